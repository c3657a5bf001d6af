/*
 * Callbacks from the mail-order pharmacy list: a chosen or cleared pharmacy, a phone number to
 * call, and a request to search for a new pharmacy.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.preferredPharmacies

import com.zaldatix.mobile.myoptummobile.data.model.myhealth.PreferredPharmaciesResponse.Data.PatientPharmaciesInfo

interface MailOrderAdapterListener {
    fun selectedMailOrderPharmacy(selectedPharmacy: PatientPharmaciesInfo?)
    fun callMailOrderPharmacy(phoneNumber: String?)
    fun mailOrderSearchNewPharmacy(searchPharmacy: Pair<Boolean, PatientPharmaciesInfo?>)
}
