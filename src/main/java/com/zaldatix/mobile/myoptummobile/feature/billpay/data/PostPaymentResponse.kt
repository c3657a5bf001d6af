/*
 * Pairs an optional error with optional PostPaymentData, whose success flag is never null.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.data

data class PostPaymentResponse(
    val error: String?,
    val data: PostPaymentData?
) {
    data class PostPaymentData(
        val success: Boolean,
        val message: String?
    )
}
