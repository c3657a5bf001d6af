/*
 * Holds one scheduled appointment as Gson reads it from JSON and as Android passes it between
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order. Nullable Booleans and the provider are each preceded by a presence int. Sorting
 * builds a text from apptDatetime and a short zone id derived from timeZone, parses it with
 * SafeDateFormat and compares epoch seconds.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import java.time.ZoneId

data class Appointment(
    val apptDatetime: String?,
    @SerializedName("apptId")
    val apptID: String,
    @SerializedName("apptReasonId")
    val apptReasonID: String?,
    val apptSetNum: String?,
    val cdoPhone: String? = null,
    val channel: String?,
    val department: String?,
    @SerializedName("docASAPApptId")
    val docASAPApptID: String?,
    val docASAPVisitReason: String? = null,
    @get:JvmName("isAnchor")
    val isAnchor: String?,
    val locationId: String? = null,
    val onlineCancel: Boolean? = null,
    val onlineCancelReason: String? = null,
    val onlineReschedule: Boolean? = null,
    val onlineRescheduleReason: String? = null,
    val provider: AppointmentProvider?,
    val timeZone: String?
): Parcelable {

    // Reverse lookup of the short zone id whose full id equals timeZone.
    val timeZoneID: String? get() {
        // For example, a timeZone of "-05:00" matches the EST entry, so this returns "EST"; a null
        // value or an unlisted value gives null.
        return ZoneId.SHORT_IDS.entries.find { it.value == timeZone }?.key
    }

    val appointmentDateAndTime: String? get() {
        // Uses one space as separator to fit the "MM/dd/yyyy HH:mm:ss z" pattern in sort;
        // interpolation writes a null part as the text null, so this never returns null.
        return "$apptDatetime ${timeZoneID}"
    }

    enum class AppointmentSortEnum {
        SORT_BY_DATE_ASC,
        SORT_BY_DATE_DESC
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Appointment> = object : Parcelable.Creator<Appointment> {
            // Reads in writeToParcel's order, and apptID throws NullPointerException if it was
            // written as null. For each nullable Boolean and the provider, takeIf consumes the
            // presence int, and the value is read only when that int was nonzero.
            override fun createFromParcel(parcel: Parcel): Appointment =
                Appointment(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.takeIf { it.readInt() != 0 }?.readInt()?.let { it != 0 },
                    parcel.readString(),
                    parcel.takeIf { it.readInt() != 0 }?.readInt()?.let { it != 0 },
                    parcel.readString(),
                    parcel.takeIf { it.readInt() != 0 }
                        ?.let { AppointmentProvider.CREATOR.createFromParcel(it) },
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<Appointment?> = arrayOfNulls(size)
        }

        /**
         * Sorts the list in place, and a missing or unparseable date counts as epoch second 0.
         */
        fun sort(dataList: MutableList<Appointment>, sortBy: AppointmentSortEnum) {
            dataList.sortWith { o1, o2 ->
                when (sortBy) {
                    AppointmentSortEnum.SORT_BY_DATE_ASC -> {
                        val date1 =
                            SafeDateFormat.toDate(
                                o1.appointmentDateAndTime,
                                "MM/dd/yyyy HH:mm:ss z"
                            )?.toEpochSecond() ?: 0L
                        val date2 =
                            SafeDateFormat.toDate(
                                o2.appointmentDateAndTime,
                                "MM/dd/yyyy HH:mm:ss z"
                            )?.toEpochSecond() ?: 0L
                        // Comparing date2 with date1 puts later appointments first under
                        // SORT_BY_DATE_ASC, with 0L entries last.
                        date2.compareTo(date1)
                    }

                    AppointmentSortEnum.SORT_BY_DATE_DESC -> {
                        val date1 =
                            SafeDateFormat.toDate(
                                o1.appointmentDateAndTime,
                                "MM/dd/yyyy HH:mm:ss z"
                            )?.toEpochSecond() ?: 0L
                        val date2 =
                            SafeDateFormat.toDate(
                                o2.appointmentDateAndTime,
                                "MM/dd/yyyy HH:mm:ss z"
                            )?.toEpochSecond() ?: 0L
                        // Comparing date1 with date2 puts earlier appointments first under
                        // SORT_BY_DATE_DESC, with 0L entries first.
                        date1.compareTo(date2)
                    }
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Adding a field means writing it here and reading it in createFromParcel at the same
     * position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(apptDatetime)
        writeString(apptID)
        writeString(apptReasonID)
        writeString(apptSetNum)
        writeString(cdoPhone)
        writeString(channel)
        writeString(department)
        writeString(docASAPApptID)
        writeString(docASAPVisitReason)
        writeString(isAnchor)
        writeString(locationId)
        // Null is written as a single 0, while false and true are written as 1 followed by 0 or 1.
        if (onlineCancel == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(if (onlineCancel) 1 else 0)
        }
        writeString(onlineCancelReason)
        if (onlineReschedule == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(if (onlineReschedule) 1 else 0)
        }
        writeString(onlineRescheduleReason)
        // After the presence int, the provider writes its own fields into the same parcel, and
        // AppointmentProvider.CREATOR reads them back.
        if (provider == null) writeInt(0)
        else {
            writeInt(1)
            provider.writeToParcel(dest, flags)
        }
        writeString(timeZone)
    }

}
