/*
 * One workflow question: its id, text, tag, display and answer types, and answer options.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.response

import java.io.Serializable

data class WorkflowQuestion(
        val display: String,
        val answerType: String,
        val id: String,
        val text: String,
        val tag: String,
        val answerOptions: List<AnswerOption>
): Serializable
