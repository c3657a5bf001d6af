/*
 * Top-level request holding one WorkflowRequestQuestion in its workflowQuestions field.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.response

data class WorkflowRequest  (
        val workflowQuestions: WorkflowRequestQuestion
)
