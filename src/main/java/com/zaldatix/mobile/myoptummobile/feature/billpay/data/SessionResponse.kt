/*
 * Pairs an optional error with optional SessionPaymentData, which holds the hosted URL and session
 * id.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.data

data class SessionResponse(
    val error: String?,
    val data: SessionPaymentData?
)
