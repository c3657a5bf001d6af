package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch

import com.zaldatix.mobile.myoptummobile.data.model.provider.Provider

/**
 * Listener interface for clicks on a [Provider] shown on the map.
 */
interface ProviderSearchMapListListener {

    /**
     * Invoked when a user clicks on a [Provider] on the map.
     */
    fun providerOnMapClick(provider: Provider)
}
