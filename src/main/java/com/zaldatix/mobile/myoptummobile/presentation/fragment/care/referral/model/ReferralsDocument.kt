/*
 * Pairs a nullable error string with a nullable Document payload.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model

data class ReferralsDocument(
    val error: String?,
    val data: Document?
)
