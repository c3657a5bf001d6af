/*
 * Pairs a nullable telephone number with its nullable usage label.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

data class LocationCareTeamTelephoneNumber(
    val telephoneNumber: String?,
    val telephoneUsage: String?
)
