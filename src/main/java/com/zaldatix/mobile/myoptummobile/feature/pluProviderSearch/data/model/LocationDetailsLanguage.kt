/*
 * Carries the two nullable strings spoken and spokenby without any checks on their values.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

data class LocationDetailsLanguage(
    val spokenby: String?,
    val spoken: String?
)
