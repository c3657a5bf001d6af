/*
 * Holds a provider's postal address as four nullable strings and lets Android pass it between
 * components by writing them to a Parcel and reading them back.
 */
package com.zaldatix.mobile.myoptummobile.data.model.provider

import android.os.Parcel
import android.os.Parcelable

data class Address(
        val city: String?,
        val state: String?,
        val street: String?,
        val zip: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = object : Parcelable.Creator<Address> {
            // Reads the fields in the exact order writeToParcel writes them (city, state, street,
            // zip), so reordering either side would silently swap values.
            override fun createFromParcel(source: Parcel): Address = Address(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(city)
        writeString(state)
        writeString(street)
        writeString(zip)
    }
}
