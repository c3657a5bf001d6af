/*
 * Turns an Item into display text by calling toString on its name and returning that string.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment

import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.Item

internal object SelectedLanguagesOrServicesNameMapper : (Item) -> CharSequence {
    override fun invoke(item: Item): CharSequence = item.name.toString()
}
