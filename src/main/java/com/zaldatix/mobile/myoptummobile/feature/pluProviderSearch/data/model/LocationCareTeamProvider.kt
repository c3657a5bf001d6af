/*
 * Models one care team provider with its role, type, specialties, affiliations, details and
 * locations; every field is nullable, so absent keys leave null.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills individualProviderID from the JSON key individualProviderId, while id is read as a
 * separate field.
 */
data class LocationCareTeamProvider(
    val specialties: List<LocationCareTeamSpecialty>?,
    @SerializedName("individualProviderId")
    val individualProviderID: String?,
    val providerRole: String?,
    val groupAffiliations: List<LocationCareTeamGroupAffiliation>?,
    val locations: List<LocationCareTeam>?,
    val id: String?,
    val providerType: String?,
    val providerInfo: LocationCareTeamProviderInfo?
)
