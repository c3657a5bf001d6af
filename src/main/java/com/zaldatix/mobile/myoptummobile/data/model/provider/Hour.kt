/*
 * Holds one day's time window as day, start and end strings, parcelled field by field in
 * declaration order.
 */
package com.zaldatix.mobile.myoptummobile.data.model.provider

import android.os.Parcel
import android.os.Parcelable

data class Hour(
        val dayOfWeek: String?,
        val fromTime: String?,
        val toTime: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Hour> = object : Parcelable.Creator<Hour> {
            // Must read dayOfWeek, fromTime and toTime in the same order writeToParcel writes
            // them, or the fields come back swapped, because a Parcel stores values by position
            // and not by name.
            override fun createFromParcel(source: Parcel): Hour = Hour(
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<Hour?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(dayOfWeek)
        writeString(fromTime)
        writeString(toTime)
    }
}
