/*
 * Groups one location's address, identifiers, plans and telephone numbers, and each list may be
 * null rather than empty.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

data class LocationDetails(
    val addressInfo: LocationDetailsAddressInfo?,
    val locationIdentifiers: List<LocationDetailsIdentifier>?,
    val plans: List<LocationDetailsPlan>?,
    val telephoneNumbers: List<LocationDetailsTelephoneNumber>?
)
