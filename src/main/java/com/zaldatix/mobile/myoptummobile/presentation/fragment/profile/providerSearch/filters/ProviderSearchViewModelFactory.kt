/*
 * Builds ProviderSearchViewModel for ViewModelProvider, passing in the repository and API it
 * receives through injection.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.filters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zaldatix.mobile.myoptummobile.data.api.ProviderSearchApi
import com.zaldatix.mobile.myoptummobile.data.repository.ProviderSearchRepository

import javax.inject.Inject

class ProviderSearchViewModelFactory @Inject constructor(
    private val settingsRepo: ProviderSearchRepository,
    private val providerSearchApi: ProviderSearchApi
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes when modelClass is ProviderSearchViewModel or one of its supertypes, so
        // the unchecked cast below matches what was asked for.
        if (modelClass.isAssignableFrom(ProviderSearchViewModel::class.java)) {
            return ProviderSearchViewModel(settingsRepo, providerSearchApi) as T
        }
        // Any other requested class fails here instead of returning a wrong type.
        throw IllegalArgumentException("Unknown ViewModel class =/= ProviderSearchViewModelFactory")
    }
}
