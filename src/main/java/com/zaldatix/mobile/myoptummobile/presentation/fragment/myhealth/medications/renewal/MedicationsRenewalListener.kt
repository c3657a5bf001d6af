/*
 * Callbacks a medication renewal screen uses to hand user actions back to its host: dialing,
 * directions, picking a provider or pharmacy, submitting, and analytics.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.renewal

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Medication

interface MedicationsRenewalListener {
    fun callPhone(phoneNumber: String)
    fun navigateDirections(address: String)
    /**
     * Passes the row's views along so the implementer can update them after a provider is chosen.
     */
    fun openAddProviderPage(
        medication: Medication?,
        textiew: TextView,
        providerButton: TextView,
        providerErrorLayout: ConstraintLayout
    )

    fun openChangePharmacyPage(medication: Medication?)
    fun submitRenewalRequest()
    fun adobeStateAnalytics()
    fun adobeRenewalClickAnalytics(action: String, region: String)
}
