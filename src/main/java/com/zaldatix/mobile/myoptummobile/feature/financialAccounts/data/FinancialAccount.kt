/*
 * Immutable record of one financial account: identifiers, bank and employer details, status and
 * type codes, investment threshold, periods and transactions. Two properties are arrays, which the
 * generated data class code would compare by reference. For that reason equals and hashCode are
 * overridden. hashCode reads only the two arrays, which still agrees with equals because equal
 * accounts have equal arrays.
 */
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
    // Every property takes part in the comparison; the arrays by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and objects of any other class, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false
        other as FinancialAccount
        // The && chain stops at the first mismatch, and the element-wise array checks come last.
        return accountEffectiveDateRange == other.accountEffectiveDateRange &&
            accountFamilyTypeCode == other.accountFamilyTypeCode &&
            accountHolderId == other.accountHolderId &&
            accountName == other.accountName &&
            accountNameShort == other.accountNameShort &&
            accountStatusCode == other.accountStatusCode &&
            accountTypeCode == other.accountTypeCode &&
            bankAccountNumberId == other.bankAccountNumberId &&
            bankIdentifier == other.bankIdentifier &&
            bankName == other.bankName &&
            employerId == other.employerId &&
            employerName == other.employerName &&
            financialAccountId == other.financialAccountId &&
            guid == other.guid &&
            investmentAccountStatusCode == other.investmentAccountStatusCode &&
            investmentThresholdAmount == other.investmentThresholdAmount &&
            sourceSystemTypeCode == other.sourceSystemTypeCode &&
            transactions.contentEquals(other.transactions) && accountPeriods.contentEquals(other.accountPeriods)
    }

    override fun hashCode(): Int {
        // Computes 31 * periodsHash + transactionsHash, wrapping on Int overflow, so swapping the
        // arrays changes the result. For example, two empty arrays each hash to 1, giving 32.
        // Accounts that differ only in the other fields collide, which costs hash table speed but
        // not correctness.
        return 31 * accountPeriods.contentHashCode() + transactions.contentHashCode()
    }
}
