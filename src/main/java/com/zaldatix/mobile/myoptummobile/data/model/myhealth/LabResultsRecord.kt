/*
 * Pairs optional lab data with an error text and parcels both: a presence flag, the nested data's
 * own fields, then the error string.
 */
package com.zaldatix.mobile.myoptummobile.data.model.myhealth

import android.os.Parcel
import android.os.Parcelable

data class LabResultsRecord(
    val data : LabResultsData?,

    val error : String?

): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(error)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LabResultsRecord> {
        override fun createFromParcel(parcel: Parcel): LabResultsRecord {
            // Arguments run left to right, so the flag and data are read before the error string,
            // matching the write order.
            return LabResultsRecord(
                if (parcel.readInt() == 0) null else LabResultsData.CREATOR.createFromParcel(parcel),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<LabResultsRecord?> {
            return arrayOfNulls(size)
        }
    }
}
