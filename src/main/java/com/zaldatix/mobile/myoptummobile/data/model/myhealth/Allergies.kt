/*
 * One allergy entry: allergen is required and all other fields are nullable.
 */
package com.zaldatix.mobile.myoptummobile.data.model.myhealth

data class Allergies(
    val allergen: String,
    val dateReported: String?,
    val reactions: String?,
    val source: String?,
    val status: String?
)
