/*
 * Pairs a non-null error string with its Data payload.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling

data class OperationalQuestions(
    val error: String,
    val data: Data
)
