/*
 * Callbacks the filter adapters use to reach the fragment: toggle options by name and code, open
 * the sort or distance picker, and show or hide the footer and keyboard.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.filters

interface ProviderSearchFiltersFragmentListener {
    fun disableFilter(optionName: String, optionCode: String)
    fun enableFilter(optionName: String, optionCode: String)
    fun openBottomMenuSortByOption()
    fun hideFooter()
    fun showFooter()
    fun hideKeyboard()
    fun openBottomMenuDistanceRadiusOption()
}
