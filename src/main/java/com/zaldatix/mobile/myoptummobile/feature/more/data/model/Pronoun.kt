/*
 * Describes a pronoun option as a key and display value plus two mutable selection flags, and
 * parcels it by hand. The writer and the Creator must handle the fields in the same order.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The flags are constructor properties, so equals and hashCode change when selection changes.
 */
data class Pronoun(
    val key: String,
    val value: String,
    var isSelected: Boolean = false,
    var isSelectedOnBottomSheetFragment: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pronoun> = Creator()
    }

    class Creator : Parcelable.Creator<Pronoun> {
        override fun createFromParcel(parcel: Parcel): Pronoun {
            return Pronoun(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Pronoun?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each flag is stored as 1 or 0; createFromParcel treats any nonzero int as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isSelectedOnBottomSheetFragment) 1 else 0)
    }
}
