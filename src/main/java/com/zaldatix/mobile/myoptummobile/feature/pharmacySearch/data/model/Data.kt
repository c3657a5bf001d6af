/*
 * Wraps a nullable list of pharmacies returned in a search response.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model

data class Data(
    val pharmacies: List<Pharmacy>?
)
