package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

/**
 * ProviderSpecialty - Member provider specialty details
 *
 * Represents a medical specialty with certification and enrollment information.
 */
data class ProviderSpecialty(
    val specialty: String?,
    val specialtyGroup: List<String>?,
    val specialityCode: String?,
    val boardSubName: String?,
    val boardName: String?,
    val boardCertified: String?,
    val enrollment: List<ProviderEnrollment>? = null
)
