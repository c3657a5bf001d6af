/*
 * Callbacks through which the medications tabs adapter passes user actions, such as picking a
 * medication or requesting renewals, back to its owner.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications

import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Medication
import java.util.ArrayList

interface MedicationsTabsAdapterListener {
    fun openMedicationDetailsPage(medication: Medication)
    fun openMedicationsRenewalRequestPage(medications: ArrayList<Medication>)
    fun openInfoPopupMenu()
}
