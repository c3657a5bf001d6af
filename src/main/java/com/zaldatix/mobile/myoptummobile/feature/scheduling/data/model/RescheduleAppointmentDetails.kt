/*
 * Bundles an appointment with two flags so they travel together through a Parcel: the
 * appointment's own fields are written first, then each flag as an int (1 for true, 0 for false).
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model

import android.os.Parcel
import android.os.Parcelable

// class to hold appointment and its type
data class RescheduleAppointmentDetails(
    val appointment: Appointment,
    val isInPerson: Boolean,
    val isRescheduleAppointment: Boolean
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes; any nonzero int counts as true, and
     * Appointment must read back exactly what it wrote or the flags shift.
     */
    constructor(parcel: Parcel) : this(
        Appointment.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        appointment.writeToParcel(parcel, flags)
        parcel.writeInt(if (isInPerson) 1 else 0)
        parcel.writeInt(if(isRescheduleAppointment) 1 else 0)
    }

    override fun describeContents(): Int {
       return 0
    }

    companion object CREATOR : Parcelable.Creator<RescheduleAppointmentDetails> {
        override fun createFromParcel(parcel: Parcel): RescheduleAppointmentDetails {
            return RescheduleAppointmentDetails(parcel)
        }

        override fun newArray(size: Int): Array<RescheduleAppointmentDetails?> {
            return arrayOfNulls(size)
        }
    }
}
