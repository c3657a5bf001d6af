/*
 * Turns an optional list of lab results into a Parcel and rebuilds it. writeToParcel and
 * createFromParcel must handle the same fields in the same order.
 */
package com.zaldatix.mobile.myoptummobile.data.model.myhealth

import android.os.Parcel
import android.os.Parcelable

data class LabResultsData(
        var results : List<LabResult>?

): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val results = this.results
        // Presence flag first, then the size and each item
        if (results == null) {
            // A null list writes only the 0 flag with no size, so the reader stops there; an empty
            // list writes 1 and then size 0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(results.size)
            for (result in results) {
                result.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LabResultsData> {
        override fun createFromParcel(parcel: Parcel): LabResultsData {
            val list: ArrayList<LabResult>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    // Each item is rebuilt in the order it was written and must read exactly what
                    // its own writeToParcel wrote.
                    list.add(LabResult.CREATOR.createFromParcel(parcel))
                }
            }
            return LabResultsData(list)
        }

        override fun newArray(size: Int): Array<LabResultsData?> {
            return arrayOfNulls(size)
        }
    }
}
