/*
 * Models a race option as a key and value with two mutable selection flags. Parcelable support
 * writes and reads these four fields in a fixed order shared by both sides.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.data.model

import android.os.Parcel
import android.os.Parcelable

data class Race(
    val key: String,
    val value: String,
    var isSelected: Boolean = false,
    var isSelectedOnBottomSheetFragment: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Race> = Creator()
    }

    class Creator : Parcelable.Creator<Race> {
        override fun createFromParcel(parcel: Parcel): Race {
            // Read order mirrors writeToParcel: key, value, isSelected,
            // isSelectedOnBottomSheetFragment; swapping the two string reads would put value into
            // key.
            return Race(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Race?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeInt(if(isSelected) 1 else 0)
        parcel.writeInt(if(isSelectedOnBottomSheetFragment) 1 else 0)
    }
}
