/*
 * Wraps nullable content data and a nullable error string, so callers must null-check both.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling

data class CareSchedulingAEMResponse(
    val data: CareSchedulingAEMData?,
    val error: String?
) {
    /**
     * Category, properties and providers may each be null independently.
     */
    data class CareSchedulingAEMData(
        val category: String?,
        val properties: List<AEMProperty>?,
        val providers: List<AvailableProvider>?
    )
}
