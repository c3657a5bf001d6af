/*
 * Holds one provider record, read from JSON by Gson, and lets it pass through an Android Parcel.
 * writeToParcel writes two strings, a flagged list of Locations, id, providerType and a flagged
 * LocationProviderInfo in that order. The Parcel constructor reads them back in the same order, so
 * both sides must change together. Nested objects write and read their own bytes through their own
 * writeToParcel and CREATOR.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LocationProvider(
    @SerializedName("individualProviderId")
    val individualProviderID: String?,
    val providerRole: String?,
    val locations: List<Locations?>?,
    val id: String,
    val providerType: String?,
    val providerInfo: LocationProviderInfo?
    ): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; any change here shifts every
     * later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // A presence flag precedes the list, and each element carries its own presence flag
        if (parcel.readInt() == 0) null else kotlin.run {
            val size = parcel.readInt()
            val list = ArrayList<Locations?>(size)
            var i = 0
            // Example: two entries with the second null are written as 1, 2, 1, entry bytes, 0 and
            // read back as [entry, null].
            while (i != size) {
                list.add(if (parcel.readInt() == 0) null else Locations.CREATOR.createFromParcel(parcel))
                i++
            }
            list
        },
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() != 0) LocationProviderInfo.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(individualProviderID)
        parcel.writeString(providerRole)
        val locations = locations
        if (locations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(locations.size)
            for (location in locations) {
                if (location == null) {
                    parcel.writeInt(0)
                    // A null element writes only its 0 flag, matching the reader's check.
                    continue
                }
                parcel.writeInt(1)
                location.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(id)
        parcel.writeString(providerType)
        val providerInfo = providerInfo
        if (providerInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            providerInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationProvider> {
        override fun createFromParcel(parcel: Parcel): LocationProvider {
            return LocationProvider(parcel)
        }

        override fun newArray(size: Int): Array<LocationProvider?> {
            return arrayOfNulls(size)
        }
    }
}
