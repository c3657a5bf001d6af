/*
 * Callback that receives the provider whose result row was tapped.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch

import com.zaldatix.mobile.myoptummobile.data.model.provider.Provider

interface ProviderSearchResultsListener {
    fun providerOnClick(provider: Provider)
}
