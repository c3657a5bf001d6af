/*
 * Adapts an (Int) -> Unit callback by passing each selected sort position to the fragment's
 * onSelectedSortItemsList.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment

internal class SortSelectionListener(private val receiver: PluProviderSearchFragment) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        receiver.onSelectedSortItemsList(position)
    }
}
