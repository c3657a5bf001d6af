/*
 * Holds one day's opening span as nullable strings plus a twenty-four-hours flag.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

data class HoursOfOperation(
    val twentyFourHours: Boolean?,
    val dayOfWeek: String?,
    val fromHour: String?,
    val toHour: String?
)
