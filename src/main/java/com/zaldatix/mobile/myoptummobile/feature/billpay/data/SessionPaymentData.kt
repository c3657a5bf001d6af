/*
 * Holds a nullable hosted URL and session id, carried inside SessionResponse.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.data

data class SessionPaymentData(
    val hostedURL: String?,
    val sessionId: String?
)
