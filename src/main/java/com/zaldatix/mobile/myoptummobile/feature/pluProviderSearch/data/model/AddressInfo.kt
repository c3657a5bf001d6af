/*
 * Parcels an address by hand instead of through @Parcelize. writeToParcel writes the six strings
 * in constructor order, and CREATOR reads them back in that same order. Gson fills latLon from the
 * "lat_lon" key.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The address of one location of a provider search hit. The server sends "lat_lon" for latLon.
 */
data class AddressInfo(
    val line1: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    @SerializedName("lat_lon")
    val latLon: String?,
    val distanceFromOrigin: String?
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel. A new field has to be added
     * to both at the same position, or every later value shifts into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(line1)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(zip)
        parcel.writeString(latLon)
        parcel.writeString(distanceFromOrigin)
    }

    /**
     * Zero because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR because Android looks up a Parcelable's creator through a
     * static field of that name.
     */
    companion object CREATOR : Parcelable.Creator<AddressInfo> {
        override fun createFromParcel(parcel: Parcel): AddressInfo = AddressInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<AddressInfo?> = arrayOfNulls(size)
    }
}
