/*
 * Holds one recorded condition as four strings: date, name, source and status.
 */
package com.zaldatix.mobile.myoptummobile.data.model

data class Condition(
    val dateRecorded: String,
    val condition: String,
    val source: String,
    val status: String
)
