/*
 * A money amount as a currency code plus a value kept as text, never parsed.
 */
package com.zaldatix.mobile.myoptummobile.feature.financialAccounts.data

data class AmountType(
    val currencyCode: String,
    val value: String
)
