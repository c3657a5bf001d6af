/*
 * Pairs an optional error message with optional location care team data.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

class PluLocationCareTeamRecord(
    val error: String?,

    val data: LocationCareTeamData?
)
