/*
 * Holds nullable payment id and status strings, carried inside SessionStatusResponse.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.data

data class SessionStatusData(
    val paymentId: String?,
    val status: String?
)
