/*
 * Holds a phone number and its usage label, both nullable, and lets Android pass them between
 * components by writing and reading the two strings through a Parcel.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcel
import android.os.Parcelable

data class TelephoneNumber(
    val telephoneNumber: String?,
    val telephoneUsage: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes the two strings in the same order the Parcel constructor reads them back, so
     * reordering either side would swap number and usage.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(telephoneNumber)
        parcel.writeString(telephoneUsage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TelephoneNumber> {
        override fun createFromParcel(parcel: Parcel): TelephoneNumber {
            return TelephoneNumber(parcel)
        }

        override fun newArray(size: Int): Array<TelephoneNumber?> {
            return arrayOfNulls(size)
        }
    }
}
