/*
 * Top-level slots response that wraps a DataClass payload and an optional error string.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.response

data class SchedulingSlotsResponse(
    val data: DataClass,
    val error: String?
)
