/*
 * Shows a picked state in the policy holder state field, then has the fragment refresh its
 * dropdown content descriptions.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.insurance

import com.zaldatix.mobile.myoptummobile.databinding.LayoutEditPolicyHolderBinding

/**
 * As a (String) -> Unit, an instance can be passed anywhere a plain lambda callback is expected.
 */
internal class PolicyHolderStateSelected(
    private val binding: LayoutEditPolicyHolderBinding,
    private val fragment: EditInsuranceFragment
) : (String) -> Unit {
    override fun invoke(selectedState: String) {
        binding.policyHolderEditStateTextView.text = selectedState
        // Runs after the field is set so descriptions match it.
        fragment.updateDropdownContentDescriptions()
    }
}
