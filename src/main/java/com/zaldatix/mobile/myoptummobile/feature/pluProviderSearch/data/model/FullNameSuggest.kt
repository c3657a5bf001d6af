/*
 * Wraps a nullable list whose string entries may themselves be null.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

data class FullNameSuggest(
    val input: List<String?>?
)
