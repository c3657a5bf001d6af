/*
 * Models one vital-sign reading as strings for issue date, name, unit, value and display date, and
 * writes those five strings to a Parcel in a fixed order. It can parse the issue date into a
 * ZonedDateTime through SafeDateFormat. The companion's sort reorders a caller's list in place by
 * that parsed date, newest first.
 */
package com.zaldatix.mobile.myoptummobile.data.model.myhealth

import android.os.Parcel
import android.os.Parcelable
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import java.time.ZonedDateTime

data class Vital(
    val dateOfIssue: String?,
    val name: String,
    val unit: String?,
    val value: String,
    val displayDate:String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateOfIssue)
        parcel.writeString(name)
        parcel.writeString(unit)
        parcel.writeString(value)
        parcel.writeString(displayDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun dateOfIssueAsZonedDate(): ZonedDateTime? {
        // The pattern expects milliseconds and a numeric zone offset such as +0000; the method
        // returns whatever SafeDateFormat.toDate gives for that input.
        return SafeDateFormat.toDate(this.dateOfIssue, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Vital> = Creator()

        /**
         * Sorts the provided list in descending order based on the time.
         *
         * @param dataList The list of [Vital] instances to be sorted.
         */
        fun sort(dataList: MutableList<Vital>) {
            // Comparing b to a gives descending order. A date that toDate does not parse counts as
            // epoch second 0, so that reading sorts after every reading with a later time.
            dataList.sortWith { a, b ->
                (
                        SafeDateFormat.toDate(
                            b.dateOfIssue,
                            "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
                        )
                            ?.toEpochSecond()
                            ?: 0L
                        ).compareTo(
                    SafeDateFormat.toDate(
                        a.dateOfIssue,
                        "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
                    )
                        ?.toEpochSecond()
                        ?: 0L
                )
            }
        }
    }

    class Creator : Parcelable.Creator<Vital> {
        override fun createFromParcel(parcel: Parcel): Vital {
            // Name and value are non-null, so a null read for either throws here; the read order
            // follows writeToParcel.
            return Vital(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Vital?> {
            return arrayOfNulls(size)
        }
    }
}
