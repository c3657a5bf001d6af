/*
 * Wraps the qualifier type strings held by LocationCareTeamProviderInfo.qualifiersProvider.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

data class LocationCareTeamQualifiers(
    val qualifierTypes: List<String>
)
