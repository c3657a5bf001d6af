/*
 * Pairs an int type with a string value, and equality and hashCode compare both.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model

data class AppointmentKey(
    val type: Int,
    val value: String
)
