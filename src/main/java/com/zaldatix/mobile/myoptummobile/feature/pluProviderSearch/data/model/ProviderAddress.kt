/*
 * Carries a provider's name, contact and address details as optional strings and implements
 * Parcelable, writing and reading all ten fields in one fixed order.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcel
import android.os.Parcelable

data class ProviderAddress(
    val name: String? = null,
    val degree: String? = null,
    val phoneNumber: String? = null,
    val faxNumber: String? = null,
    val message: String? = null,
    val addressLine: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zipCode: String? = null,
    val distance: String? = null
) : Parcelable {
    /**
     * Reads fields in declaration order, matching writeToParcel; a null written there reads back
     * as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Adding or reordering fields here needs the same change in the parcel constructor, or values
     * land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(degree)
        parcel.writeString(phoneNumber)
        parcel.writeString(faxNumber)
        parcel.writeString(message)
        parcel.writeString(addressLine)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(zipCode)
        parcel.writeString(distance)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the framework can find it when rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ProviderAddress> {
        override fun createFromParcel(parcel: Parcel): ProviderAddress {
            return ProviderAddress(parcel)
        }

        override fun newArray(size: Int): Array<ProviderAddress?> {
            return arrayOfNulls(size)
        }
    }
}
