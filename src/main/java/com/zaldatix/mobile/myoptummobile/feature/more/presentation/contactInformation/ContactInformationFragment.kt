/*
 * Shows and edits a patient's contact details (email, three phone numbers with a primary choice,
 * postal address and emergency contact) on one screen where each section switches between a
 * read-only layout and an edit layout. On creation it injects its dependencies, takes the
 * PatientDetailsViewModel shared at activity scope, and requests the profile and the dropdown
 * lists; observers registered in onViewCreated then drive a loading, error or content state and
 * fill both layouts from the returned PatientProfile. Each section's Save validates its own
 * fields, posts a PatientProfile holding only that section's values through updateProfile, and
 * returns the section to read mode without waiting for the result. The update observer clears the
 * pending flags, and it refetches the profile when the response reports a direct update.
 * Validation feedback goes through errorView, which toggles an error label, a red or gray field
 * border and the colour of the asterisk in the field's caption.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.contactInformation

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.CustomTextWatcher
import com.zaldatix.mobile.myoptummobile.core.utils.UIUtils
import com.zaldatix.mobile.myoptummobile.core.utils.accessibilityFocus
import com.zaldatix.mobile.myoptummobile.core.utils.formatTenDigitPhoneNumberToUseOnlyDashes
import com.zaldatix.mobile.myoptummobile.core.utils.formatZipCode
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.hideKeyboard
import com.zaldatix.mobile.myoptummobile.core.utils.removePhoneNumberChar
import com.zaldatix.mobile.myoptummobile.core.utils.setColor
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentContactInformationBinding
import com.zaldatix.mobile.myoptummobile.di.component.DaggerNavigationBarComponent
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.Data
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.PatientProfile
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.Relationship
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.State
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails.PatientDetailsViewModel
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails.PatientDetailsViewModelFactory
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails.RelationshipBottomSheetFragment
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails.StateBottomSheetFragment
import com.zaldatix.mobile.myoptummobile.feature.more.utility.Utils
import com.zaldatix.mobile.myoptummobile.presentation.App
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import javax.inject.Inject

/**
 * Toolbar behaviour is configured by the overrides at the end of the class;
 * updateBaseFragmentListener, used by the close button, is not declared in this class.
 */
class ContactInformationFragment : ToolbarFragment() {

    /**
     * Assigned in onCreateView, so any access before the view exists throws because the property
     * is lateinit.
     */
    private lateinit var binding: FragmentContactInformationBinding
    /**
     * Built in onCreate from the application's component and used only to inject the two fields
     * below.
     */
    private lateinit var navigationBarComponent: NavigationBarComponent
    /**
     * Obtained with requireActivity() as the ViewModelProvider owner, so every fragment in the
     * same activity asking for this class gets the same instance and the same LiveData with its
     * last value.
     */
    private lateinit var patientDetailsViewModel: PatientDetailsViewModel

    /**
     * Starts true; updateProfile and a successful update set it to true, and only onUpdateFailed
     * sets it to false. Each save handler reads it right after calling updateProfile.
     */
    private var isUpdatePending = true
    /**
     * Holds the last output of formatZipCode; it is written and read only inside the zip watcher
     * installed by bindData.
     */
    private var formattedZipCode = ""
    /**
     * True from updateProfile until the first success or failure arrives. onUpdateFailed shows its
     * toast only while this is true, so an error delivered when no save is outstanding, for
     * example a replayed value when the observer re-attaches to a new view, produces no toast.
     */
    private var isAwaitingUpdateResult = false

    /**
     * Set by navigationBarComponent.inject in onCreate; the ViewModelProvider call below reads it,
     * so injection has to come first.
     */
    @Inject
    lateinit var patientDetailsViewModelFactory: PatientDetailsViewModelFactory

    /**
     * Supplies selectedDelegate, whose relationshipId is passed on every fetch and every update;
     * with no selected delegate the safe call passes a null id.
     */
    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * Runs once per fragment instance, so the two fetches below are not repeated when only the
     * view is recreated; observers attached later still receive the latest values held by the
     * activity-scoped view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application object is cast to App; a different Application class would make this
        // cast throw a ClassCastException.
        navigationBarComponent = DaggerNavigationBarComponent.builder()
            .applicationComponent((requireActivity().application as App).applicationComponent)
            .build()
        navigationBarComponent.inject(this)

        patientDetailsViewModel =
            ViewModelProvider(requireActivity(), patientDetailsViewModelFactory)
                .get(PatientDetailsViewModel::class.java)

        // A null selectedDelegate passes a null relationshipId through the safe call.
        patientDetailsViewModel.fetchPatientDetails(configRepository.selectedDelegate?.relationshipId)
        // Loads the relationship and state lists that getDropdownData wires into the two picker
        // rows.
        patientDetailsViewModel.fetchDropdownSummary()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with the fragment's own layoutInflater and without the container, so the root
        // is not attached here; the fragment manager attaches the returned root.
        binding = FragmentContactInformationBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Observers are registered first and bound to viewLifecycleOwner, so they stop when this view
     * is destroyed and are registered again against the next view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeObservers()

        binding.closeButton.setOnClickListener {
            // Closing is delegated to the base listener; this class keeps no state that needs
            // saving on close.
            updateBaseFragmentListener.closeFragment()
        }

        // The description nests three strings: the email label is wrapped by global_required, and
        // that result by moretab_maximum_characters.
        binding.emailAddressTextView.contentDescription = getString(
            R.string.moretab_maximum_characters, getString(
                R.string.global_required,
                getString(R.string.moretab_email_address)
            )
        )

        // Runs after every change to the email field, including the setText in bindData, and
        // updates the character counter, the spoken announcement and the error state together.
        binding.editTextPrimaryEmailAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Reads the field's current text rather than the Editable argument; both hold the
                // same content here.
                val email = binding.editTextPrimaryEmailAddress.text
                val emailLength = email.length

                // The counter and its content description both receive the length as a string,
                // e.g. a 12-character address fills both templates with "12".
                binding.emailCountOutOfFortyTextView.text = context?.getString(
                    R.string.out_of_forty_characters,
                    emailLength.toString()
                )
                binding.emailCountOutOfFortyTextView.contentDescription = context?.getString(
                    R.string.moretab_accessibility_out_of_forty,
                    emailLength.toString()
                )
                // Lengths of 40 or more announce that the maximum is reached; 39 or fewer announce
                // the current count. For example, 39 characters speaks the count template with
                // "39", and 40 characters speaks the maximum message.
                if (emailLength > 39) {
                    binding.editTextPrimaryEmailAddress.announceForAccessibility(
                        getString(R.string.moretab_email_character_maximum_reached))
                } else {
                    binding.editTextPrimaryEmailAddress.announceForAccessibility(
                        context?.getString(
                            R.string.moretab_accessibility_out_of_forty,
                            emailLength.toString()
                        ))
                }

