/*
 * Holds a task id and a status string, both non-null.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model

data class ReferralsRequestResponse(
    val taskId: String,
    val status: String
)
