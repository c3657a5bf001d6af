package com.zaldatix.mobile.myoptummobile.feature.financialAccounts.data

/**
 * The generated equals compares Array fields by reference, so equals is overridden to compare
 * transactions element by element, in order.
 */
data class FinancialAccountPeriodType(
    val availableBalanceAmount: AmountType,
    val contributionLimitAmount: AmountType,
    val currentBalanceAmount: AmountType,
    val electionAmount: AmountType,
    val employeeContributionAmount: AmountType,
    val employerContributionAmount: AmountType,
    val investmentBalanceAmount: AmountType,
    val paidClaimsAmount: AmountType,
    val pendingClaimsAmount: AmountType,
    val periodEffectiveDateRange: DateRangeType,
    val periodTypeCode: CodeDescPairType,
    val remainingElectionAmount: AmountType,
    val totalBalanceAmount: AmountType,
    val transactions: Array<FinancialAccountTransactionType>,
    val yearToDateContributionAmount: AmountType
) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

        other as FinancialAccountPeriodType

      return transactions.contentEquals(other.transactions)
    }

  override fun hashCode(): Int = super.hashCode() + transactions.contentHashCode()
}
