package com.zaldatix.mobile.myoptummobile.feature.more.data.model

/**
 * Because error is typed Any, Gson keeps whatever JSON value arrives, such as a map, string or
 * number.
 */
data class DropdownSummaryResponse(
    val data: Data,
    val error: Any
)
