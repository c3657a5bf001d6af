/*
 * Describes one search-result pharmacy. Every field, coordinates and flags included, is a nullable
 * string that callers must parse themselves.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model

data class Pharmacy(
    val pharmID: String?,
    val name: String?,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val phone: String?,
    val latitude: String?,
    val longitude: String?,
    val supportsEPCS: String?,
    val pharmNPI: String?,
    val isNewScript: String?
)
