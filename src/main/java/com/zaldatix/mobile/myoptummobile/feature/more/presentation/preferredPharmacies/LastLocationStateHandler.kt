/*
 * Handles a location lookup result: a successful one is normalized and handed to the listener, and
 * every other status falls back to the fragment's profile location.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.preferredPharmacies

import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.CurrentLocationDetails
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.AbbreviatedState
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState

import java.util.Locale

internal class LastLocationStateHandler(
    private val listener: (CurrentLocationDetails) -> Unit,
    private val fragment: PreferredPharmaciesFragment
) : (DataState<CurrentLocationDetails>) -> Unit {
    override fun invoke(it: DataState<CurrentLocationDetails>) {
        when (it.status) {
            DataState.Status.SUCCESS -> {
                // State is lowercased with Locale.ROOT so the abbreviation lookup does not depend
                // on the device language; city, zip and coordinates are copied unchanged.
                listener(
                    CurrentLocationDetails(
                        it.data?.city,
                        AbbreviatedState().getAbbreviatedState(it.data?.state?.lowercase(Locale.ROOT)),
                        it.data?.zip,
                        it.data?.latitude,
                        it.data?.longitude
                    )
                )
            }
            else -> {
                fragment.getProfileLocation()
            }
        }
    }
}
