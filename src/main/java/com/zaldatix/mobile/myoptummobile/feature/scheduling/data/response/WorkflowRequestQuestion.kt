/*
 * Carries the workflow id, language, locationId, npi and reasonId, plus one
 * WorkflowQuestionResponse with the user's answers.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.response

data class WorkflowRequestQuestion(
        val id:String,
        val language: String,
        val locationId: String,
        val npi: String,
        val reasonId: String,
        val userQuestionResponses: WorkflowQuestionResponse
)
