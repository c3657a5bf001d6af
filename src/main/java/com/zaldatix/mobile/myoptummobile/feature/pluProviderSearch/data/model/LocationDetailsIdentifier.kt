/*
 * Pairs an identifier value with a string naming its type, and both may be null.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

data class LocationDetailsIdentifier(
    val identifier: String?,
    val identifierType: String?
)