                // Validation runs on every keystroke, so the error appears while typing; the save
                // handler additionally rejects an empty field.
                if (Utils.isEmailValid(binding.editTextPrimaryEmailAddress.text.toString())) {
                    errorView(
                        binding.emailError,
                        binding.editTextPrimaryEmailAddress,
                        false,
                        binding.emailAddressTextView
                    )
                } else {
                    errorView(
                        binding.emailError,
                        binding.editTextPrimaryEmailAddress,
                        true,
                        binding.emailAddressTextView
                    )
                }
            }
        })

        // Each phone field gets the platform's US formatting watcher, added before the validation
        // watchers registered below on the same fields.
        binding.editTextMobileNumber.addTextChangedListener(
            PhoneNumberFormattingTextWatcher("US")
        )

        binding.editTextWorkPhone.addTextChangedListener(
            PhoneNumberFormattingTextWatcher("US")
        )

        binding.editTextHomePhone.addTextChangedListener(
            PhoneNumberFormattingTextWatcher("US")
        )

        binding.editTextPhoneNumberEmergency.addTextChangedListener(
            PhoneNumberFormattingTextWatcher("US")
        )

        // A phone number is required only when its checkbox marks it as primary
        binding.editTextMobileNumber.addTextChangedListener(object : TextWatcher {
            // Nothing is done before or during the change; only the finished text is checked.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The second argument is the negation of the mobile checkbox, so the outcome
                // depends on whether mobile is currently the primary number; checkbox clicks
                // re-run this through triggerPhoneOnTextChangedListeners.
                if (!Utils.isValidPhoneNumber(s.toString(), !binding.checkboxMobileNumber.isChecked)) {
                    errorView(
                        binding.phoneError,
                        binding.editTextMobileNumber,
                        true,
                        binding.editModeMobilePhoneTextView
                    )
                } else {
                    errorView(
                        binding.phoneError,
                        binding.editTextMobileNumber,
                        false,
                        binding.editModeMobilePhoneTextView
                    )
                }
            }
        })

        binding.editTextWorkPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Same check as the mobile watcher, tied to the work checkbox.
                if (!Utils.isValidPhoneNumber(s.toString(), !binding.checkboxWorkPhone.isChecked)) {
                    errorView(
                        binding.workPhoneError,
                        binding.editTextWorkPhone,
                        true,
                        binding.editModeWorkPhoneTextView
                    )
                } else {
                    errorView(
                        binding.workPhoneError,
                        binding.editTextWorkPhone,
                        false,
                        binding.editModeWorkPhoneTextView
                    )
                }
            }
        })

        binding.editTextHomePhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Same check as the mobile watcher, tied to the home checkbox.
                if (!Utils.isValidPhoneNumber(s.toString(), !binding.checkboxHomePhone.isChecked)) {
                    errorView(
                        binding.homePhoneError,
                        binding.editTextHomePhone,
                        true,
                        binding.editModeHomePhoneTextView
                    )
                } else {
                    errorView(
                        binding.homePhoneError,
                        binding.editTextHomePhone,
                        false,
                        binding.editModeHomePhoneTextView
                    )
                }
            }
        })

        binding.editTextPhoneNumberEmergency.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The emergency number always passes false, independent of any checkbox;
                // isEmergencyUpdateValid and updateEmergencyValidationErrors use the same
                // argument.
                if (!Utils.isValidPhoneNumber(s.toString(), false)) {
                    errorView(
                        binding.emergencyPhoneError,
                        binding.editTextPhoneNumberEmergency,
                        true,
                        binding.phoneNumber
                    )
                } else {
                    errorView(
                        binding.emergencyPhoneError,
                        binding.editTextPhoneNumberEmergency,
                        false,
                        binding.phoneNumber
                    )
                }
            }
        })
    }

    /**
     * Page state is logged on every resume, so returning from the background or from another
     * screen logs it again.
     */
    override fun onResume() {
        super.onResume()
        trackPageState()
    }


    private fun trackPageState() {
        // Fixed values for this page; SiteSectionL3 is sent as an empty string.
        val dataMap = hashMapOf(
            AdobeVariables.RelatedSiteSectionL1 to "profile",
            AdobeVariables.SiteSectionL1 to "profile",
            AdobeVariables.EventType to "pageload",
            AdobeVariables.EventName to "pageload",
            AdobeVariables.EventAction to "track",
            AdobeVariables.PageName to "my profile:contact information",
            AdobeVariables.SiteSectionL2 to "contact information",
            AdobeVariables.SiteSectionL3 to ""
        )
        Analytics.trackState("zaldatix:myoptum:contact information", dataMap)
    }

    /**
     * Wires the three view-model streams to this view: profile loading, dropdown lists and update
     * results.
     */
    private fun initializeObservers() {
        // A null result or a status outside the three handled ones is ignored, leaving the current
        // layout as it is.
        patientDetailsViewModel.patientDetailsLiveData.observe(
            viewLifecycleOwner,
            { patientDetailsResult ->
                when (patientDetailsResult?.status) {
                    DataState.Status.LOADING -> {
                        showLoading()
                    }

                    DataState.Status.SUCCESS -> {
                        // A SUCCESS whose error field is non-empty is treated as a failure and
                        // shows the error screen, the same as an ERROR status.
                        if (patientDetailsResult.data?.error.isNullOrEmpty()) {
                            val patientProfile = patientDetailsResult.data?.data
                            showData(patientProfile)
                        } else {
                            showError()
                        }
                    }

                    DataState.Status.ERROR -> {
                        showError()
                    }
                    else -> Unit
                }
            })

        // Only SUCCESS is handled; until one arrives, this class sets no click listener on the
        // relationship and state rows.
        patientDetailsViewModel.dropdownSummaryLiveData.observe(
            viewLifecycleOwner,
            { dropdownSummaryResponse ->
                when (dropdownSummaryResponse?.status) {
                    DataState.Status.SUCCESS -> {
                        getDropdownData(dropdownSummaryResponse.data?.data)
                    }
                    else -> Unit
                }
            }
        )

        // The returned LiveData is observed once per view; results of saves made in any section
        // arrive here.
        patientDetailsViewModel.postUpdatePatientDetailsLiveData()
            .observe(viewLifecycleOwner, { updateResult ->
                when (updateResult?.status) {
                    DataState.Status.SUCCESS -> {
                        if (updateResult.data?.error.isNullOrEmpty()) {
                            // The returned value is not used here; the flags are reset so the next
                            // failure toast needs a new save.
                            configRepository.getPatientProfile()
                            isUpdatePending = true
                            isAwaitingUpdateResult = false
                            // Only a response with directUpdate true triggers a refetch, which
                            // flows back through the profile observer as LOADING and then SUCCESS
                            // and rebinds both layouts.
                            if (updateResult.data?.data?.directUpdate == true) {
                                patientDetailsViewModel.fetchPatientDetails(
                                    configRepository.selectedDelegate?.relationshipId
                                )
                            }
                        } else {
                            // A SUCCESS carrying an error is handled exactly like an ERROR status.
                            onUpdateFailed()
                        }
                    }

                    DataState.Status.ERROR -> {
                        onUpdateFailed()
                    }
                    else -> Unit
                }
            })
    }

    /**
     * Exactly one of the loading, error and content containers is visible after each of these
     * three methods.
     */
    private fun showLoading() {
        binding.loadingLayout.loadingContainerConstraintLayout.visible()
        binding.errorLayout.errorContainerProfileConstraintLayout.gone()
        binding.contactInfoLayout.gone()
    }

    private fun showError() {
        binding.loadingLayout.loadingContainerConstraintLayout.gone()
        binding.errorLayout.errorContainerProfileConstraintLayout.visible()
        binding.contactInfoLayout.gone()

        // The retry listener is set again each time the error screen is shown, replacing the
        // previous one, and refetches with the delegate selected at tap time.
        binding.errorLayout.errorButtonTextView.setOnClickListener {
            patientDetailsViewModel.fetchPatientDetails(configRepository.selectedDelegate?.relationshipId)
        }
    }

    private fun showData(patientProfile: PatientProfile?) {
        binding.loadingLayout.loadingContainerConstraintLayout.gone()
        binding.errorLayout.errorContainerProfileConstraintLayout.gone()
        binding.contactInfoLayout.visible()
        // The content is made visible before it is filled; with a null profile the layout shows
        // whatever it held before.
        bindData(patientProfile)
    }

    /**
     * Fills the read-only texts and the edit fields, sets the primary-phone captions, and installs
     * the four Edit listeners. With a null profile nothing runs. The listeners capture this
     * profile object, so later saves write into the instance from the most recent bind.
     */
    private fun bindData(patientProfile: PatientProfile?) {
        patientProfile?.let {
            binding.textPrimaryEmailAddress.text = it.primaryEmail

            // Each phone is stripped by removePhoneNumberChar and then formatted for the US; a
            // missing number falls back to the hyphen_unicode string, which is passed through the
            // same formatter.
            binding.nonEditMobilePhoneTextView.text = PhoneNumberUtils.formatNumber(
                it.mobilePhone?.let { phone -> removePhoneNumberChar(phone) }
                    ?: getString(R.string.hyphen_unicode),
                "US"
            )

            binding.nonEditHomePhoneTextView.text = PhoneNumberUtils.formatNumber(
                it.homePhone?.let { phone -> removePhoneNumberChar(phone) }
                    ?: getString(R.string.hyphen_unicode),
                "US"
            )

            binding.nonEditWorkPhoneTextView.text = PhoneNumberUtils.formatNumber(
                it.workPhone?.let { phone -> removePhoneNumberChar(phone) }
                    ?: getString(R.string.hyphen_unicode),
                "US"
            )

            // The read-only address is three lines: addressLine1, addressLine2, then cityState and
            // zip separated by one space.
            binding.textPrimaryAddress.text = StringBuilder()
                .append(it.addressLine1)
                .append("\n")
                .append(it.addressLine2)
                .append("\n")
                .append(it.cityState).append(" ")
                .append(it.zip)

            // The emergency save below writes this field as last name, comma, first name, which
            // getName, getFirstName and getLastName read back.
            binding.textEmergencyContactName.text = Utils.getName(it.emergencyName)
            binding.textEmergencyContactRelationship.text = it.emergencyRelationship
            binding.textPhoneNumberEmergency.text = PhoneNumberUtils.formatNumber(
                it.emergencyContactNumber?.let { phone -> removePhoneNumberChar(phone) }
                    ?: getString(R.string.hyphen_unicode),
                "US"
            )

            // Setting text here fires the watchers added in onViewCreated, so prefilled values,
            // including the hyphen placeholder for a missing phone, are validated immediately.
            binding.editTextPrimaryEmailAddress.setText(it.primaryEmail)
            binding.editTextMobileNumber.setText(
                PhoneNumberUtils.formatNumber(
                    it.mobilePhone?.let { phone -> removePhoneNumberChar(phone) }
                        ?: getString(R.string.hyphen_unicode),
                    "US"
                )
            )
            binding.editTextWorkPhone.setText(
                PhoneNumberUtils.formatNumber(
                    it.workPhone?.let { phone -> removePhoneNumberChar(phone) }
                        ?: getString(R.string.hyphen_unicode),
                    "US"
                )
            )
            binding.editTextHomePhone.setText(
                PhoneNumberUtils.formatNumber(
                    it.homePhone?.let { phone -> removePhoneNumberChar(phone) }
                        ?: getString(R.string.hyphen_unicode),
                    "US"
                )
            )

            // cityState is split into city and state by Utils.getCity and Utils.getState;
            // addressLine2 has no validation and may stay empty.
            binding.editTextAddressEditModeContactinfo.setText(it.addressLine1)
            binding.editTextAddressTwoEditModeContactinfo.setText(it.addressLine2)
            binding.editTextCityEditModeContactinfo.setText(Utils.getCity(it.cityState))
            binding.textStateEditModeContactinfo.setText(Utils.getState(it.cityState))
            binding.editTextZipEditModeContactinfo.setText(it.zip)

            // A nine-digit zip code is reformatted as ZIP+4
            binding.editTextZipEditModeContactinfo.addTextChangedListener(
                CustomTextWatcher({ text ->
                    if (text?.length == 9) {
                        // setText inside the watcher re-enters it with the new text; it reformats
                        // again only if that text is also exactly 9 characters long.
                        formattedZipCode = formatZipCode(text.toString())
                        binding.editTextZipEditModeContactinfo.setText(formattedZipCode)
                        // setText resets the cursor, so it is moved back to the end of the
                        // formatted value.
                        binding.editTextZipEditModeContactinfo.setSelection(formattedZipCode.length)
                    }
                }, { _, _, _, _ -> }, { _ -> })
            )

            binding.editTextFirstNameEmergencycontact.setText(Utils.getFirstName(it.emergencyName))
            binding.editTextLastNameEmergencyContact.setText(Utils.getLastName(it.emergencyName))
            binding.textRelationshipEditModeEmergencyContact.setText(it.emergencyRelationship)
            binding.editTextPhoneNumberEmergency.setText(
                PhoneNumberUtils.formatNumber(
                    it.emergencyContactNumber?.let { phone -> removePhoneNumberChar(phone) }
                        ?: getString(R.string.hyphen_unicode),
                    "US"
                )
            )

            // "C" selects mobile, "W" work and "H" home: the matching checkbox is checked, the
            // other two cleared, the matching read-only caption gets the primary suffix, and
            // setPhoneAsterisk marks the matching edit caption. Any other value, including null,
            // changes none of these.
            when (it.preferredPhone) {
                "C" -> {
                    binding.checkboxMobileNumber.setChecked(true)
                    binding.checkboxHomePhone.setChecked(false)
                    binding.checkboxWorkPhone.setChecked(false)

                    val mobilePhone = context?.getString(R.string.moretab_mobile_phone)

                    // The caption becomes the mobile label, a space, then the primary parenthesis
                    // string.
                    binding.mobilePhoneTextView.text = StringBuilder()
                        .append(mobilePhone).append(" ")
                        .append(context?.getString(R.string.moretab_primary_parenthesis))

                    binding.homePhoneTextView.setText(context?.getString(R.string.moretab_home_phone))
                    binding.workPhoneTextView.setText(context?.getString(R.string.moretab_work_phone))
                    setPhoneAsterisk("cellPhone")
                }
                "W" -> {
                    binding.checkboxMobileNumber.setChecked(false)
                    binding.checkboxHomePhone.setChecked(false)
                    binding.checkboxWorkPhone.setChecked(true)

                    binding.mobilePhoneTextView.setText(context?.getString(R.string.moretab_mobile_phone))
                    binding.homePhoneTextView.setText(context?.getString(R.string.moretab_home_phone))

                    val workPhone = context?.getString(R.string.moretab_work_phone)

                    binding.workPhoneTextView.text = StringBuilder()
                        .append(workPhone).append(" ")
                        .append(context?.getString(R.string.moretab_primary_parenthesis))

                    setPhoneAsterisk("workPhone")
                }
                "H" -> {
                    binding.checkboxMobileNumber.setChecked(false)
                    binding.checkboxHomePhone.setChecked(true)
                    binding.checkboxWorkPhone.setChecked(false)

                    binding.mobilePhoneTextView.setText(context?.getString(R.string.moretab_mobile_phone))

                    val homePhone = context?.getString(R.string.moretab_home_phone)

                    binding.homePhoneTextView.text = StringBuilder()
                        .append(homePhone)
                        .append(" ")
                        .append(context?.getString(R.string.moretab_primary_parenthesis))

                    binding.workPhoneTextView.setText(context?.getString(R.string.moretab_work_phone))
                    setPhoneAsterisk("homePhone")
                }
            }

            // Each Edit link logs its click, installs the section's Save handler for the captured
            // profile, and then shows the edit layout.
            binding.textEditEmailAddresses.setOnClickListener {
                val dataMap = hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "profile clicks",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "profile",
                    AdobeVariables.LinkRegion to "contact information",
                    AdobeVariables.LinkName to "edit",
                    AdobeVariables.TargetUrl to "edit information:save"

                )
                Analytics.trackAction("email address edit click", dataMap)

                switchToEmailAddressEditMode(patientProfile)
                switchEmailAddressModeLayout(true)
            }

            binding.textEditPhoneNumber.setOnClickListener {
                val dataMap = hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "profile clicks",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "profile",
                    AdobeVariables.LinkRegion to "contact information",
                    AdobeVariables.LinkName to "edit",
                    AdobeVariables.TargetUrl to "edit information:save"

                )
                Analytics.trackAction("phone number edit click", dataMap)

                switchToPhoneNumberEditMode(patientProfile)
                switchPhoneNumberModeLayout(true)
            }

            binding.textEditAddressContactInfo.setOnClickListener {
                val dataMap = hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "profile clicks",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "profile",
                    AdobeVariables.LinkRegion to "contact information",
                    AdobeVariables.LinkName to "edit",
                    AdobeVariables.TargetUrl to "edit information:save"

                )
                Analytics.trackAction("address edit click", dataMap)

                // Address errors left from an earlier edit are cleared before the form is shown.
                resetErrorViewsInAddressEditMode()
                switchToAddressEditMode(patientProfile)
                switchAddressModeLayout(true)
            }

            binding.textEditEmergencyContact.setOnClickListener {
                val dataMap = hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "profile clicks",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "profile",
                    AdobeVariables.LinkRegion to "contact information",
                    AdobeVariables.LinkName to "edit",
                    AdobeVariables.TargetUrl to "edit information:save"

                )
                Analytics.trackAction("emergency contact edit click", dataMap)

                // Validation runs before the form is shown, so missing emergency fields are
                // flagged as soon as editing starts.
                updateEmergencyValidationErrors()
                switchToEmergencyContactEditMode(patientProfile)
                switchEmergencyContactModeLayout(true)
            }
        }
    }

    /**
     * Puts the asterisk on exactly one of the three edit captions and resets the other two to
     * their plain labels; an unrecognised type changes nothing. Resetting the text also drops any
     * asterisk colour that errorView applied.
     */
    private fun setPhoneAsterisk(phoneType: String) {
        when (phoneType) {
            "cellPhone" -> {
                val mobilePhone = context?.getString(R.string.moretab_mobile_phone)
                binding.editModeMobilePhoneTextView.text = StringBuilder()
                    .append(mobilePhone)
                    .append(context?.getString(R.string.moretab_asterisk))

                binding.editModeHomePhoneTextView.setText(context?.getString(R.string.moretab_home_phone))
                binding.editModeWorkPhoneTextView.setText(context?.getString(R.string.moretab_work_phone))
            }
            "homePhone" -> {
                binding.editModeMobilePhoneTextView.setText(context?.getString(R.string.moretab_mobile_phone))

                val homePhone = context?.getString(R.string.moretab_home_phone)

                binding.editModeHomePhoneTextView.text = StringBuilder()
                    .append(homePhone)
                    .append(context?.getString(R.string.moretab_asterisk))

                binding.editModeWorkPhoneTextView.setText(context?.getString(R.string.moretab_work_phone))

            }
            "workPhone" -> {
                binding.editModeMobilePhoneTextView.setText(context?.getString(R.string.moretab_mobile_phone))
                binding.editModeHomePhoneTextView.setText(context?.getString(R.string.moretab_home_phone))

                val workPhone = context?.getString(R.string.moretab_work_phone)

                binding.editModeWorkPhoneTextView.text = StringBuilder()
                    .append(workPhone)
                    .append(context?.getString(R.string.moretab_asterisk))
            }
        }
    }

    /**
     * Edit mode hides the Edit link, shows Save with accessibility focus on it and swaps to the
     * edit layout; read mode reverses this, moves focus to Edit and hides the keyboard.
     */
    private fun switchEmergencyContactModeLayout(isEditMode: Boolean) {
        if (isEditMode) {
            binding.textEditEmergencyContact.gone()
            binding.textSaveEmergencyContact.visible()
            accessibilityFocus(binding.textSaveEmergencyContact)
            binding.layoutEmergencyContact.gone()
            binding.layoutEmergencyContactEditMode.visible()
        } else {
            binding.textEditEmergencyContact.visible()
            accessibilityFocus(binding.textEditEmergencyContact)
            binding.textSaveEmergencyContact.gone()
            binding.layoutEmergencyContact.visible()
            hideKeyboard()
            binding.layoutEmergencyContactEditMode.gone()
        }
    }

    /**
     * Same pattern as the emergency contact switch, for the address section.
     */
    private fun switchAddressModeLayout(isEditMode: Boolean) {
        if (isEditMode) {
            binding.textEditAddressContactInfo.gone()
            binding.textSaveAddressContactInfo.visible()
            accessibilityFocus(binding.textSaveAddressContactInfo)
            binding.layoutAddress.gone()
            binding.layoutAddressEditMode.visible()
        } else {
            binding.textEditAddressContactInfo.visible()
            accessibilityFocus(binding.textEditAddressContactInfo)
            binding.textSaveAddressContactInfo.gone()
            binding.layoutAddress.visible()
            binding.layoutAddressEditMode.gone()
            hideKeyboard()
        }
    }

    /**
     * Same pattern, for the phone section.
     */
    private fun switchPhoneNumberModeLayout(isEditMode: Boolean) {
        if (isEditMode) {
            binding.textEditPhoneNumber.gone()
            binding.textSavePhoneNumber.visible()
            accessibilityFocus(binding.textSavePhoneNumber)
            binding.layoutPhoneNumber.gone()
            binding.layoutPhoneNumberEditMode.visible()
        } else {
            binding.textEditPhoneNumber.visible()
            accessibilityFocus(binding.textEditPhoneNumber)
            binding.textSavePhoneNumber.gone()
            binding.layoutPhoneNumber.visible()
            binding.layoutPhoneNumberEditMode.gone()
            hideKeyboard()
        }
    }

    /**
     * Same pattern, for email; this section also shows the required-fields note only while
     * editing.
     */
    private fun switchEmailAddressModeLayout(isEditMode: Boolean) {
        if (isEditMode) {
            binding.textRequired.visible()
            binding.textEditEmailAddresses.gone()
            binding.textSaveEmailAddresses.visible()
            accessibilityFocus(binding.textSaveEmailAddresses)
            binding.layoutEmailAddresses.gone()
            binding.layoutEmailAddressesEditMode.visible()
        } else {
            binding.textRequired.gone()
            binding.textEditEmailAddresses.visible()
            accessibilityFocus(binding.textEditEmailAddresses)
            binding.textSaveEmailAddresses.gone()
            binding.layoutEmailAddresses.visible()
            binding.layoutEmailAddressesEditMode.gone()
            hideKeyboard()
        }
    }

    /**
     * Returns false at the first failing check (first name, last name, relationship, then phone)
     * and changes no view; updateEmergencyValidationErrors shows the errors.
     */
    private fun isEmergencyUpdateValid(): Boolean {
        val emergencyName = binding.editTextFirstNameEmergencycontact.text
        if (emergencyName.isNullOrEmpty()) {
            return false
        }

        val emergencyLastName = binding.editTextLastNameEmergencyContact.text
        if (emergencyLastName.isNullOrEmpty()) {
            return false
        }

        if (binding.textRelationshipEditModeEmergencyContact.text.isNullOrEmpty()) {
            return false
        }

        if (!Utils.isValidPhoneNumber(
                binding.editTextPhoneNumberEmergency.text.toString(),
                false
            )
        ) {
            return false
        }
        return true
    }

    /**
     * Checks all four emergency fields independently, so every failing field is flagged at once;
     * accessibility focus ends on the last error shown.
     */
    private fun updateEmergencyValidationErrors() {
        if (binding.editTextFirstNameEmergencycontact.text.isNullOrEmpty()) {
            errorView(
                binding.firstNameError,
                binding.editTextFirstNameEmergencycontact,
                true,
                binding.firstName
            )
        } else {
            errorView(
                binding.firstNameError,
                binding.editTextFirstNameEmergencycontact,
                false,
                binding.firstName
            )
        }

        if (binding.editTextLastNameEmergencyContact.text.isNullOrEmpty()) {
            errorView(
                binding.lastNameError,
                binding.editTextLastNameEmergencyContact,
                true,
                binding.lastName
            )
        } else {
            errorView(
                binding.lastNameError,
                binding.editTextLastNameEmergencyContact,
                false,
                binding.lastName
            )
        }

        // The relationship field is not passed to errorView; its caption asterisk is recoloured
        // directly and a separate warning text is toggled.
        if (binding.textRelationshipEditModeEmergencyContact.text.isNullOrEmpty()) {
            val relationshipBehindRed =
                SpannableString(binding.relationship.getText())
            // setColor colours the "*" in the caption text, red here and gray in the else branch.
            val relationshipWithRedAsterisk = relationshipBehindRed.setColor(
                "*",
                ContextCompat.getColor(requireContext(), R.color.error_red)
            )
            binding.relationship.text = relationshipWithRedAsterisk
            binding.textRelationshipWarningText.visible()
            accessibilityFocus(binding.textRelationshipWarningText)
        } else {
            val relationshipBehindGray =
                SpannableString(binding.relationship.getText())
            val relationshipWithGrayAsterisk = relationshipBehindGray.setColor(
                "*",
                ContextCompat.getColor(requireContext(), R.color.moremenu_gray_header)
            )
            binding.relationship.text = relationshipWithGrayAsterisk
            binding.textRelationshipWarningText.gone()
        }

        // Uses the same phone rule as isEmergencyUpdateValid, so the flags shown match what blocks
        // the save.
        if (!Utils.isValidPhoneNumber(
                binding.editTextPhoneNumberEmergency.text.toString(),
                false
            )
        ) {
            errorView(
                binding.emergencyPhoneError,
                binding.editTextPhoneNumberEmergency,
                true,
                binding.phoneNumber
            )
        } else {
            errorView(
                binding.emergencyPhoneError,
                binding.editTextPhoneNumberEmergency,
                false,
                binding.phoneNumber
            )
        }
    }

    /**
     * Installs the Save handler and four watchers that re-run updateEmergencyValidationErrors
     * after each edit of the emergency fields.
     */
    private fun switchToEmergencyContactEditMode(patientProfile: PatientProfile?) {

        binding.textSaveEmergencyContact.setOnClickListener {
            if (isEmergencyUpdateValid()) {
                // The edited values are first written into the bound profile, the same object the
                // edit listeners keep. A copy carrying only the number and the name is
                // then posted. Without a loaded profile a default-constructed PatientProfile is
                // sent instead.
                val emergencyContactPatientProfile = patientProfile?.let { profile ->
                    profile.emergencyName =
                        binding.editTextLastNameEmergencyContact.text.toString() + "," + binding.editTextFirstNameEmergencycontact.text.toString()
                    // The number is stripped of formatting and rewritten with dashes only, the
                    // same normalisation the phone section uses before saving.
                    profile.emergencyContactNumber = formatTenDigitPhoneNumberToUseOnlyDashes(
                        removePhoneNumberChar(
                            binding.editTextPhoneNumberEmergency.text.toString()
                        )
                    )

                    PatientProfile(
                        emergencyContactNumber = profile.emergencyContactNumber, emergencyName = profile.emergencyName
                    )
                } ?: PatientProfile()
                // The layout returns to read mode right after posting; the outcome is reported
                // later through the update observer.
                updateProfile(emergencyContactPatientProfile)
                // The relationship warning is hidden together with the edit layout.
                binding.textRelationshipWarningText.gone()
                switchEmergencyContactModeLayout(false)

                if (!isUpdatePending) {
                    UIUtils.showToast(
                        requireContext().getString(R.string.moretab_there_was_error_saving_your_update),
                        activity
                    )
                }

                // The save click is logged only on the valid path, after the update has been
                // posted.
                val dataMap = hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "profile clicks",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "profile",
                    AdobeVariables.LinkRegion to "contact information",
                    AdobeVariables.LinkName to "save",
                    AdobeVariables.TargetUrl to "add information:save"

                )
                Analytics.trackAction("emergency contact save click", dataMap)

            }
        }

        // Each watcher below re-validates all four emergency fields, not only the one being
        // edited.
        binding.editTextFirstNameEmergencycontact.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateEmergencyValidationErrors()
            }
        })

        binding.editTextLastNameEmergencyContact.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateEmergencyValidationErrors()
            }
        })

        binding.textRelationshipEditModeEmergencyContact.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateEmergencyValidationErrors()
            }
        })

        binding.editTextPhoneNumberEmergency.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateEmergencyValidationErrors()
            }
        })
    }

    /**
     * Shows or clears one field's error state. With error true it shows the label, gives the field
     * a red border, colours the caption asterisk red and moves accessibility focus to the label;
     * with false it hides the label, colours the asterisk gray and restores the gray border. The
     * caption is rebuilt from its current text, so only the asterisk colour changes.
     * requireContext means it must run while the fragment is attached.
     */
    fun errorView(
        errorView: TextView,
        view: EditText,
        error: Boolean,
        spannableText: TextView
    ) {
        if (error) {
            errorView.visible()
            view.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.border_red
                )
            val textBehindRed = SpannableString(spannableText.text)
            val textWithRedAsterisk = textBehindRed.setColor(
                "*",
                ContextCompat.getColor(requireContext(), R.color.error_red)
            )
            spannableText.text = textWithRedAsterisk
            accessibilityFocus(errorView)
        } else {
            errorView.gone()
            val textBehindGray = SpannableString(spannableText.text)
            val textWithGrayAsterisk = textBehindGray.setColor(
                "*",
                ContextCompat.getColor(requireContext(), R.color.moremenu_gray_header)
            )

            spannableText.text = textWithGrayAsterisk
            view.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.border_gray_5
                )
        }
    }

    /**
     * Clears the street, city and zip errors and returns the state caption to its gray asterisk
     * with the warning hidden.
     */
    private fun resetErrorViewsInAddressEditMode() {
        errorView(
            binding.streetAddressError,
            binding.editTextAddressEditModeContactinfo,
            false,
            binding.streetAddress
        )

        errorView(
            binding.cityError,
            binding.editTextCityEditModeContactinfo,
            false,
            binding.city
        )

        binding.textStateWarningText.gone()

        val stateBehindGray = SpannableString(binding.state.getText())
        val stateWithGrayAsterisk = stateBehindGray.setColor(
            "*",
            ContextCompat.getColor(requireContext(), R.color.moremenu_gray_header)
        )

        binding.state.text = stateWithGrayAsterisk

        errorView(
            binding.zipcodeError,
            binding.editTextZipEditModeContactinfo,
            false,
            binding.zipcode
        )
    }

    /**
     * Save checks street, city, state and zip in that order and flags only the first empty one,
     * e.g. an empty city and an empty zip show only the city error; the next tap then reports the
     * next field.
     */
    private fun switchToAddressEditMode(patientProfile: PatientProfile?) {
        binding.textSaveAddressContactInfo.setOnClickListener {
            if (binding.editTextAddressEditModeContactinfo.text.isNullOrEmpty()) {
                errorView(
                    binding.streetAddressError,
                    binding.editTextAddressEditModeContactinfo,
                    true,
                    binding.streetAddress
                )
            } else if (binding.editTextCityEditModeContactinfo.text.isNullOrEmpty()) {
                errorView(
                    binding.cityError,
                    binding.editTextCityEditModeContactinfo,
                    true,
                    binding.city
                )
            } else if (binding.textStateEditModeContactinfo.text.isNullOrEmpty()) {
                // The state field is not passed to errorView; its caption asterisk turns red and a
                // warning text is shown and focused.
                val stateBehindRed =
                    SpannableString(binding.state.getText())
                val stateWithRedAsterisk = stateBehindRed.setColor(
                    "*",
                    ContextCompat.getColor(requireContext(), R.color.error_red)
                )
                binding.state.text = stateWithRedAsterisk
                binding.textStateWarningText.visible()
                accessibilityFocus(binding.textStateWarningText)
            } else if (binding.editTextZipEditModeContactinfo.text.isNullOrEmpty()) {
                errorView(
                    binding.zipcodeError,
                    binding.editTextZipEditModeContactinfo,
                    true,
                    binding.zipcode
                )
            } else {
                // Same write-then-copy pattern as the emergency save: the bound profile is updated
                // in place, and a copy with only the lines, cityState and zip is
                // posted.
                val addressProfile = patientProfile?.let { profile ->
                    profile.addressLine1 = binding.editTextAddressEditModeContactinfo.text.toString()
                    profile.addressLine2 =
                        binding.editTextAddressTwoEditModeContactinfo.text.toString()
                    // cityState is written with no space after the comma, e.g. city "Austin" and
                    // state "TX" give "Austin,TX".
                    profile.cityState = StringBuilder()
                        .append(binding.editTextCityEditModeContactinfo.text.toString()).append(",")
                        .append(binding.textStateEditModeContactinfo.text.toString()).toString()
                    profile.zip = binding.editTextZipEditModeContactinfo.text.toString()

                    PatientProfile(
                        addressLine1 = profile.addressLine1, addressLine2 = profile.addressLine2, cityState = profile.cityState,
                        zip = profile.zip
                    )
                } ?: PatientProfile()
                updateProfile(addressProfile)
                // Returns to read mode immediately; the bound profile was already changed above,
                // before the server answers.
                switchAddressModeLayout(false)

                if (!isUpdatePending) {
                    UIUtils.showToast(
                        requireContext().getString(R.string.moretab_there_was_error_saving_your_update),
                        activity
                    )
                }
                // Logged only after a save that passed validation.
                val dataMap = hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "profile clicks",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "profile",
                    AdobeVariables.LinkRegion to "contact information",
                    AdobeVariables.LinkName to "save",
                    AdobeVariables.TargetUrl to "add information:save"

                )
                Analytics.trackAction("address save click", dataMap)
            }
        }
    }

    /**
     * Setting each field to its own text fires all of its watchers, so the phone rule re-runs with
     * the new checkbox state; the US formatting watcher runs again as well.
     */
    private fun triggerPhoneOnTextChangedListeners() {
        binding.editTextMobileNumber.setText(binding.editTextMobileNumber.text)
        binding.editTextWorkPhone.setText(binding.editTextWorkPhone.text)
        binding.editTextHomePhone.setText(binding.editTextHomePhone.text)
    }

    /**
     * preferredPhone starts from the bound profile and is captured by the checkbox listeners and
     * the Save handler, so the code sent is the one set by the last checkbox tap in this edit
     * session.
     */
    private fun switchToPhoneNumberEditMode(patientProfile: PatientProfile?) {
        var preferredPhone: String? = patientProfile?.preferredPhone

        // Each checkbox click unchecks the other two, hides the no-primary warning, records its
        // code, re-validates the three numbers and moves the asterisk to its caption.
        binding.checkboxMobileNumber.setOnClickListener {
            binding.checkboxHomePhone.setChecked(false)
            binding.checkboxWorkPhone.setChecked(false)
            binding.textPrimaryNumberWarningInfo.gone()
            preferredPhone = "C"
            triggerPhoneOnTextChangedListeners()
            setPhoneAsterisk("cellPhone")
        }

        binding.checkboxWorkPhone.setOnClickListener {
            binding.checkboxHomePhone.setChecked(false)
            binding.checkboxMobileNumber.setChecked(false)
            binding.textPrimaryNumberWarningInfo.gone()
            preferredPhone = "W"
            triggerPhoneOnTextChangedListeners()
            setPhoneAsterisk("workPhone")
        }

        binding.checkboxHomePhone.setOnClickListener {
            binding.checkboxMobileNumber.setChecked(false)
            binding.checkboxWorkPhone.setChecked(false)
            binding.textPrimaryNumberWarningInfo.gone()
            preferredPhone = "H"
            triggerPhoneOnTextChangedListeners()
            setPhoneAsterisk("homePhone")
        }

        // Save checks mobile, work and home in that order, then requires a checked checkbox; only
        // the first failure is shown and nothing is posted.
        binding.textSavePhoneNumber.setOnClickListener {
            if (!Utils.isValidPhoneNumber(
                    binding.editTextMobileNumber.text.toString(),
                    !binding.checkboxMobileNumber.isChecked
                )
            ) {
                errorView(
                    binding.phoneError,
                    binding.editTextMobileNumber,
                    true,
                    binding.editModeMobilePhoneTextView
                )
            } else if (!Utils.isValidPhoneNumber(
                    binding.editTextWorkPhone.text.toString(),
                    !binding.checkboxWorkPhone.isChecked
                )
            ) {
                errorView(
                    binding.workPhoneError,
                    binding.editTextWorkPhone,
                    true,
                    binding.editModeWorkPhoneTextView
                )
            } else if (!Utils.isValidPhoneNumber(
                    binding.editTextHomePhone.text.toString(),
                    !binding.checkboxHomePhone.isChecked
                )
            ) {
                errorView(
                    binding.homePhoneError,
                    binding.editTextHomePhone,
                    true,
                    binding.editModeHomePhoneTextView
                )
            } else if (!binding.checkboxMobileNumber.isChecked &&
                !binding.checkboxHomePhone.isChecked &&
                !binding.checkboxWorkPhone.isChecked
            ) {
                // Reached when all three numbers pass but no checkbox is checked.
                binding.textPrimaryNumberWarningInfo.visible()
            } else {
                // Each number is stripped of formatting and rewritten with dashes only before
                // being sent.
                val phoneMobileProfile = formatTenDigitPhoneNumberToUseOnlyDashes(
                    removePhoneNumberChar(
                        binding.editTextMobileNumber.text.toString()
                    )
                )
                val phoneWorkProfile = formatTenDigitPhoneNumberToUseOnlyDashes(
                    removePhoneNumberChar(
                        binding.editTextWorkPhone.text.toString()
                    )
                )
                val phoneHomeProfile = formatTenDigitPhoneNumberToUseOnlyDashes(
                    removePhoneNumberChar(
                        binding.editTextHomePhone.text.toString()
                    )
                )

                // Only home, mobile, preferred code and work are set, so the request carries only
                // the phone section.
                updateProfile(
                    PatientProfile(
                        homePhone = phoneHomeProfile, mobilePhone = phoneMobileProfile, preferredPhone = preferredPhone,
                        workPhone = phoneWorkProfile
                    )
                )
                // The phone layout returns to read mode right after posting.
                switchPhoneNumberModeLayout(false)

                if (!isUpdatePending) {
                    UIUtils.showToast(
                        requireContext().getString(R.string.moretab_there_was_error_saving_your_update),
                        activity
                    )
                }

                // Logged only on the valid path.
                val dataMap = hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "profile clicks",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "profile",
                    AdobeVariables.LinkRegion to "contact information",
                    AdobeVariables.LinkName to "save",
                    AdobeVariables.TargetUrl to "add information:save"

                )
                Analytics.trackAction("phone number save click", dataMap)

            }
        }
    }

    /**
     * Save requires the address to be both valid and non-empty; otherwise the error state is shown
     * and nothing is posted.
     */
    private fun switchToEmailAddressEditMode(patientProfile: PatientProfile?) {
        binding.textSaveEmailAddresses.setOnClickListener {
            if (Utils.isEmailValid(binding.editTextPrimaryEmailAddress.text.toString()) &&
                !binding.editTextPrimaryEmailAddress.text.isNullOrEmpty()
            ) {
                // The bound profile is changed before posting, and the posted object reads the
                // email back from it; with a null profile the posted email is null.
                patientProfile?.primaryEmail =
                    binding.editTextPrimaryEmailAddress.text.toString()
                errorView(
                    binding.emailError,
                    binding.editTextPrimaryEmailAddress,
                    false,
                    binding.emailAddressTextView
                )

                // Only the email is set.
                updateProfile(
                    PatientProfile(
                        primaryEmail = patientProfile?.primaryEmail
                    )
                )
                // The email layout returns to read mode right after posting.
                switchEmailAddressModeLayout(false)

                if (!isUpdatePending) {
                    UIUtils.showToast(
                        requireContext().getString(R.string.moretab_there_was_error_saving_your_update),
                        activity
                    )
                }

                // Logged only after a valid email save.
                val dataMap = hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "profile clicks",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "profile",
                    AdobeVariables.LinkRegion to "contact information",
                    AdobeVariables.LinkName to "save",
                    AdobeVariables.TargetUrl to "add information:save"

                )
                Analytics.trackAction("email address save click", dataMap)

            } else {
                errorView(
                    binding.emailError,
                    binding.editTextPrimaryEmailAddress,
                    true,
                    binding.emailAddressTextView
                )
            }
        }
    }

    /**
     * A null argument is ignored and leaves both flags unchanged. Otherwise both flags are set
     * before the call, so the next failure seen by the update observer is reported as this save's
     * failure.
     */
    private fun updateProfile(patientProfile: PatientProfile?) {
        patientProfile?.let {
            isUpdatePending = true
            isAwaitingUpdateResult = true
            patientDetailsViewModel.updatePatientProfile(
                configRepository.selectedDelegate?.relationshipId,
                patientProfile
            )
        }
    }

    /**
     * Sets isUpdatePending false and shows the toast only if a save was awaited, then clears the
     * awaiting flag; e.g. two ERROR values after one save produce a single toast.
     */
    private fun onUpdateFailed() {
        isUpdatePending = false
        if (isAwaitingUpdateResult) {
            UIUtils.showToast(
                requireContext().getString(R.string.moretab_there_was_error_saving_your_update),
                activity
            )
        }
        isAwaitingUpdateResult = false
    }

    /**
     * Each SUCCESS replaces the two row listeners, which capture that response's data; a null
     * relationship or state list shows the unavailable toast instead of a picker.
     */
    private fun getDropdownData(data: Data?) {
        binding.layoutRelationshipEditMode.setOnClickListener {
            if (data?.relationship != null) {
                expandRelationshipDropdown(data)
            } else {
                Toast.makeText(
                    activity,
                    getString(R.string.moretab_this_page_is_unavailable),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.layoutStateEditMode.setOnClickListener {
            if (data != null && data.state != null) {
                expandStateDropdown(data)
            } else {
                Toast.makeText(
                    activity,
                    getString(R.string.moretab_this_page_is_unavailable),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * The list is cast to ArrayList, which throws a ClassCastException if the view model supplies
     * another List implementation. The sheet is shown in the child fragment manager with its class
     * name as tag.
     */
    private fun expandRelationshipDropdown(data: Data?) {
        val relationshipDialog =
            RelationshipBottomSheetFragment.newInstance(
                data?.relationship as ArrayList<Relationship>
            )

        relationshipDialog.show(childFragmentManager, relationshipDialog.javaClass.name)

        // The chosen relationship is posted on its own, as emergencyRelationship, as soon as it is picked,
        // independent of the emergency-contact save.
        relationshipDialog.setOnResultReceivedListener { selectedRelationship ->
            binding.textRelationshipEditModeEmergencyContact.setText(selectedRelationship)
            updateProfile(
                PatientProfile(
                    emergencyRelationship = selectedRelationship
                )
            )
        }
    }

    /**
     * The state list is cast to ArrayList in the same way as the relationship list, with an empty
     * string as the second argument.
     */
    private fun expandStateDropdown(data: Data) {
        val stateDialog = StateBottomSheetFragment.newInstance(data.state as ArrayList<State>, "")
        stateDialog.show(childFragmentManager, stateDialog.javaClass.name)

        // The chosen state is posted at once as cityState, joined with the city currently typed, e.g.
        // "Springfield" and "IL" give "Springfield, IL" with a space after the comma.
        stateDialog.setOnResultReceivedListener { selectedState ->
            binding.textStateEditModeContactinfo.setText(selectedState)
            updateProfile(
                PatientProfile(
                    cityState = "${binding.editTextCityEditModeContactinfo.text}, $selectedState"
                )
            )
        }
    }

    /**
     * The toolbar lives in this fragment's own layout, so it is only available after onCreateView.
     */
    override fun getToolbar(): Toolbar = binding.contactInfoPageToolbar

    /**
     * Fixed page name returned to the base class.
     */
    override fun getPageName(): String = "Contact Information"

    /**
     * The base class is told to show the toolbar with both the up arrow and the home button.
     */
    override fun shouldShowHomeAsUp(): Boolean = true

    override fun shouldShowHomeButton(): Boolean = true

    override fun shouldShowToolbar(): Boolean = true
}
