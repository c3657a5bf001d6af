/*
 * Builds ConditionsViewModel instances for ViewModelProvider, handing each one the injected
 * ConditionsApi.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zaldatix.mobile.myoptummobile.data.api.ConditionsApi

import javax.inject.Inject

class ConditionsViewModelFactory @Inject constructor(private val conditionsApi: ConditionsApi) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is true when modelClass is ConditionsViewModel or one of its supertypes. Any other
        // requested class reaches the throw below.
        if (modelClass.isAssignableFrom(ConditionsViewModel::class.java)) {
            return ConditionsViewModel(conditionsApi) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class =/= ConditionsViewModelFactory")
    }
}
