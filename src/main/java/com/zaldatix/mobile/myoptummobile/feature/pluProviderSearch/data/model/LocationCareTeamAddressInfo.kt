/*
 * Holds a location's address parts and a coordinate string that Gson fills from the lat_lon key.
 * Every field may be null.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import com.google.gson.annotations.SerializedName

data class LocationCareTeamAddressInfo(
    val zip: String?,
    val city: String?,
    val county: String?,
    val state: String?,
    @SerializedName("lat_lon")
    val latLon: String?,
    val line1: String?
)
