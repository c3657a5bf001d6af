/*
 * Describes one provider record parsed by Gson, with its specialties, affiliations, locations and
 * info; the JSON key individualProviderId fills individualProviderID, and absent keys stay null.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import com.google.gson.annotations.SerializedName

data class ProviderDetails(
        val specialties: List<ProviderSpecialty>?,
        @SerializedName("individualProviderId")
        val individualProviderID: String?,
        val providerRole: String?,
        val groupAffiliations: List<GroupAffiliation>?,
        val locations: List<ProviderLocationDetails>?,
        val id: String?,
        val providerType: String?,
        val providerInfo: ProviderInfoDetails?
)
