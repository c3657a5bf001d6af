package com.zaldatix.mobile.myoptummobile.data.model.provider

import android.os.Parcel
import android.os.Parcelable

/**
 * Where a provider of the provider search results is, as the search answer gives it; the results
 * map puts a pin there.
 */
data class Location(
    val latitude: Double?,
    val longitude: Double?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location = Location(
            parcel.readValue(Double::class.java.classLoader) as Double?,
            parcel.readValue(Double::class.java.classLoader) as Double?
        )

        override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
    }
}
