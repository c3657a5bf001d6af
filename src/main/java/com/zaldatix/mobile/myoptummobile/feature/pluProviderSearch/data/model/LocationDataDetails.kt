/*
 * Carries one provider record with its score, specialties, roles, locations and provider info,
 * where every field may be null.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

data class LocationDataDetails(
    val score: String?,
    val specialties: List<LocationDetailsSpecialty>?,
    val individualProviderID: String?,
    val providerRole: String?,
    val locations: List<LocationDetails>?,
    val id: String?,
    val totalCount: String?,
    val providerType: String?,
    val providerInfo: LocationDetailsProviderInfo?
)
