/*
 * Builds PluItemDetailsViewModel for a ViewModelProvider and passes it the PluProviderSearchApi
 * that the @Inject constructor receives.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.api.PluProviderSearchApi

import javax.inject.Inject

class PluItemDetailsViewModelFactory @Inject constructor(
    private val pluProviderSearchApi: PluProviderSearchApi
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check passes for PluItemDetailsViewModel or any supertype of it, so the unchecked
        // cast to T holds; every other class falls through to the exception.
        if (modelClass.isAssignableFrom(PluItemDetailsViewModel::class.java))
            return PluItemDetailsViewModel(pluProviderSearchApi) as T

        throw IllegalArgumentException("Unknown ViewModel class =/= PluItemDetailsViewModelFactory")
    }
}
