/*
 * Envelope of nullable error text and a Workflow.ResponseWrapper holding the workflow and
 * responseType.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.response

data class WorkflowResponse(
        val error: String?,
        val data: Workflow.ResponseWrapper

)
