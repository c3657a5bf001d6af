/*
 * Callbacks the bill list adapter uses to open a bill's details with its tab name, and to open the
 * information page.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment

import com.zaldatix.mobile.myoptummobile.data.model.myhealth.CategoryListItemData

interface BillingTabsAdapterListener {
    fun openBillingDetails(categoryListItemData: CategoryListItemData,tabName:String?)
    fun openInformationPage()
}
