/*
 * Holds one provider qualifier as a nullable type and value pair, listed in
 * LocationCareTeamProviderInfo.qualifiers.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

data class LocationCareTeamQualifier(
    val qualifierType: String?,
    val qualifierValue: String?
)
