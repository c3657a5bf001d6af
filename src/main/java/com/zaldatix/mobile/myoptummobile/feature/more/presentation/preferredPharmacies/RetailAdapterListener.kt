package com.zaldatix.mobile.myoptummobile.feature.more.presentation.preferredPharmacies

import com.zaldatix.mobile.myoptummobile.data.model.myhealth.PreferredPharmaciesResponse

/**
 * Receives row events. The selection is reported as null when the checked radio button is
 * unchecked.
 */
interface RetailAdapterListener {
    /**
     * Method called while selecting the radio button.
     */
    fun selectedRetailPharmacy(
        selectedPharmacy: PreferredPharmaciesResponse.Data.PatientPharmaciesInfo?
    )
    /**
     * Method called while tapping search for new retail pharmacy.
     */
    fun retailSearchNewPharmacy(searchPharmacy: Pair<Boolean, PreferredPharmaciesResponse.Data.PatientPharmaciesInfo?>)

    /**
     * Method called on tapping the phone number
     */
    fun callRetailPhoneNumber(phoneNumber: String?)
}
