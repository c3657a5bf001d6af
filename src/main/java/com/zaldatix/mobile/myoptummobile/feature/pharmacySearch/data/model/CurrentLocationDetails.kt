/*
 * Carries a location's city, state, zip and optional coordinates through an Android Parcel.
 * writeToParcel writes the three strings first, then each coordinate as an int presence flag
 * followed by the double only when present. createFromParcel reads the values back in exactly that
 * order, so any change to one method must be matched in the other.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model

import android.os.Parcel
import android.os.Parcelable

data class CurrentLocationDetails(
    val city: String?,
    val state: String?,
    val zip: String?,
    val latitude: Double?,
    val longitude: Double?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(zip)
        // A 0 flag stands for null because writeDouble cannot take null. A 1 flag means the double
        // follows.
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrentLocationDetails> {
        override fun createFromParcel(parcel: Parcel): CurrentLocationDetails {
            return CurrentLocationDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<CurrentLocationDetails?> {
            return arrayOfNulls(size)
        }
    }
}
