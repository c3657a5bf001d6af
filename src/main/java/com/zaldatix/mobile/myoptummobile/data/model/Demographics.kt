/*
 * Carries a first name, last name, hashId and mrn as non-null strings, and flattens them into a
 * Parcel in that order.
 */
package com.zaldatix.mobile.myoptummobile.data.model

import android.os.Parcel
import android.os.Parcelable

data class Demographics(
    val firstName: String,
    val lastName: String,
    val hashId: String,
    val mrn: String
) : Parcelable {

    /**
     * Reads the four strings in the order writeToParcel writes them. A null read throws at its !!
     * check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(p: Parcel, i: Int) {
        p.writeString(firstName)
        p.writeString(lastName)
        p.writeString(hashId)
        p.writeString(mrn)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<Demographics> {
            override fun createFromParcel(parcel: Parcel) = Demographics(parcel)
            override fun newArray(size: Int): Array<Demographics?> = arrayOfNulls(size)
        }
    }
}
