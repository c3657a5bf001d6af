/*
 * Holds one care-team location: its address, qualifiers object, and lists of identifiers, group
 * affiliations, plans, qualifiers and telephone numbers. Every property is nullable, so callers
 * must null-check each one.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

data class LocationCareTeam(
    val addressInfo: LocationCareTeamAddressInfo?,
    val locationIdentifiers: List<LocationCareTeamIdentifier>?,
    val qualifiersLocation: LocationCareTeamQualifiers?,
    val groupAffiliations: List<LocationCareTeamGroupAffiliation>?,
    val plans: List<LocationCareTeamPlan>?,
    val locationQualifiers: List<LocationCareTeamQualifier>?,
    val telephoneNumbers: List<LocationCareTeamTelephoneNumber>?
)
