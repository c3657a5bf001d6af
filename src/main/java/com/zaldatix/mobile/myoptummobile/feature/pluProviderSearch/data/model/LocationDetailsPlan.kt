/*
 * Holds one plan's network membership and specialties for a location; every field may be null when
 * the JSON omits it.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import com.google.gson.annotations.SerializedName

data class LocationDetailsPlan(val specialties: List<LocationDetailsSpecialty>?,
                               val inNetwork: String?,
                               val networkName: String?,
                               val planName: String?,
                               @SerializedName("planId") val planID: String?,
                               @SerializedName("networkId") val networkID: String?,
                               val networkLocationIdentifiers: List<Identifier>?)
