/*
 * Callbacks for choosing a pharmacy: one asks to search for a new pharmacy, and the other passes
 * the radio-button choice, which may be null.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.renewal

import com.zaldatix.mobile.myoptummobile.data.model.myhealth.PreferredPharmaciesResponse

interface AdapterListener {
    fun searchNewPharmacy()
    fun radioButtonOnClick(selectedPharmacy: PreferredPharmaciesResponse.Data.PatientPharmaciesInfo?)
}
