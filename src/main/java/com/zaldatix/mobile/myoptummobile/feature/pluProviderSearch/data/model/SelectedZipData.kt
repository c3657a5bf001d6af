/*
 * Groups a zip code with its search distance and its coordinates, which are kept as strings.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

data class SelectedZipData(
    val zipCode: String,
    val distance: Int,
    val latitude: String,
    val longitude: String
)
