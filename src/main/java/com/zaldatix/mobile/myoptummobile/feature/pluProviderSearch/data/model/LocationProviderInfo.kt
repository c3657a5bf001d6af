/*
 * Carries a list of identifiers and a business name for a provider and moves them through an
 * Android Parcel. writeToParcel writes the flagged identifier list first and businessName last,
 * and the Parcel constructor reads them in that same order. Each Identifier writes and reads its
 * own bytes.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcel
import android.os.Parcelable

data class LocationProviderInfo(
    val identifiers: List<Identifier?>?,
    val businessName: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        // A presence flag precedes the list, and each element carries its own presence flag
        if (parcel.readInt() == 0) null else kotlin.run {
            val size = parcel.readInt()
            val list = ArrayList<Identifier?>(size)
            var i = 0
            while (i != size) {
                list.add(if (parcel.readInt() == 0) null else Identifier.CREATOR.createFromParcel(parcel))
                i++
            }
            list
        },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val identifiers = identifiers
        if (identifiers == null) {
            parcel.writeInt(0)
        } else {
            // Flag 1 then the size; an empty list writes 1, 0 and reads back as an empty list, not
            // null.
            parcel.writeInt(1)
            parcel.writeInt(identifiers.size)
            for (identifier in identifiers) {
                if (identifier == null) {
                    // Null identifiers keep their slot, so positions survive the round trip.
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                identifier.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(businessName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework finds this CREATOR to rebuild instances; newArray returns an array
     * filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<LocationProviderInfo> {
        override fun createFromParcel(parcel: Parcel): LocationProviderInfo {
            return LocationProviderInfo(parcel)
        }

        override fun newArray(size: Int): Array<LocationProviderInfo?> {
            return arrayOfNulls(size)
        }
    }
}
