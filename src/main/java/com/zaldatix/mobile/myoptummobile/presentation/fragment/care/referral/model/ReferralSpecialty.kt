/*
 * Parcels one specialty name with two mutable selection flags. It writes the name, then
 * isSelected, then isSelectedOnBottomSheetFragment, and reads them back in that order. It is a
 * plain class rather than a data class, so it compares by reference, not by field values.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model

import android.os.Parcel
import android.os.Parcelable

class ReferralSpecialty(
    val specialty: String, var isSelected: Boolean = false,
    var isSelectedOnBottomSheetFragment: Boolean = false
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(specialty)
        // Flags are written as 1 or 0; the reader maps any non-zero int to true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isSelectedOnBottomSheetFragment) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferralSpecialty> {
        override fun createFromParcel(parcel: Parcel): ReferralSpecialty {
            return ReferralSpecialty(parcel)
        }

        override fun newArray(size: Int): Array<ReferralSpecialty?> {
            return arrayOfNulls(size)
        }
    }
}
