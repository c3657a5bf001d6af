/*
 * Range bounds split into separate date and time strings, unparsed and unchecked.
 */
package com.zaldatix.mobile.myoptummobile.feature.financialAccounts.data

data class DateRangeType(
    val startDate: String,
    val startTime: String,
    val stopDate: String,
    val stopTime: String
)
