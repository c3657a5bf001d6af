/*
 * Pairs an optional error with optional SessionStatusData, which holds the payment id and status.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.data

data class SessionStatusResponse(
    val error: String?,
    val data: SessionStatusData?
)
