/*
 * Wraps a non-null list of Allergies entries, which may be empty.
 */
package com.zaldatix.mobile.myoptummobile.data.model.myhealth

data class AllergiesData(
    val allergies: List<Allergies>
)
