package com.zaldatix.mobile.myoptummobile.data.model

/**
 * Every field is non-nullable, including the second address line.
 */
data class Performer(
    val addressLine1: String,
    val addressLine2: String,
    val city: String,
    val name: String,
    val state: String,
    val zip: String
)
