/*
 * Builds BillPayViewModel instances for ViewModelProvider and passes each the injected BillPayApi.
 * Any other requested class makes it throw IllegalArgumentException.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zaldatix.mobile.myoptummobile.data.api.BillPayApi

import javax.inject.Inject

class BillPayViewModelFactory @Inject constructor(
    private val billPayApi: BillPayApi,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true for BillPayViewModel and for ViewModel itself, and that check
        // is what the unchecked cast to T relies on.
        if (modelClass.isAssignableFrom(BillPayViewModel::class.java)) return BillPayViewModel(
            billPayApi,
        ) as T
        else throw IllegalArgumentException("Unknown ViewModel class =/= BillPayViewModelFactory")
    }
}
