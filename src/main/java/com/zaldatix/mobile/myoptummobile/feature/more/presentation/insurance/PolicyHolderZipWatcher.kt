/*
 * Watches the policy holder ZIP field. When the text is exactly nine characters, it formats it
 * with formatZipCode and stores the result in the shared Ref. It then writes the result back into
 * the field.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.insurance

import com.zaldatix.mobile.myoptummobile.core.utils.formatZipCode
import com.zaldatix.mobile.myoptummobile.databinding.LayoutEditPolicyHolderBinding
import kotlin.jvm.internal.Ref

internal class PolicyHolderZipWatcher(
    private val formattedZipCode: Ref.ObjectRef<String>,
    private val binding: LayoutEditPolicyHolderBinding
) : (CharSequence?) -> Unit {
    override fun invoke(textChanged: CharSequence?) {
        if (textChanged?.length == 9) {
            formattedZipCode.element = formatZipCode(textChanged.toString())
            binding.policyHolderZipEditText.setText(formattedZipCode.element)
            // This puts the cursor at the end of the formatted text, where setText would otherwise
            // leave it elsewhere.
            binding.policyHolderZipEditText.setSelection(formattedZipCode.element.length)
        }
    }
}
