/*
 * Callback through which a tapped category item is handed back; ConditionsTabsFragment implements
 * it.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions

import com.zaldatix.mobile.myoptummobile.data.model.myhealth.CategoryListItemData

interface ConditionsTabsItemClickListener {
    fun onItemClicked(categoryListItemData: CategoryListItemData)
}
