package com.zaldatix.mobile.myoptummobile.feature.more.presentation.insurance

import com.zaldatix.mobile.myoptummobile.databinding.LayoutEditPolicyHolderBinding

internal class PolicyHolderStateSelected(
    private val binding: LayoutEditPolicyHolderBinding,
    private val fragment: EditInsuranceFragment
) : (String) -> Unit {
    override fun invoke(selectedState: String) {
        binding.policyHolderEditStateTextView.text = selectedState
        // The employer state is overwritten too, so both fields hold the same state.
        fragment.binding.editEmployerLayout.employerEditStateTextView.text = selectedState
        // Runs after both fields are set so descriptions match them.
        fragment.updateDropdownContentDescriptions()
    }
}
