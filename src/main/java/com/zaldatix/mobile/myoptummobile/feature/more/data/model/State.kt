/*
 * Pairs a key and display value with a mutable selection flag and makes them Parcelable. The
 * Creator rebuilds an instance by reading the values back in writeToParcel's order.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A data class represents a state data.
 */
data class State(
    val key: String,
    val value: String,
    var isSelected: Boolean = false
) : Parcelable {
    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(key)
        writeString(value)
        writeInt((if (isSelected) 1 else 0))
    }

    class Creator : Parcelable.Creator<State> {
        override fun createFromParcel(source: Parcel): State = State(
            source.readString()!!,
            source.readString()!!,
            source.readInt() != 0
        )

        override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<State> = Creator()
    }
}
