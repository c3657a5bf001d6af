/*
 * Color and severity strings, each defaulting to empty when omitted.
 */
package com.zaldatix.mobile.myoptummobile.data.model.myhealth

data class VitalsDetails(
    val color: String = "",
    val severity: String = ""
)
