/*
 * Carries a location's address parts as nullable strings: zip, city, county, state, line1, a
 * distance from origin and a lat_lon value. Gson fills the latLon field from the JSON key lat_lon.
 * Parcel support lets the object be passed between Android components.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LocationAddressInfo(
    val zip: String?,
    val city: String?,
    val county: String?,
    val distanceFromOrigin: String?,
    val state: String?,
    @SerializedName("lat_lon")
    val latLon: String?,
    val line1: String?
) : Parcelable {

    /**
     * The write order defines the wire layout: zip, city, county, distanceFromOrigin, state,
     * latLon, line1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zip)
        parcel.writeString(city)
        parcel.writeString(county)
        parcel.writeString(distanceFromOrigin)
        parcel.writeString(state)
        parcel.writeString(latLon)
        parcel.writeString(line1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationAddressInfo> {
        override fun createFromParcel(parcel: Parcel): LocationAddressInfo {
            // Every field is a string, so swapping two reads here would raise no error and would
            // silently put, say, the city into zip.
            return LocationAddressInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LocationAddressInfo?> {
            return arrayOfNulls(size)
        }
    }
}
