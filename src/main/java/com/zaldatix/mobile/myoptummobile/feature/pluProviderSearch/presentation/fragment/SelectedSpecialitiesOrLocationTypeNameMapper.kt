/*
 * Gives an Item's display text as its name converted with toString, the same conversion as the
 * languages mapper.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment

import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.Item

internal object SelectedSpecialitiesOrLocationTypeNameMapper : (Item) -> CharSequence {
    override fun invoke(item: Item): CharSequence = item.name.toString()
}
