/*
 * As a (String) -> Unit, writes a zip code into the all-filter sheet's field, puts the caret after
 * the last character, announces the formatted value for accessibility and clears focus.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.zipContentDescription

private class ZipCodeTextSetter(
    private val fragment: BottomSheetAllFilterSelectionFragment
): (String) -> Unit {
    override fun invoke(it: String) {
        fragment.binding.apply {
            zipCode.setText(it)
            zipCode.setSelection(it.length)
            zipCode.announceForAccessibility(
                fragment.getString(
                    R.string.plu_accessibility_zip_code,
                    zipContentDescription(it)
                )
            )
            zipCode.clearFocus()
        }
    }
}
