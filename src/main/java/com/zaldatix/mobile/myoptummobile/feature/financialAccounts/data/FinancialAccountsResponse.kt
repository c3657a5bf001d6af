/*
 * Wraps the accounts array and warning strings returned by the accounts call, and compares both
 * arrays by content.
 */
package com.zaldatix.mobile.myoptummobile.feature.financialAccounts.data

data class FinancialAccountsResponse(
    val financialAccounts: Array<FinancialAccount>,
    val warnings: Array<String>
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as FinancialAccountsResponse

    return financialAccounts.contentEquals(other.financialAccounts) &&
        warnings.contentEquals(other.warnings)
  }

  override fun hashCode(): Int {
    var result = 0
    // Takes the accounts hash minus the warnings hash, wrapping on Int overflow; for example, 10
    // and 3 give 7.
    result += financialAccounts.contentHashCode() - warnings.contentHashCode()
    return result
  }
}
