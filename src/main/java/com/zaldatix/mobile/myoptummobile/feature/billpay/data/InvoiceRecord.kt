/*
 * Pairs an optional InvoiceData payload with an optional error string.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.data

data class InvoiceRecord(
    val data: InvoiceData?,
    val error: String?
)
