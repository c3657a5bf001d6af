/*
 * Lets ViewModelProvider build PluProviderSearchSharedViewModel, which takes no arguments, so
 * nothing is injected into it.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class PluProviderSearchSharedViewModelFactory @Inject constructor() : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches PluProviderSearchSharedViewModel or a supertype of it. Any other class falls
        // through to the IllegalArgumentException.
        if (modelClass.isAssignableFrom(PluProviderSearchSharedViewModel::class.java))
            return PluProviderSearchSharedViewModel() as T
        throw IllegalArgumentException("Unknown ViewModel class =/= PluProviderSearchSharedViewModelFactory")
    }
}
