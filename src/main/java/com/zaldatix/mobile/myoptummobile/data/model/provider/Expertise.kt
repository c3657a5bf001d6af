/*
 * Holds a code with its description and makes the pair Parcelable by writing and reading both
 * strings in a fixed order.
 */
package com.zaldatix.mobile.myoptummobile.data.model.provider

import android.os.Parcel
import android.os.Parcelable

data class Expertise(
        val code: String?,
        val description: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Expertise> = object : Parcelable.Creator<Expertise> {
            // Reads code and then description to match the write order below; a null written by
            // writeString comes back as null from readString.
            override fun createFromParcel(source: Parcel): Expertise = Expertise(
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<Expertise?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeString(description)
    }
}
