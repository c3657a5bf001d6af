/*
 * Carries one referral provider across Android parcels. writeToParcel writes name, npi, specialty,
 * type and the two selection flags in that order. The Parcel constructor, reached through CREATOR,
 * must read them in the same order. The selection flags are mutable, so a parcel records them as
 * they were when it was written.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model

import android.os.Parcel
import android.os.Parcelable

data class ReferralProvider(
    val name: String,
    val npi: String?,
    val specialty: String?,
    val type: String?,
    var isSelected: Boolean = false,
    var isSelectedOnBottomSheetFragment: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(npi)
        parcel.writeString(specialty)
        parcel.writeString(type)
        // Booleans travel as ints, 1 or 0; the reader treats any non-zero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isSelectedOnBottomSheetFragment) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferralProvider> {
        override fun createFromParcel(parcel: Parcel): ReferralProvider {
            return ReferralProvider(parcel)
        }

        override fun newArray(size: Int): Array<ReferralProvider?> {
            return arrayOfNulls(size)
        }
    }
}
