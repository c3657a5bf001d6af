/*
 * Holds an identifier string and its type, both nullable, and flattens them into an Android Parcel
 * so the object can be passed between components.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcel
import android.os.Parcelable

data class Identifier(
    val identifier: String?,
    val identifierType: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeString(identifierType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Identifier> {
        override fun createFromParcel(parcel: Parcel): Identifier {
            // The reads must follow writeToParcel's order, identifier then identifierType, because
            // a Parcel stores values by position, not by name.
            return Identifier(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Identifier?> {
            return arrayOfNulls(size)
        }
    }
}
