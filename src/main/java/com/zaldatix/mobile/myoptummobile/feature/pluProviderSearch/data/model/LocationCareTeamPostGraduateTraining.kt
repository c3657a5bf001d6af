/*
 * Holds one post-graduate training record, its type and organization name, both nullable.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

data class LocationCareTeamPostGraduateTraining(
    val trainingType: String?,
    val organizationName: String?
)
