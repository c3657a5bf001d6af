/*
 * Holds a provider address parsed by Gson; the JSON key lat_lon fills latLon.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import com.google.gson.annotations.SerializedName

data class ProviderAddressInfo(
    val zip: String?,
    val city: String?,
    val county: String?,
    val state: String?,
    @SerializedName("lat_lon")
    val latLon: String?,
    val line1: String?
)
