/*
 * Ethnicity is one key/value dropdown option with two mutable selection flags. It is parcelled as
 * the key, then the value, then each flag as an int.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.data.model

import android.os.Parcel
import android.os.Parcelable

data class Ethnicity(
    val key: String,
    val value: String,
    var isSelected: Boolean = false,
    var isSelectedOnBottomSheetFragment: Boolean = false
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        // The flags are stored as 1 or 0 and decoded with != 0, so any nonzero int reads back as
        // true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isSelectedOnBottomSheetFragment) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Ethnicity> {
        override fun createFromParcel(parcel: Parcel): Ethnicity {
            // The !! throws if a null string is read. writeToParcel always writes key and value as
            // non-null Kotlin Strings, so a parcel it wrote, read in order, never hits that case.
            return Ethnicity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Ethnicity?> {
            return arrayOfNulls(size)
        }
    }
}
