package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth

import com.zaldatix.mobile.myoptummobile.data.model.myhealth.CategoryListItemData

/**
 * Receives clicks on the items listed in [BaseTabsFragment]
 *
 * @see BaseTabsFragment
 */

interface BaseTabsItemClickListener {

    /**
     * Called with the list item the user tapped.
     */
    fun onItemClicked(categoryListItemData: CategoryListItemData)
}
