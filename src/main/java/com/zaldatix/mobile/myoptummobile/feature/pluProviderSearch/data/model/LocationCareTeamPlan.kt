/*
 * Models one plan and network entry with nested lists of specialties, affiliations, qualifiers and
 * identifiers; every field is nullable, so missing JSON keys stay null.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON keys planId and networkId into planID and networkID through SerializedName;
 * inNetwork and acceptingNewPatients stay strings.
 */
data class LocationCareTeamPlan(
    val specialties: List<LocationCareTeamSpecialty>?,
    val groupAffiliations: List<LocationCareTeamGroupAffiliation>?,
    val networkLocationQualifiers: List<LocationCareTeamQualifier>?,
    val inNetwork: String?,
    val qualifiersNetworkLocation: LocationCareTeamQualifiers?,
    val networkName: String?,
    val planName: String?,
    @SerializedName("planId")
    val planID: String?,
    @SerializedName("networkId")
    val networkID: String?,
    val networkLocationIdentifiers: List<LocationCareTeamIdentifier>?,
    val acceptingNewPatients: String?
)
