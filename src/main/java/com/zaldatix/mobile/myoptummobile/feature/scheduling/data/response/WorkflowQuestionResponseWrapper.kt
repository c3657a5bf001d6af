/*
 * Envelope of nullable error text and data holding a Workflow.PostResponseWrapper.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.response

data class WorkflowQuestionResponseWrapper(
        val error: String?,
        val data: Workflow.PostResponseWrapper
)
