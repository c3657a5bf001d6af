/*
 * Checks the home phone field after every edit and tells the owning fragment whether to show or
 * clear that field's error. The fragment gets the bound error view, the input and the edit-mode
 * text view. Only afterTextChanged does any work; the other two callbacks are empty.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.contactInformation

import android.text.Editable
import android.text.TextWatcher

import com.zaldatix.mobile.myoptummobile.databinding.FragmentContactInformationBinding
import com.zaldatix.mobile.myoptummobile.feature.more.utility.Utils

// Define TextWatcher for the Home Phone number
class HomePhoneTextWatcher(
    private val binding: FragmentContactInformationBinding,
    private val fragment: ContactInformationFragment
) :
    TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }
    override fun afterTextChanged(s: Editable?) {
        // The checkbox is read again on each edit. While checkboxHomePhone is checked, the whole
        // current text is validated with isRegionValid set to false.
        if (!Utils.isValidPhoneNumber(
                phoneNumber = s.toString(), isRegionValid = !binding.checkboxHomePhone.isChecked
            )
        ) {
            // Invalid phone number format
            fragment.errorView(binding.homePhoneError, binding.editTextHomePhone, true, binding.editModeHomePhoneTextView)
        } else {
            // Valid phone number format
            fragment.errorView(binding.homePhoneError, binding.editTextHomePhone, false, binding.editModeHomePhoneTextView)
        }
    }
}
