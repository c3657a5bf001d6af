/*
 * Pairs a task id with its status, both non-null strings.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling

data class TaskStatus(
    val taskId: String,
    val status: String
)
