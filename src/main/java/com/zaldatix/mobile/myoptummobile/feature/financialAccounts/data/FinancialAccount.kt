package com.zaldatix.mobile.myoptummobile.feature.financialAccounts.data

data class FinancialAccount(
    val accountEffectiveDateRange: DateRangeType,
    val accountFamilyTypeCode: CodeDescPairType,
    val accountHolderId: IdentifierType,
    val accountName: String,
    val accountNameShort: String,
    val accountPeriods: Array<FinancialAccountPeriodType>,
    val accountStatusCode: CodeDescPairType,
    val accountTypeCode: CodeDescPairType,
    val bankAccountNumberId: IdentifierType,
    val bankIdentifier: IdentifierType,
    val bankName: String,
    val employerId: IdentifierType,
    val employerName: String,
    val financialAccountId: IdentifierType,
    val guid: String,
    val investmentAccountStatusCode: CodeDescPairType,
    val investmentThresholdAmount: AmountType,
    val sourceSystemTypeCode: CodeDescPairType,
    val transactions: Array<FinancialAccountTransactionType>
) {
    // Only the array properties take part in the comparison
    override fun equals(other: Any?): Boolean {
        // Same reference is always equal, skipping the array scans.
        if (this === other) return true
        // Requires the exact same runtime class; null gives false.
        if (javaClass != other?.javaClass) return false
        other as FinancialAccount
        // Arrays compare by reference by default; contentEquals compares element by element, so
        // equal copies match.
        return transactions.contentEquals(other.transactions) && accountPeriods.contentEquals(other.accountPeriods)
    }

    override fun hashCode(): Int {
        return 31 * accountPeriods.contentHashCode() + transactions.contentHashCode()
    }
}
