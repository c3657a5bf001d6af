/*
 * Holds a list of search hits and a total count that arrives as a string.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

data class LocationCareTeamData(
    val hits: List<LocationCareTeamHit>?,
    val totalCount: String?
)
