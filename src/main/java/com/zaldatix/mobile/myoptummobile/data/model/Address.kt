/*
 * Holds one address whose parts may all be null, plus a flag marking the primary address.
 */
package com.zaldatix.mobile.myoptummobile.data.model

data class Address(
    val addressLine1: String?,
    val addressLine2: String?,
    val addressLine3: String?,
    val townName: String?,
    val postalCode: String?,
    val state: String?,
    val addressTypeCode: String?,
    val addressTypeDescription: String?,
    val primaryAddressIndicator: Boolean,
)
