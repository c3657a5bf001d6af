/*
 * Groups a plan's specialties and network location identifiers and sends them between components
 * as a Parcel. The secondary constructor and writeToParcel share one layout, list by list and
 * element by element. CREATOR routes each incoming parcel through that constructor, so the field
 * order must stay the same on both sides.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcel
import android.os.Parcelable

data class Plan(
        val specialties: List<Specialty?>?,

        val networkLocationIdentifiers: List<Identifier?>?
) : Parcelable {
    // Each list is preceded by a 0/1 presence flag and its size; each element by a 0/1 flag.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // The Specialty creator is looked up through kotlinx.parcelize, while the Identifier
            // creator below is referenced directly.
            if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<Specialty>().createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            if (parcel.readInt() == 0) null else Identifier.CREATOR.createFromParcel(parcel)
        }) {
    }

    /**
     * Writes specialties and then identifiers, each as a presence flag and a size, then a flag and
     * a body for each element. For example, a null specialties list with identifiers [idA] writes
     * 0, 1, 1, 1, then idA's data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (specialties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(specialties.size)
            for (specialty in specialties) {
                if (specialty == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                specialty.writeToParcel(parcel, flags)
            }
        }
        if (networkLocationIdentifiers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(networkLocationIdentifiers.size)
            for (identifier in networkLocationIdentifiers) {
                if (identifier == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                identifier.writeToParcel(parcel, flags)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Plan> {
        override fun createFromParcel(parcel: Parcel): Plan {
            return Plan(parcel)
        }

        override fun newArray(size: Int): Array<Plan?> {
            return arrayOfNulls(size)
        }
    }
}
