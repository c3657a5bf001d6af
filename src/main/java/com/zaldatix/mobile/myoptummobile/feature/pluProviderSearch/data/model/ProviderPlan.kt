package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import com.google.gson.annotations.SerializedName

/**
 * ProviderPlan - Member provider plan details
 *
 * Represents insurance plan information for a specific provider including network affiliations,
 * qualifiers, and specialties.
 */
data class ProviderPlan(
    val specialties: List<ProviderSpecialty>?,
    val groupAffiliations: List<GroupAffiliation>?,
    val networkLocationQualifiers: List<Qualifier>?,
    val inNetwork: String?,
    val qualifiersNetworkLocation: Qualifiers?,
    val networkName: String?,
    val planName: String?,
    @SerializedName("planId")
    val planID: String?,
    @SerializedName("networkId")
    val networkID: String?,
    val networkLocationIdentifiers: List<ProviderIdentifier>?,
    val acceptingNewPatients: String?
)
