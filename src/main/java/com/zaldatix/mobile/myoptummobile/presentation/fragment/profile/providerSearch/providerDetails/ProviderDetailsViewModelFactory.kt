/*
 * Builds ProviderDetailsViewModel instances for ViewModelProvider and hands each one the injected
 * ProviderSearchApi, so the view model gets its dependency without being injected itself.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.data.api.ProviderSearchApi
import javax.inject.Inject

class ProviderDetailsViewModelFactory @Inject constructor(
    private val providerSearchApi: ProviderSearchApi
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that ProviderDetailsViewModel cannot be assigned to is rejected
        // here, which is what lets the unchecked cast to T below hold.
        if (!modelClass.isAssignableFrom(ProviderDetailsViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class =/= ProviderDetailsViewModelFactory")
        }
        return ProviderDetailsViewModel(
            providerSearchApi = providerSearchApi
        ) as T
    }
}
