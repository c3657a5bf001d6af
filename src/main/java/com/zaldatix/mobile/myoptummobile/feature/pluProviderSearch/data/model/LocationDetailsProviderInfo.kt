/*
 * Carries a provider's languages, identifiers and business name; each field may be null and needs
 * checking.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

data class LocationDetailsProviderInfo(val languages: List<LocationDetailsLanguage>?,
                                       val identifiers: List<Identifier>?,
                                       val businessName: String?)
