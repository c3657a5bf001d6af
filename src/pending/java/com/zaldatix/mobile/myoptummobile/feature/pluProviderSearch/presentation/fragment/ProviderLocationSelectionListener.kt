/*
 * Adapts an (Int) -> Unit callback by passing each selected position to
 * onSelectedProviderLocationType on the held fragment.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment

internal class ProviderLocationSelectionListener(private val receiver: PluProviderSearchFragment) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        receiver.onSelectedProviderLocationType(position)
    }
}
