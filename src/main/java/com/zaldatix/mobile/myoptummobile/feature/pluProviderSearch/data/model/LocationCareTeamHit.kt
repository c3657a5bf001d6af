/*
 * Pairs one search hit's score, held as a string, with its provider.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

data class LocationCareTeamHit(
    val score: String?,
    val provider: LocationCareTeamProvider?
)
