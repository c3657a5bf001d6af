/*
 * Holds instructions with a single flag for whether fasting is required.
 */
package com.zaldatix.mobile.myoptummobile.data.model

data class Instructions(
    val fastingReq: Boolean,
)
