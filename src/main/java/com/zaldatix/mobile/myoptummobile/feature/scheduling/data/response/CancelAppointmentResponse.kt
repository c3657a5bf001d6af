/*
 * Cancel-appointment response with a nullable top-level error and nullable error, message and
 * status fields nested inside.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.response

data class CancelAppointmentResponse(
    val error: String?,
    val data: CancelAppointmentData?
) {
    data class CancelAppointmentData(
        val error: String?,
        val message: String?,
        val status: String?
    )
}
