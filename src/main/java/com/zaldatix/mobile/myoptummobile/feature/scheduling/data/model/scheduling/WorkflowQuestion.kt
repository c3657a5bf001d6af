/*
 * Gson model for one workflow question, read from the snake_case JSON keys named in each
 * SerializedName annotation.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling

import com.google.gson.annotations.SerializedName

data class WorkflowQuestion(
    @SerializedName("workflow_question_answers") val workflowQuestionAnswers: Any,
    @SerializedName("workflow_question_ui") val workflowQuestionUI: String,
    @SerializedName("workflow_question_tag") val workflowQuestionTag: Any? = null,
    @SerializedName("workflow_question_answer_data_type") val workflowQuestionAnswerDataType: String,
    @SerializedName("workflow_question_text") val workflowQuestionText: String?,
    @SerializedName("da_workflow_question_id") val daWorkflowQuestionID: Long
)
