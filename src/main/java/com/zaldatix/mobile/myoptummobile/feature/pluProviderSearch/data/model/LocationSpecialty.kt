/*
 * Pairs a specialty string with a nullable list of LocationEnrollment entries and moves them
 * through an Android Parcel. The string goes first, then the flagged list, and the Parcel
 * constructor reads them in that order. Each enrollment item writes and reads its own bytes
 * through its writeToParcel and CREATOR.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcel
import android.os.Parcelable

data class LocationSpecialty(
    val specialty: String?,
    val enrollment: List<LocationEnrollment?>?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // A presence flag precedes the list, and each element carries its own presence flag
        if (parcel.readInt() == 0) null else kotlin.run {
            // The size read here sets how many flag-and-item pairs follow; for example, size 3
            // runs the loop three times.
            val size = parcel.readInt()
            val list = ArrayList<LocationEnrollment?>(size)
            var i = 0
            while (i != size) {
                list.add(if (parcel.readInt() == 0) null else LocationEnrollment.CREATOR.createFromParcel(parcel))
                i++
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(specialty)
        val enrollment = enrollment
        if (enrollment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(enrollment.size)
            for (item in enrollment) {
                // A null item writes only its 0 flag, so the reader inserts null at that index.
                if (item == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationSpecialty> {
        override fun createFromParcel(parcel: Parcel): LocationSpecialty {
            return LocationSpecialty(parcel)
        }

        override fun newArray(size: Int): Array<LocationSpecialty?> {
            return arrayOfNulls(size)
        }
    }
}
