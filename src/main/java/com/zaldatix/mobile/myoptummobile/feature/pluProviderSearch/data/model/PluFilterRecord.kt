/*
 * Wraps an optional error string and optional FilterData for passing between components as a
 * Parcel. The error string goes first and the flagged data second, and the constructor reads them
 * back in that order.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcel
import android.os.Parcelable

data class PluFilterRecord(
        val error: String?,

        val data: FilterData?
) : Parcelable {
    // data is preceded by a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<FilterData>().createFromParcel(parcel)) {
    }

    /**
     * When data is null, only the 0 flag follows the error, so the reader never calls the
     * FilterData creator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(error)
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PluFilterRecord> {
        override fun createFromParcel(parcel: Parcel): PluFilterRecord {
            return PluFilterRecord(parcel)
        }

        override fun newArray(size: Int): Array<PluFilterRecord?> {
            return arrayOfNulls(size)
        }
    }
}
