/*
 * Models a response of an optional error and an optional data block listing available providers.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling

data class CareSchedulingAvailableProvidersResponse(
        val error: String?,
        val data: AvailableProvidersData?
) {
    data class AvailableProvidersData(
            val providers: List<AvailableProvider>?
    )
}
