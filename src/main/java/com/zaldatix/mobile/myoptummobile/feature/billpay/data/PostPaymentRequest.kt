/*
 * Holds an authorization code, invoice id, InvoicePayItem list and paid amount, and every field is
 * nullable.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.data

data class PostPaymentRequest(
    val authorizationCode: String?,
    val invoiceId: String?,
    val invoicePayList: List<InvoicePayItem>?,
    val paidAmount: String?
)
