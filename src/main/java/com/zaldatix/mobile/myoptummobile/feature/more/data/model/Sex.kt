/*
 * Pairs a key and display value with a mutable selection flag and makes them Parcelable. The
 * Creator rebuilds an instance by reading the same three values in the order writeToParcel wrote
 * them.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A data class represents a sex data.
 */
data class Sex(val key: String,
               val value: String,
               var isSelected: Boolean = false) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(key)
        writeString(value)
        writeInt((if (isSelected) 1 else 0))
    }

    class Creator : Parcelable.Creator<Sex> {
        /**
         * Each !! asserts the string read is non-null, so a parcel holding a null string in either
         * slot throws here instead of building the object.
         */
        override fun createFromParcel(source: Parcel): Sex = Sex(
            source.readString()!!,
            source.readString()!!,
            source.readInt() != 0
        )

        override fun newArray(size: Int): Array<Sex?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sex> = Creator()
    }
}
