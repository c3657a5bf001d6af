/*
 * Pairs a question id with the user's answers, kept as a list of strings.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.response

data class WorkflowQuestionResponse(
        val questionId: String,
        val userAnswers: List<String>
)
