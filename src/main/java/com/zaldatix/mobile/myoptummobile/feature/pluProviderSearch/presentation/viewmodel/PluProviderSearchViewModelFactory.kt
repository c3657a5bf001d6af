/*
 * Builds PluProviderSearchViewModel for a ViewModelProvider and passes it the PluProviderSearchApi
 * that the @Inject constructor receives.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.api.PluProviderSearchApi

import javax.inject.Inject

class PluProviderSearchViewModelFactory @Inject constructor(
    private val pluProviderSearchApi: PluProviderSearchApi
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check passes for PluProviderSearchViewModel or any supertype of it, which keeps the
        // unchecked cast to T valid; any other class falls through to the exception.
        if (modelClass.isAssignableFrom(PluProviderSearchViewModel::class.java))
            return PluProviderSearchViewModel(pluProviderSearchApi) as T


        throw IllegalArgumentException("Unknown ViewModel class =/= PluProviderSearchViewModelFactory")
    }
}
