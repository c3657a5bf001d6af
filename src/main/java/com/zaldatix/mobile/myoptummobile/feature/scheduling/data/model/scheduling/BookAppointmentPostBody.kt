/*
 * Groups the provider NPI, reason, location, slot, language and operational questions for booking
 * an appointment.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling

data class BookAppointmentPostBody(
    val npi: String,
    val reasonId: String,
    val locationId: String,
    val slotInfo: String,
    val language: String,
    val operationalQuestions: List<OperationalQuestion>
)
