/*
 * Holds the same three invoice values as InvoicePayItem under mostly snake_case names;
 * PostBillPaySessionRequest lists these.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.data

data class InvoicePayList(
    val invoice_num: String?,
    val patDueAmt: String?,
    val serv_dt: String?
)
