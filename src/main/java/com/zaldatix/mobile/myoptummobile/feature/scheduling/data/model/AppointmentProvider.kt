/*
 * Holds one provider's details for an appointment so Android can pass it between components inside
 * a Parcel. The secondary constructor reads the fields in exactly the order writeToParcel writes
 * them, so any field added or moved must be changed in both places.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model

import android.os.Parcel
import android.os.Parcelable

data class AppointmentProvider(
    val gender: String?,
    val lastVisit: String?,
    val name: String?,
    val npi: String?,
    val npiType: String?,
    val providerLocation: ProviderLocation?,
    val providerType: String?
) : Parcelable {
    /**
     * Reads five strings, then the location flag and the nested location when the flag is nonzero,
     * then providerType; a null written by writeString reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A leading 0 marks a missing location
        if (parcel.readInt() == 0) null else ProviderLocation.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gender)
        parcel.writeString(lastVisit)
        parcel.writeString(name)
        parcel.writeString(npi)
        parcel.writeString(npiType)
        // The flag keeps the stream aligned for providerType: a 1 means a ProviderLocation payload
        // follows, and a 0 means nothing follows.
        if (providerLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            providerLocation.writeToParcel(parcel, flags)
        }
        parcel.writeString(providerType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppointmentProvider> {
        override fun createFromParcel(parcel: Parcel): AppointmentProvider {
            return AppointmentProvider(parcel)
        }

        override fun newArray(size: Int): Array<AppointmentProvider?> {
            return arrayOfNulls(size)
        }
    }
}
