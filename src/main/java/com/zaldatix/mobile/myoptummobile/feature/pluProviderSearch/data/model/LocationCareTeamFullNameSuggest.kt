/*
 * Holds suggestion input strings; unlike the other models here, the list is non-null.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

data class LocationCareTeamFullNameSuggest(
    val input: List<String>
)
