/*
 * Callback that sets the fragment's isErrorShownFirstTime flag to true, then triggers
 * updatePreferredPharmacies.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.preferredPharmacies

internal class UpdateMultiTypePharmacyRequestCallback(private val fragment: PreferredPharmaciesFragment) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            isErrorShownFirstTime = true
            updatePreferredPharmacies()
        }
    }
}
