/*
 * Holds one location identifier value and its type, both nullable.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

data class LocationCareTeamIdentifier(
    val identifier: String?,
    val identifierType: String?
)
