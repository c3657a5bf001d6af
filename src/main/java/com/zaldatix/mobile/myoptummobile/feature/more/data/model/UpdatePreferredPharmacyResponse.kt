package com.zaldatix.mobile.myoptummobile.feature.more.data.model

/**
 * A data class represents an update Preferred-Pharmacy api call response data.
 */
data class UpdatePreferredPharmacyResponse(
    val data: PreferredPharmacy?,
    val error: String?
)
