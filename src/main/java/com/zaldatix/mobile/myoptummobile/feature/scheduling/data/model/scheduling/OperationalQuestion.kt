/*
 * Pairs a nullable question id with answers that may contain nulls.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling

data class OperationalQuestion(
    val da_workflow_question_id: Long?,
    val user_answer: List<String?>
)
