/*
 * Holds a provider's names, gender, degrees, languages and identifiers, and converts them to and
 * from a Parcel. Both directions follow one fixed order: two strings, two flagged lists of nested
 * Parcelables, a string list, then two strings. Language and Identifier elements go through their
 * own writeToParcel and CREATOR.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcel
import android.os.Parcelable

data class ProviderInfo(
    val lastName: String?,
    val firstName: String?,
    val languages: List<Language?>?,
    val identifiers: List<Identifier?>?,
    val degrees: List<String?>?,
    val fullName: String?,
    val gender: String?
) : Parcelable {
    // Lists are written as a presence flag, a size, then a presence flag before each element.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else (1..parcel.readInt()).map {
            // The range 1..size gives exactly size reads; a written empty list has size 0, and
            // 1..0 is empty, so an empty list comes back rather than null.
            if (parcel.readInt() == 0) null else Language.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else (1..parcel.readInt()).map {
            if (parcel.readInt() == 0) null else Identifier.CREATOR.createFromParcel(parcel)
        },
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * A null list is written as a single 0. Otherwise it is written as 1, the size, then a flag
     * and data for each element. Example: languages [A, null] writes 1, 2, 1, A's data, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lastName)
        parcel.writeString(firstName)
        if (languages == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(languages!!.size)
            languages!!.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                }
                else {
                    parcel.writeInt(1)
                    it!!.writeToParcel(parcel, flags)
                }
            }
        }
        if (identifiers == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(identifiers!!.size)
            identifiers!!.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                }
                else {
                    parcel.writeInt(1)
                    it!!.writeToParcel(parcel, flags)
                }
            }
        }
        // writeStringList records a null list itself and createStringArrayList restores it, so
        // degrees needs no separate presence flag.
        parcel.writeStringList(degrees)
        parcel.writeString(fullName)
        parcel.writeString(gender)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android calls createFromParcel through this CREATOR object whenever it rebuilds a
     * ProviderInfo from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ProviderInfo> {
        override fun createFromParcel(parcel: Parcel): ProviderInfo {
            return ProviderInfo(parcel)
        }

        override fun newArray(size: Int): Array<ProviderInfo?> {
            return arrayOfNulls(size)
        }
    }
}
