/*
 * Wraps the appointment list that Gson reads from the JSON key "Appts" and makes it Parcelable.
 * Reading and writing share one layout: a presence flag, then the count, then each Appointment in
 * turn.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AppointmentsData(
    @SerializedName(value = "Appts")
    val appointments: List<Appointment>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // A leading 0 marks a missing list, otherwise the size and the items follow
        if (parcel.readInt() == 0) {
            null
        } else {
            // The size comes from writeToParcel. For example, flag 1, size 2 and two Appointment
            // payloads give a two-item list.
            val size = parcel.readInt()
            val list = ArrayList<Appointment>(size)
            for (i in 0 until size) {
                list.add(Appointment.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (appointments == null) {
            parcel.writeInt(0)
        } else {
            // An empty list writes 1 and then 0, so it reads back as an empty list rather than
            // null.
            parcel.writeInt(1)
            parcel.writeInt(appointments.size)
            for (appointment in appointments) {
                appointment.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppointmentsData> {
        override fun createFromParcel(parcel: Parcel): AppointmentsData {
            return AppointmentsData(parcel)
        }

        override fun newArray(size: Int): Array<AppointmentsData?> {
            return arrayOfNulls(size)
        }
    }
}
