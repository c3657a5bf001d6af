/*
 * Models a provider search as one of two closed variants, so a when over SearchSettings must
 * handle both.
 */
package com.zaldatix.mobile.myoptummobile.data.model.provider

sealed class SearchSettings {
    data class SearchByProviderType(
        val providerTypes: List<ProviderType>,
        val acceptingNewPatients: Boolean,
        val location: String?,
        val radius: Int,
        val specializations: List<Specialization>
    ) : SearchSettings()

    /**
     * Clinic searches carry no specialization or new-patient filter.
     */
    data class SearchByClinic(
        val clinicTypes: List<ClinicType>,
        val location: String?,
        val radius: Int
    ) : SearchSettings()
}
