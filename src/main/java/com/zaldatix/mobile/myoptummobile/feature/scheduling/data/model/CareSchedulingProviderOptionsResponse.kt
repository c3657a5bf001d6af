/*
 * Models a response with an optional error and optional prior providers. Each provider carries
 * location, identity, last visit, type fields and whether online scheduling is allowed.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model

data class CareSchedulingProviderOptionsResponse(
    val error: String?,
    val data: PriorProvidersData?,
) {
    data class PriorProvidersData(val providers: List<SchedulingProvider>?)

    /**
     * Unlike AppointmentProvider, this type is not Parcelable and adds onlineSchedule.
     */
    data class SchedulingProvider(
        val providerLocation: ProviderLocation?,
        val gender: String?,
        val npi: String?,
        val name: String?,
        val lastVisit: String?,
        val npiType: String?,
        val providerType: String?,
        val onlineSchedule: Boolean?
    )
}
