/*
 * Watches the employer ZIP field. When the text is exactly nine characters, it formats it with
 * formatZipCode, stores the result in the shared Ref for the caller to read, and writes it back
 * into the field.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.insurance

import com.zaldatix.mobile.myoptummobile.core.utils.formatZipCode
import com.zaldatix.mobile.myoptummobile.databinding.LayoutEditEmployerBinding
import kotlin.jvm.internal.Ref

internal class EmployerZipWatcher(
    private val formattedZipCode: Ref.ObjectRef<String>,
    private val binding: LayoutEditEmployerBinding
) : (CharSequence?) -> Unit {
    override fun invoke(textChanged: CharSequence?) {
        // Only a length of 9 triggers; null text or any other length leaves the field and the Ref
        // unchanged.
        if (textChanged?.length == 9) {
            formattedZipCode.element = formatZipCode(textChanged.toString())
            binding.employerZipEditText.setText(formattedZipCode.element)
            // This puts the cursor after the last character, so typing continues at the end once
            // setText has replaced the text.
            binding.employerZipEditText.setSelection(formattedZipCode.element.length)
        }
    }
}
