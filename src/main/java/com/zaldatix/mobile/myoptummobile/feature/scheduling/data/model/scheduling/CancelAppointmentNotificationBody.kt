/*
 * Holds appointment time, reason id and provider NPI, each nullable and reassignable after
 * construction.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling

data class CancelAppointmentNotificationBody(
    var apptDatetime: String?,
    var apptReasonId: String?,
    var providerNpi: String?,
)
