package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * This class holds provider location details for provider location response.
 *
 * @property addr1 first Line of Address
 * @property addr2  second Line of Address
 * @property city  City of the address
 * @property id  id of the location
 * @property name Name of the Location
 * @property phone Contact Number of the Location
 * @property state State of the Address
 * @property zip Zip Number of the Address
 */
data class ProviderLocation(
    val addr1: String?,
    val addr2: String?,
    val city: String?,
    val id: String?,
    val name: String?,
    val phone: String?,
    val state: String?,
    val zip: String?
) : Parcelable {

    /**
     * Joins only addr1, city, state and zip, e.g. "1 Main St\nAustin, TX 78701"; addr2, id, name
     * and phone are left out.
     */
    fun getLocationString(): String {
        val builder = StringBuilder()
        builder.append("" + addr1).append("\n")
        builder.append("" + city).append(", ")
        builder.append("" + state).append(" ")
        builder.append("" + zip)
        return builder.toString()
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing either order shifts
     * every value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addr1)
        parcel.writeString(addr2)
        parcel.writeString(city)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(state)
        parcel.writeString(zip)
    }

    companion object CREATOR : Parcelable.Creator<ProviderLocation> {
        override fun createFromParcel(parcel: Parcel): ProviderLocation =
            ProviderLocation(parcel)

        override fun newArray(size: Int): Array<ProviderLocation?> =
            arrayOfNulls(size)
    }
}
