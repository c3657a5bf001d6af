/*
 * Mutable body with all-nullable fields: canceled and new appointment times, reason id,
 * providerNpi.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling

data class RescheduleAppointmentNotificationBody (
    var canceledApptDatetime: String?,
    var newApptDatetime: String?,
    var apptReasonId: String?,
    var providerNpi: String?
)
