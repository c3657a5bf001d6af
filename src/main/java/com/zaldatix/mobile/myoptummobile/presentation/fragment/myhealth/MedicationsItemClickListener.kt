/*
 * Declares the callback a host implements to react when a medication row is tapped.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth

import com.zaldatix.mobile.myoptummobile.data.model.myhealth.CategoryListItemData

interface MedicationsItemClickListener {
    fun onMedicationItemClicked(categoryListItemData: CategoryListItemData)
}
