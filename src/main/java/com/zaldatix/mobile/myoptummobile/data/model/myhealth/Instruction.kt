/*
 * Carries one flag telling whether fasting is required.
 */
package com.zaldatix.mobile.myoptummobile.data.model.myhealth

data class Instruction(
    val fastingReq: Boolean
)
