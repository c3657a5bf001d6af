/*
 * Holds one provider's specialty, NPI, name and type, plus a mutable selection flag, and writes
 * these five values into an Android Parcel and reads them back so the object can pass between
 * components.
 */
package com.zaldatix.mobile.myoptummobile.data.model.myhealth

import android.os.Parcel
import android.os.Parcelable

data class Providers(val specialty: String?,
                     val npi: String?,
                     val name: String?,
                     val type: String?, var isSelected : Boolean = false
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(specialty)
        parcel.writeString(npi)
        parcel.writeString(name)
        parcel.writeString(type)
        // The Boolean goes in as an int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Providers> {
        override fun createFromParcel(parcel: Parcel): Providers {
            // The reads must follow the same order as writeToParcel, because a swap would quietly
            // put one string into another field.
            return Providers(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Providers?> {
            return arrayOfNulls(size)
        }
    }

}
