/*
 * Holds a telephone number and its usage label and moves both through an Android Parcel as two
 * nullable strings.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcel
import android.os.Parcelable

data class LocationTelephoneNumber(
    val telephoneNumber: String?,
    val telephoneUsage: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes number then usage; the Parcel constructor reads them back in that order, so swapping
     * either side swaps the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(telephoneNumber)
        parcel.writeString(telephoneUsage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationTelephoneNumber> {
        override fun createFromParcel(parcel: Parcel): LocationTelephoneNumber {
            return LocationTelephoneNumber(parcel)
        }

        override fun newArray(size: Int): Array<LocationTelephoneNumber?> {
            return arrayOfNulls(size)
        }
    }
}
