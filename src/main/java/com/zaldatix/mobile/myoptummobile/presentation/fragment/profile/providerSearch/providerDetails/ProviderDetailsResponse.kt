/*
 * Models the provider-details payload as a tree of immutable data classes: a provider holds
 * licenses and locations, each location holds addresses, and each address holds the clinicians
 * practicing there. Every field and every list element is nullable, so readers must null-check at
 * each level before walking down the tree.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails

data class ProviderDetailsResponse(
    val degrees: List<String?>?,
    val entityType: String?,
    val gender: String?,
    val genderLimitation: String?,
    val languages: List<String?>?,
    val licenses: List<License?>?,
    val locations: List<Location?>?,
    val maxAgeLimit: String?,
    val minAgeLimit: String?,
    val npi: String?
) {
    data class License(
        val licenseNumber: String?,
        val licenseState: String?,
        val licenseType: String?
    )

    data class Location(
        val addresses: List<Address?>?,
        val groupName: String?
    ) {
        data class Address(
            val city: String?,
            val clinicians: List<Clinician?>?,
            val state: String?,
            val street: String?,
            val zip: String?
        ) {
            data class Clinician(
                val descriptions: List<String?>?,
                val name: String?,
                val phone: String?,
                val practiceId: String?
            )
        }
    }
}
