/*
 * Holds a nullable list of Invoice records, so callers must handle null as well as an empty list.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.data

data class InvoiceData(val invoices: List<Invoice>?)
