/*
 * Answer choice made only of strings and marked Serializable so Java serialization can carry it.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.response

import java.io.Serializable

data class AnswerOption(
    val displayText: String,
    val description: String,
    val id: String,
    val value: String,
) : Serializable
