/*
 * Names a group affiliation and its reference ID, both nullable.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

data class LocationCareTeamGroupAffiliation(
    val groupName: String?,
    val groupReferenceID: String?
)
