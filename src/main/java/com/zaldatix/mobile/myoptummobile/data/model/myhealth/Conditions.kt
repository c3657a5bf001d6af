/*
 * One health condition entry: condition and status are required, while recorded date and source
 * may be null.
 */
package com.zaldatix.mobile.myoptummobile.data.model.myhealth

data class Conditions(
    val dateRecorded: String?,
    val condition: String,
    val source: String?,
    val status: String
)
