/*
 * Holds one language entry as two nullable strings, spokenby and spoken.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

data class LocationCareTeamLanguage(
    val spokenby: String?,
    val spoken: String?
)
