/*
 * Holds an optional street line, city, state and zip, each defaulting to null.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model

data class Address(
    val addressLine: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null
)
