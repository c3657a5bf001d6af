package com.zaldatix.mobile.myoptummobile.feature.more.data.model

/**
 * A data class represents an update multiple pharmacy type api call response data,
 * pairing the pharmacy ID and pharmacy type with the update response.
 */
data class UpdateMultiPharmacyTypeResponse(
    val pharmacyId: String,
    val pharmacyType: String,
    val updateResponse: UpdatePreferredPharmacyResponse
)
