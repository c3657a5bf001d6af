package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

/**
 * Data model class for school in provider information.
 * Contains information about educational institutions.
 */
data class LocationCareTeamSchool(
    val schoolName: String?
)
