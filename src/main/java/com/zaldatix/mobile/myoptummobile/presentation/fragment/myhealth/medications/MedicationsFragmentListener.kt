/*
 * Lets the medications screen ask its host to open a renewal request for chosen medications.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications

import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Medication
import java.util.ArrayList

interface MedicationsFragmentListener {
    fun openMedicationsRenewalRequestPage(medicationsToRenew: ArrayList<Medication>)
}
