/*
 * Takes resolved location details and opens the fragment's pharmacy search with a new
 * CurrentLocationDetails copied from them field by field, passing true as the second argument.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.preferredPharmacies

import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.CurrentLocationDetails

internal class PharmacySearchLocationHandler(private val fragment: PreferredPharmaciesFragment) :
    (CurrentLocationDetails) -> Unit {
    override fun invoke(it: CurrentLocationDetails) {
        fragment.startPharmacySearchActivity(
            CurrentLocationDetails(
                it.city,
                it.state,
                it.zip,
                it.latitude,
                it.longitude
            ),
            true
        )
    }
}
