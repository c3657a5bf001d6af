/*
 * Holds one reported immunization entry; only category is non-null.
 */
package com.zaldatix.mobile.myoptummobile.data.model.myhealth

data class Immunizations(
    val age: String?,
    val category: String,
    val dateReported: String?,
    val immunization: String?,
    val displayDate: String?
)
