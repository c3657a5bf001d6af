/*
 * Holds one invoice's nullable number, due amount and service date; PostPaymentRequest lists
 * these.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.data

data class InvoicePayItem(
    val invoiceNum: String?,
    val patDueAmt: String?,
    val servDt: String?
)
