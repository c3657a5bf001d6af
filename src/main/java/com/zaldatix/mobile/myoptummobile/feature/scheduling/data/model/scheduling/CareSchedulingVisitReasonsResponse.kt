/*
 * Holds a visit-reasons response: a nullable data block whose workflow entries each wrap one
 * reason id and description, plus a nullable error string.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling

import java.io.Serializable

data class CareSchedulingVisitReasonsResponse(
    val data: VisitReasonsData?,
    val error: String?
) : Serializable {

    data class VisitReason(
        val reasonId: String,
        val reasonDesc: String
    ) : Serializable

    data class VisitReasonWorkflows(
        val responseType: String,
        val response: VisitReason
    ) : Serializable

    /**
     * subreasonAvailable and the workflow list are non-null, so any data object present must carry
     * both.
     */
    data class VisitReasonsData(
        val subreasonAvailable: Boolean,
        val scheduleVisitReasonWorkflows: List<VisitReasonWorkflows>
    ) : Serializable

}
