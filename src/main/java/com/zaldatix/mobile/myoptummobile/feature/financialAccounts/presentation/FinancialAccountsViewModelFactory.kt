/*
 * Creates FinancialAccountsViewModel for ViewModelProvider with the injected FinancialAccountsApi,
 * and throws IllegalArgumentException for every other ViewModel class.
 */
package com.zaldatix.mobile.myoptummobile.feature.financialAccounts.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.feature.financialAccounts.data.FinancialAccountsApi
import javax.inject.Inject

class FinancialAccountsViewModelFactory @Inject constructor(
    private val financialAccountsApi: FinancialAccountsApi,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for any supertype of FinancialAccountsViewModel also passes this check. The
        // unchecked cast to T relies on it.
        if (modelClass.isAssignableFrom(FinancialAccountsViewModel::class.java)) return FinancialAccountsViewModel(
            financialAccountsApi,
        ) as T
        else throw IllegalArgumentException("Unknown ViewModel class =/= FinancialAccountsViewModelFactory")
    }
}
