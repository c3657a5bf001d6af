/*
 * Adapts an (Int) -> Unit callback by passing each selected position straight to the fragment's
 * onSelectedPluPatient.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment

internal class PatientSelectionListener(private val receiver: PluProviderSearchFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        receiver.onSelectedPluPatient(position)
    }
}
