package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

/**
 * Data model class for a location care team specialty.
 * Contains information about a healthcare specialty.
 */
data class LocationCareTeamSpecialty(
    val specialty: String?,
    val specialtyGroup: List<String>,
    val specialityCode: String?,
    val boardSubName: String?,
    val boardName: String?,
    val boardCertified: String?,
    val enrollment: List<LocationCareTeamEnrollment>? = null
)
