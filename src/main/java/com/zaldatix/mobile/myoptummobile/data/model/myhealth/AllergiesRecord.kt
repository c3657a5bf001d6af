/*
 * Pairs optional allergy data with an optional error string.
 */
package com.zaldatix.mobile.myoptummobile.data.model.myhealth

data class AllergiesRecord(
    val data: AllergiesData?,
    val error: String?
)
