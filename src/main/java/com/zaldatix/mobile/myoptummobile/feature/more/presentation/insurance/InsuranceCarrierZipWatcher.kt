/*
 * Watches the insurance carrier ZIP field. When the text is exactly nine characters, it formats it
 * with formatZipCode and stores the result in the shared Ref. It then writes the result back into
 * the field with the cursor at the end.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.insurance

import com.zaldatix.mobile.myoptummobile.core.utils.formatZipCode
import com.zaldatix.mobile.myoptummobile.databinding.LayoutEditInsuranceCarrierBinding
import kotlin.jvm.internal.Ref

internal class InsuranceCarrierZipWatcher(
    private val formattedZipCode: Ref.ObjectRef<String>,
    private val binding: LayoutEditInsuranceCarrierBinding
) : (CharSequence?) -> Unit {
    override fun invoke(textChanged: CharSequence?) {
        // Null text or any length other than 9 leaves both the field and the Ref untouched.
        if (textChanged?.length == 9) {
            formattedZipCode.element = formatZipCode(textChanged.toString())
            binding.insuranceCarrierZipEditText.setText(formattedZipCode.element)
            binding.insuranceCarrierZipEditText.setSelection(formattedZipCode.element.length)
        }
    }
}
