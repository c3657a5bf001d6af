/*
 * Zero-argument callback that asks the fragment's medications view model to fetch preferred
 * pharmacies.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.preferredPharmacies

internal class FetchPreferredPharmaciesCallback(private val fragment: PreferredPharmaciesFragment) : () -> Unit {
    override fun invoke() {
        fragment.medicationsViewModel.fetchPreferredPharmacies()
    }
}
