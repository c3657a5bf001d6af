/*
 * Adapts a (List<Item>) -> Unit callback by handing each received list, unchanged, to the
 * fragment's onSelectedPluSpecialitiesReceived.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment

import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.Item

internal class SpecialitiesReceiver(
    private val receiver: PluProviderSearchFragment
) : (List<Item>) -> Unit {
    override fun invoke(items: List<Item>) {
        receiver.onSelectedPluSpecialitiesReceived(items)
    }
}
