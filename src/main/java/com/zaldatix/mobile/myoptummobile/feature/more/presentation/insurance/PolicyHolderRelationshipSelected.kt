/*
 * Writes the picked relationship into its text view, then has the fragment refresh dropdown
 * content descriptions. It does not change the error state or drawables.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.insurance

import com.zaldatix.mobile.myoptummobile.databinding.LayoutEditPolicyHolderBinding

internal class PolicyHolderRelationshipSelected(
    private val binding: LayoutEditPolicyHolderBinding,
    private val fragment: EditInsuranceFragment
) : (String) -> Unit {
    override fun invoke(selectedRelationship: String) {
        binding.policyHolderEditRelationshipTextView.text = selectedRelationship
        fragment.updateDropdownContentDescriptions()
    }
}
