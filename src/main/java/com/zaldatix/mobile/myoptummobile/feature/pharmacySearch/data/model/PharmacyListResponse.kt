/*
 * Top-level search response: an optional error string alongside optional data holding the pharmacy
 * list.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model

data class PharmacyListResponse(
    val error: String?,
    val data: Data?
)
