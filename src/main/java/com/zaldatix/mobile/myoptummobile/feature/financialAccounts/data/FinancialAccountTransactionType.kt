/*
 * Describes one account transaction; its date is kept as an unparsed String.
 */
package com.zaldatix.mobile.myoptummobile.feature.financialAccounts.data

data class FinancialAccountTransactionType(
    val transactionAmount: AmountType,
    val transactionDate: String,
    val transactionStatusCode: CodeDescPairType,
    val transactionTypeCode: CodeDescPairType
)
