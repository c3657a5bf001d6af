/*
 * Carries one pharmacy search result (name, number, address parts, coordinates as strings, type,
 * optional distance and id) across Android Parcel boundaries. writeToParcel writes the fields in a
 * fixed order, and the private Parcel constructor reads them back in that same order, so the two
 * must change together. The framework rebuilds instances through CREATOR.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model

import android.os.Parcel
import android.os.Parcelable

data class PharmacySearchRecord(
    val pharmacyName: String?,
    val pharmacyNumber: String?,
    val pharmacyAddress: String?,
    val pharmacyAddressLine: String?,
    val pharmacyCity: String?,
    val pharmacyState: String?,
    val pharmacyZip: String?,
    val latitude: String?,
    val longitude: String?,
    val pharmacyType: String?,
    val distance: Double?,
    val pharmacyId: String?
) : Parcelable {
    /**
     * Reads the fields strictly in the order writeToParcel wrote them, so a mismatch shifts every
     * later value.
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
        parcel.readString(),
        // A 0/1 presence flag precedes the nullable distance
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pharmacyName)
        parcel.writeString(pharmacyNumber)
        parcel.writeString(pharmacyAddress)
        parcel.writeString(pharmacyAddressLine)
        parcel.writeString(pharmacyCity)
        parcel.writeString(pharmacyState)
        parcel.writeString(pharmacyZip)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(pharmacyType)
        // distance has no spare value to mean absent, so a flag tells null apart from 0.0. For
        // example, null writes only 0, while 2.5 writes 1 and then 2.5.
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(distance)
        }
        parcel.writeString(pharmacyId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PharmacySearchRecord> {
            override fun createFromParcel(parcel: Parcel): PharmacySearchRecord {
                return PharmacySearchRecord(parcel)
            }

            override fun newArray(size: Int): Array<PharmacySearchRecord?> {
                return arrayOfNulls(size)
            }
        }
    }
}
