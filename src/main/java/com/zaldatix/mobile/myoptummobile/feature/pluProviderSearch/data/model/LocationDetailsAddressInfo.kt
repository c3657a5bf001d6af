/*
 * Holds one address, with SerializedName mapping the JSON key lat_lon onto latLon, while the other
 * fields use their own names.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import com.google.gson.annotations.SerializedName

data class LocationDetailsAddressInfo(
    val zip: String?,
    val city: String?,
    val county: String?,
    val state: String?,
    @SerializedName("lat_lon")
    val latLon: String?,
    val line1: String?
)
