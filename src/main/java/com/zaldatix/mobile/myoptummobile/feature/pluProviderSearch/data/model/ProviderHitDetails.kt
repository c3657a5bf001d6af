/*
 * Pairs one search hit's score string with its provider details.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

data class ProviderHitDetails(
    val score: String?,
    val provider: ProviderDetails?
)
