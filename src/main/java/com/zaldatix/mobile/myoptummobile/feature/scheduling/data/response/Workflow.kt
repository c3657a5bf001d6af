/*
 * Models one workflow step: its id, current question and a nullable final reason id, and
 * implements Serializable, as WorkflowQuestion does.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.response

import java.io.Serializable

data class Workflow(
        val finalReasonId: String?,
        val question: WorkflowQuestion,
        val id: String): Serializable{
    data class ResponseWrapper(
            val workflow: Workflow,
            val responseType: String
    )
    /**
     * Its workflowQuestion field holds a whole Workflow.
     */
    data class PostResponseWrapper(
            val workflowQuestion: Workflow,
            val responseType: String
    )
}
