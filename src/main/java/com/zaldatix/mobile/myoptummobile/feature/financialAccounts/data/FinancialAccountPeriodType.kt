/*
 * Holds one financial-account period: its balances, contribution and election figures, claims
 * totals, effective date range, period code and transactions. Equality and hashing treat the
 * transactions array by its content rather than by reference.
 */
package com.zaldatix.mobile.myoptummobile.feature.financialAccounts.data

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
      // The class check rejects null and every other type before the cast below, so that cast
      // cannot fail.
      if (javaClass != other?.javaClass) return false

        other as FinancialAccountPeriodType

      // Every property is compared. Transactions uses contentEquals because == on arrays compares
      // references, so two periods built separately with the same transactions would otherwise
      // never be equal.
      return availableBalanceAmount == other.availableBalanceAmount &&
          contributionLimitAmount == other.contributionLimitAmount &&
          currentBalanceAmount == other.currentBalanceAmount &&
          electionAmount == other.electionAmount &&
          employeeContributionAmount == other.employeeContributionAmount &&
          employerContributionAmount == other.employerContributionAmount &&
          investmentBalanceAmount == other.investmentBalanceAmount &&
          paidClaimsAmount == other.paidClaimsAmount &&
          pendingClaimsAmount == other.pendingClaimsAmount &&
          periodEffectiveDateRange == other.periodEffectiveDateRange &&
          periodTypeCode == other.periodTypeCode &&
          remainingElectionAmount == other.remainingElectionAmount &&
          totalBalanceAmount == other.totalBalanceAmount &&
          transactions.contentEquals(other.transactions) &&
          yearToDateContributionAmount == other.yearToDateContributionAmount
    }

  /**
   * The hash comes only from the transactions' content, which keeps it consistent with equals:
   * equal periods have equal transaction arrays, while periods that differ only in amounts share a
   * hash.
   */
  override fun hashCode(): Int = transactions.contentHashCode()
}
