/*
 * A booked appointment with its id, the keys Gson reads from "appt_keys", and its status.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model

import com.google.gson.annotations.SerializedName

data class BookedAppointment(
    val appointmentId: Int,
    @SerializedName("appt_keys")
    val appointmentKeys: List<AppointmentKey>,
    val status: Status
)
