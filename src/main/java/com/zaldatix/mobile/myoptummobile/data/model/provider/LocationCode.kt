/*
 * Holds a location code and its description, carried between Android components through a Parcel
 * in a fixed order.
 */
package com.zaldatix.mobile.myoptummobile.data.model.provider

import android.os.Parcel
import android.os.Parcelable

data class LocationCode(
        val code: String?,
        val description: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationCode> = object : Parcelable.Creator<LocationCode> {
            override fun createFromParcel(source: Parcel): LocationCode = LocationCode(
                    source.readString(),
                    source.readString()
            )

            // Returns an array of the requested size filled with nulls, as the Parcelable.Creator
            // contract requires when typed arrays of this class are read back.
            override fun newArray(size: Int): Array<LocationCode?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeString(description)
    }
}
