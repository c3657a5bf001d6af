/*
 * Immutable preference option: nullable code, text and help text, plus an active flag.
 */
package com.zaldatix.mobile.myoptummobile.data.model

data class ListValue(
    val consumerPreferenceTypeCode: String?,
    val consumerPreferenceTypeText: String?,
    val helpText: String?,
    val activeStatusIndicator: Boolean
)
