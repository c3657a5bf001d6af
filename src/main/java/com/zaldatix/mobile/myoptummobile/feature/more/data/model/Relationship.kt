/*
 * Holds a key and display value with a mutable selection flag, and flattens them into a Parcel so
 * instances can travel between Android components. writeToParcel and Creator.createFromParcel must
 * agree on field order: two strings, then the flag.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A data class represents a relationship data.
 */
data class Relationship(
    val key: String,
    val value: String,
    var isSelected: Boolean = false
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(key)
        writeString(value)
        // The Boolean is stored as an int, 1 when selected and 0 otherwise; the reader maps any
        // non-zero int back to true.
        writeInt((if (isSelected) 1 else 0))
    }

    class Creator : Parcelable.Creator<Relationship> {
        override fun createFromParcel(source: Parcel): Relationship = Relationship(
            source.readString()!!,
            source.readString()!!,
            source.readInt() != 0
        )

        override fun newArray(size: Int): Array<Relationship?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Relationship> = Creator()
    }
}
