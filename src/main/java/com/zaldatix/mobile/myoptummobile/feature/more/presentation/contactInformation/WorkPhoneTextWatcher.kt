/*
 * Runs phone validation on the work phone field after each edit and hands the outcome to
 * ContactInformationFragment. The fragment receives workPhoneError, editTextWorkPhone and
 * editModeWorkPhoneTextView together with an error flag. Nothing happens before or during the
 * change, only after it.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.contactInformation

import android.text.Editable
import android.text.TextWatcher

import com.zaldatix.mobile.myoptummobile.databinding.FragmentContactInformationBinding
import com.zaldatix.mobile.myoptummobile.feature.more.utility.Utils

// Define TextWatcher for the Work Phone number
class WorkPhoneTextWatcher(
    private val binding: FragmentContactInformationBinding,
    private val fragment: ContactInformationFragment
) :
    TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }
    override fun afterTextChanged(s: Editable?) {
        // Inverts checkboxWorkPhone to get the region flag. Ticking the box therefore validates
        // the current text with isRegionValid = false.
        if (!Utils.isValidPhoneNumber(
                phoneNumber = s.toString(), isRegionValid = !binding.checkboxWorkPhone.isChecked
            )
        ) {
            // Invalid phone number format
            fragment.errorView(
                binding.workPhoneError,
                binding.editTextWorkPhone,
                true,
                binding.editModeWorkPhoneTextView
            )
        } else {
            // Valid phone number format
            fragment.errorView(
                binding.workPhoneError,
                binding.editTextWorkPhone,
                false,
                binding.editModeWorkPhoneTextView
            )
        }
    }
}
