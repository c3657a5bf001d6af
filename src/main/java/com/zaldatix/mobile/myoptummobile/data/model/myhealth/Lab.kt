/*
 * Describes one lab test result as nullable strings that can pass through an Android Parcel and be
 * ordered by report date. writeToParcel and the nested Creator handle the seven fields in one
 * fixed order. CREATOR exposes that Creator to the platform and to LabResult's own parcel code.
 */
package com.zaldatix.mobile.myoptummobile.data.model.myhealth

import android.os.Parcel
import android.os.Parcelable
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat

data class Lab(
    val dateReported: String?,
    val labName: String?,
    val provider: String?,
    val referenceRange: String?,
    val result: String?,
    val units: String?,
    val displayDate: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the reads in Creator.createFromParcel. Parcel strings may be
     * null, so absent values survive the round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(dateReported)
        out.writeString(labName)
        out.writeString(provider)
        out.writeString(referenceRange)
        out.writeString(result)
        out.writeString(units)
        out.writeString(displayDate)
    }

    class Creator : Parcelable.Creator<Lab> {
        override fun createFromParcel(parcel: Parcel): Lab {
            return Lab(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }



        override fun newArray(size: Int): Array<Lab?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * Pattern used to parse dateReported when sorting, both here and in LabResult.
         */
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        @JvmField val CREATOR: Parcelable.Creator<Lab> = Creator()

        /**
         * Leaves dataList untouched and returns a sorted copy. A date for which toDate yields null
         * counts as 0 epoch seconds, so that lab sorts first when ascending and last when
         * descending. The sort is stable, so equal dates keep their input order.
         */
        fun sort(dataList: List<Lab>, ascending: Boolean): List<Lab> {
            val mutableDataList = dataList.toMutableList()
            return mutableDataList.apply {
                sortWith(
                    Comparator { o1, o2 ->
                        if (ascending) {
                            (SafeDateFormat.toDate(o1.dateReported, DATE_FORMAT)?.toEpochSecond() ?: 0L)
                                .compareTo(SafeDateFormat.toDate(o2.dateReported,
                                    DATE_FORMAT)
                                    ?.toEpochSecond() ?: 0L)
                        } else {
                            (SafeDateFormat.toDate(o2.dateReported, DATE_FORMAT)?.toEpochSecond() ?: 0L)
                                .compareTo(SafeDateFormat.toDate(o1.dateReported,
                                    DATE_FORMAT)
                                    ?.toEpochSecond() ?: 0L)
                        }
                    }
                )
            }.toMutableList()
        }
    }
}
