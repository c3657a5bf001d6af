/*
 * Holds a key/value option with two mutable selection flags and implements Parcelable so Android
 * can pass it between components. writeToParcel and Creator.createFromParcel must agree on field
 * order.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.data.model

import android.os.Parcel
import android.os.Parcelable

data class PrimaryLanguage(
    val key: String,
    val value: String,
    var isSelected: Boolean = false,
    var isSelectedOnBottomSheetFragment: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrimaryLanguage> = Creator()
    }

    class Creator : Parcelable.Creator<PrimaryLanguage> {
        override fun createFromParcel(parcel: Parcel): PrimaryLanguage {
            // Reads both strings first, then the two flags; a null string in the parcel fails the
            // non-null assertion and throws.
            return PrimaryLanguage(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<PrimaryLanguage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isSelectedOnBottomSheetFragment) 1 else 0)
    }
}
