package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import com.google.gson.annotations.SerializedName

/**
 * Data model class for provider information in a location care team.
 * Contains detailed information about a healthcare provider.
 */
data class LocationCareTeamProviderInfo(
    val lastName: String?,
    val firstName: String?,
    val gender: String?,
    val languages: List<LocationCareTeamLanguage>,
    val schools: List<LocationCareTeamSchool>,
    val identifiers: List<LocationCareTeamIdentifier>,
    @SerializedName("fullName_suggest") val fullNameSuggest: LocationCareTeamFullNameSuggest,
    val fullName: String?,
    val qualifiers: List<LocationCareTeamQualifier>,
    val qualifiersProvider: LocationCareTeamQualifiers,
    val degrees: List<String>,
    val postGraduateTraining: List<LocationCareTeamPostGraduateTraining>
)
