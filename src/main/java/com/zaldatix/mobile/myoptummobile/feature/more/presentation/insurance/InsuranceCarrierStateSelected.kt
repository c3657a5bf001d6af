/*
 * Applies a state picked for the insurance carrier. It shows the state name, clears any error on
 * the field and sets a right chevron as its end icon. It then has the fragment refresh dropdown
 * content descriptions to match.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.insurance

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.databinding.LayoutEditInsuranceCarrierBinding

internal class InsuranceCarrierStateSelected(
    private val binding: LayoutEditInsuranceCarrierBinding,
    private val fragment: EditInsuranceFragment
) : (String) -> Unit {
    override fun invoke(selectedState: String) {
        binding.insuranceCarrierEditStateTextView.text = selectedState
        binding.insuranceCarrierEditStateTextView.error = null
        // The zeros leave the start, top and bottom positions without a drawable.
        binding.insuranceCarrierEditStateTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_right, 0)
        fragment.updateDropdownContentDescriptions()
    }
}
