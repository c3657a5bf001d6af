/*
 * Holds one immunization record; reported date and name may be null.
 */
package com.zaldatix.mobile.myoptummobile.data.model

data class Immunization(
    val age: String,
    val category: String,
    val dateReported: String?,
    val immunization: String?,
    val displayDate: String,
)
