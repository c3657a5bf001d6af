/*
 * Carries a non-null list of InvoicePayList entries plus an optional paid amount string.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.data

data class PostBillPaySessionRequest(
    val invoice_pay_list: List<InvoicePayList>,
    val paid_amount: String?
)
