/*
 * Pairs a key and display value with two independent selection flags, one general and one for a
 * bottom sheet. All four values are written to a Parcel and read back by the Creator in the same
 * fixed order.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A data class represents a sexual orientation data.
 */
data class SexualOrientation(val key: String,
                             val value: String,
                             var isSelected: Boolean = false,
                             var isSelectedOnBottomSheetFragment: Boolean = false) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(key)
        writeString(value)
        writeInt((if (isSelected) 1 else 0))
        // The second flag follows isSelected, so createFromParcel reads the first int into
        // isSelected and the second into isSelectedOnBottomSheetFragment; changing the order on
        // only one side would cross the two flags.
        writeInt((if (isSelectedOnBottomSheetFragment) 1 else 0))
    }

    class Creator : Parcelable.Creator<SexualOrientation> {
        override fun createFromParcel(source: Parcel): SexualOrientation = SexualOrientation(
            source.readString()!!,
            source.readString()!!,
            source.readInt() != 0,
            source.readInt() != 0
        )

        override fun newArray(size: Int): Array<SexualOrientation?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SexualOrientation> = Creator()
    }
}
