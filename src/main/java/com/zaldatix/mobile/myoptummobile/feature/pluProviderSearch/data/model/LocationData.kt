/*
 * Carries a nullable list of nullable location hits plus a count string through an Android Parcel.
 * The Parcel constructor must read in the same order that writeToParcel writes, hits first and
 * totalCount last, because Parcel data carries no field names.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcel
import android.os.Parcelable

data class LocationData(
    val hits: List<LocationHit?>?,
    val totalCount: String?
) : Parcelable {
    // Parcel layout: presence flag, size, then a presence flag before each hit
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Each hit reads its own fields through LocationHit's creator, so that layout must
            // match what LocationHit.writeToParcel writes.
            if (parcel.readInt() == 0) null else LocationHit.CREATOR.createFromParcel(parcel)
        },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes just 0, while an empty list writes 1 and then size 0, so the two stay
        // distinct after a round trip.
        if (hits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hits.size)
            for (hit in hits) {
                if (hit == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    hit.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(totalCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationData> {
        override fun createFromParcel(parcel: Parcel): LocationData {
            return LocationData(parcel)
        }

        override fun newArray(size: Int): Array<LocationData?> {
            return arrayOfNulls(size)
        }
    }
}
