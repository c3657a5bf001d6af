/*
 * Pairs optional appointment data with an optional error string.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model

data class AppointmentsRecord(
    val data: AppointmentsData?,
    val error: String?
)
