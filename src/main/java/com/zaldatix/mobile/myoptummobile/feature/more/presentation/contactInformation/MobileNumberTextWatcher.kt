/*
 * Validates the mobile number field each time its text changes and passes the result to the
 * fragment's errorView. errorView gets phoneError, the mobile input and its edit-mode text view,
 * with true for an invalid number and false for a valid one. The before and on-change callbacks
 * are left empty.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.contactInformation

import android.text.Editable
import android.text.TextWatcher

import com.zaldatix.mobile.myoptummobile.databinding.FragmentContactInformationBinding
import com.zaldatix.mobile.myoptummobile.feature.more.utility.Utils

// Define TextWatcher for the Mobile Phone number
class MobileNumberTextWatcher(
    private val binding: FragmentContactInformationBinding,
    private val fragment: ContactInformationFragment
) :
    TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }
    override fun afterTextChanged(s: Editable?) {
        // The flag given to Utils is the inverse of checkboxMobileNumber. A checked box sends
        // isRegionValid = false, so the same digits can pass or fail depending on the box.
        if (!Utils.isValidPhoneNumber(
                phoneNumber = s.toString(), isRegionValid = !binding.checkboxMobileNumber.isChecked
            )
        ) {
            // Invalid phone number format
            fragment.errorView(
                binding.phoneError,
                binding.editTextMobileNumber,
                true,
                binding.editModeMobilePhoneTextView
            )
        } else {
            // Valid phone number format
            fragment.errorView(
                binding.phoneError,
                binding.editTextMobileNumber,
                false,
                binding.editModeMobilePhoneTextView
            )
        }
    }
}
