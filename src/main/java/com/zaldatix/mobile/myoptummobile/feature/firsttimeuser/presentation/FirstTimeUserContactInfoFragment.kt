/*
 * Shows a first-time user their stored mobile phone and email, lets them confirm or edit both, and
 * submits any changes before opening the main screen. onCreate injects dependencies and builds the
 * view model; onViewCreated wires the watchers, the observer and the submit button, then prefills
 * the fields from the cached profile. On submit, the phone is checked before the email, and only
 * changed fields are put into a new profile sent through the view model. Every route after a valid
 * submit ends in configRepository.updateConfig(this), whose success and failure callbacks both
 * call openApp.
 */
package com.zaldatix.mobile.myoptummobile.feature.firsttimeuser.presentation

import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.accessibilityFocus
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.formatTenDigitPhoneNumberToUseOnlyDashes
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.removePhoneNumberChar
import com.zaldatix.mobile.myoptummobile.core.utils.setIcon
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentFirstTimeContactInfoBinding
import com.zaldatix.mobile.myoptummobile.feature.firsttimeuser.di.FirstTimeUserComponent
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.PatientProfile
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails.PatientDetailsViewModel
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails.PatientDetailsViewModelFactory
import com.zaldatix.mobile.myoptummobile.feature.more.utility.Utils
import com.zaldatix.mobile.myoptummobile.presentation.activity.NavigationBarActivity
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.BaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import javax.inject.Inject
import retrofit2.Retrofit

/**
 * Implements ConfigRepository.ApiListener so that the config refresh it starts calls back into
 * onApiSuccess or onApiFailure.
 */
class FirstTimeUserContactInfoFragment: BaseFragment(), ConfigRepository.ApiListener {
    private lateinit var binding: FragmentFirstTimeContactInfoBinding
    @Inject
    lateinit var retrofit: Retrofit

    @Inject
    lateinit var configRepository: ConfigRepository

    private lateinit var patientDetailsViewModel: PatientDetailsViewModel


    /**
     * Profile read from configRepository in populateData; it is the baseline that
     * validateAndSendData compares against to decide which fields changed, and it stays null when
     * the repository has none.
     */
    var profile: PatientProfile? = null


    @Inject
    lateinit var patientDetailsViewModelFactory: PatientDetailsViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().window.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.firsttime_user_bg))
        // Injection must run before the ViewModelProvider call below, because
        // patientDetailsViewModelFactory is a lateinit field filled only by inject.
        this.getComponent<FirstTimeUserComponent>().inject(this)

        patientDetailsViewModel =
            ViewModelProvider(this, patientDetailsViewModelFactory).get(PatientDetailsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFirstTimeContactInfoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This formatting watcher is added before the validation watcher, so it is called first
        // for each edit.
        binding.phone.addTextChangedListener(PhoneNumberFormattingTextWatcher("US"))

        binding.emailLabel.contentDescription = getString(
            R.string.moretab_maximum_characters,
            getString(R.string.global_required, getString(R.string.moretab_email_address))
        )

        // Observing uses viewLifecycleOwner, so it has to be registered here after the view exists
        // rather than in onCreate.
        observerUpdatePatientProfile()

        binding.submitButton.setOnClickListener {
            validateAndSendData()
        }

        binding.phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            // Runs after every edit, including the programmatic setText in populateData, so the
            // phone error clears as soon as the text becomes valid.
            override fun afterTextChanged(s: Editable?) {
                isValidatePhoneChar()
            }
        })

        binding.email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                // The colour is reset on every keystroke, which undoes the red text that
                // validateEmailID sets for accented characters.
                binding.email.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.straight_line_grey
                    )
                )
                isValidateEmailChar()

                val prevEmailSize = binding.email.text.length
                val maxInput = 40

                // Remaining characters are 40 minus the current length; for example, a
                // 35-character address shows 5, and a 42-character one shows -2.
                val totalCount = maxInput.minus(prevEmailSize)

                binding.emailCharCount.text = context?.getString(
                    R.string.out_of_forty_characters,
                    totalCount.toString()
                )

                binding.emailCharCount.contentDescription = context?.getString(
                    R.string.characters_remaining_accessibility,
                    totalCount.toString()
                )
                // The condition holds once the length reaches 40, so at exactly 40 the
                // limit-reached message is announced instead of "0".
                if (prevEmailSize > maxInput - 1) {
                    binding.email.announceForAccessibility(getString(R.string.moretab_email_character_maximum_reached))
                } else {
                    binding.email.announceForAccessibility(
                        context?.getString(
                            R.string.out_of_forty_characters,
                            totalCount.toString()
                        )
                    )
                }
            }
        })
        Analytics.trackTap("MOM_FIRST_LAUNCH", hashMapOf())
        populateData()
    }

    /**
     * Only clears the error styling when the address matches the pattern; it never shows an error,
     * because errors appear only on submit through validateEmailID.
     */
    private fun isValidateEmailChar() {
        if (isValidEmail(binding.email.text.toString()) == true) {
            binding.email.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.border_edittext_focused
            )
            gone(binding.emailError)
            binding.email.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.straight_line_grey
                )
            )
        }
    }

    private fun isValidatePhoneChar() {
        // The text is stripped and then reformatted for the US region, so the content description
        // and the validity check use the same dashed form whatever the user typed.
        val formattedPhone = PhoneNumberUtils.formatNumber(
            binding.phone.text.toString().removePhoneNumberChar(),
            "US"
        ).formatTenDigitPhoneNumberToUseOnlyDashes()
        binding.phone.contentDescription = formattedPhone

        // As with email, a valid number only removes the red border and error; an invalid one
        // leaves the current styling in place until submit.
        if (Utils.isValidPhoneNumber(
                formattedPhone,
                false
            )
        ) {
            binding.phone.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.border_edittext_focused
            )
            gone(binding.phoneError)

        }
    }
    private fun populateData() {

        // With no stored profile both fields stay empty and no validation runs.
        profile = configRepository.getPatientProfile()
        if (profile != null) {
            profile?.mobilePhone?.let { storedPhone ->
                binding.phone.setText(
                    PhoneNumberUtils.formatNumber(
                        storedPhone.removePhoneNumberChar(),
                        "US"
                    ).formatTenDigitPhoneNumberToUseOnlyDashes()
                )
            }
            // setText triggers the email watcher, which refreshes the character counter; the
            // explicit validator calls below then set the border and error state for both
            // prefilled values.
            binding.email.setText(profile?.primaryEmail)
            isValidateEmailChar()
            isValidatePhoneChar()
        }
    }

    private fun validateAndSendData() {

        val primaryEmail = binding.email.text.toString()
        val isEmailValid = validateEmailID(primaryEmail)
        // The phone is normalised with the same helpers as the stored value, so the comparison
        // with profile?.mobilePhone below detects real changes rather than formatting differences.
        val mobilePhone = binding.phone.text.toString().removePhoneNumberChar().formatTenDigitPhoneNumberToUseOnlyDashes()

        // Phone validation comes first; if it fails, the email is still checked by
        // validateEmailID, but nothing is sent.
        if (!Utils.isValidPhone(mobilePhone)) {
            binding.phone.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_red)
            accessibilityFocus(binding.phoneError)
            visible(binding.phoneError)
        } else {
            if (isEmailValid) {
                binding.email.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.straight_line_grey
                    )
                )
                adobeTrackAnalytics()
                // The new profile holds only changed fields; for example, if just the email was
                // edited, mobilePhone stays unset and only primaryEmail is submitted.
                val patientProfile = PatientProfile()

                var dataUpdated = false

                // When profile is null, any phone, even an empty string, counts as a change,
                // because the comparison is against null.
                if (mobilePhone != profile?.mobilePhone) {
                    patientProfile.mobilePhone = mobilePhone
                    dataUpdated = true
                }

                // The email branch does not set dataUpdated; it only decides whether a profile
                // update is needed, together with the phone result.
                if (primaryEmail != profile?.primaryEmail) {
                    patientProfile.primaryEmail = primaryEmail
                } else if (!dataUpdated) {
                    // Nothing changed, so skip the profile update and just refresh the config
                    configRepository.updateConfig(this)
                    return
                }

                // The selected delegate's relationshipId, which may be null, tells the update call
                // whose profile to change.
                val delegate = configRepository.getSelectedDelegate()
                patientDetailsViewModel.updatePatientProfile(
                    delegate?.relationshipId,
                    patientProfile
                )
            }
        }
    }

    /**
     * The checks run in order and the first failure wins: blank or over 40 characters, then
     * accented characters (which also turns the text red), then the platform email pattern. For
     * example, an empty string fails the first check and shows the example-format message.
     */
    private fun validateEmailID(emailAddress: String): Boolean {
        if (emailAddress.isBlank() || emailAddress.length > 40) {
            binding.email.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_red)
            accessibilityFocus(binding.emailError)
            visible(binding.emailError)
            binding.emailError.text = getString(R.string.moretab_provide_email_like_example)
            return false
        } else if (Utils.isContainAccentedChar(emailAddress)) {
            binding.email.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_red)
            binding.email.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.text_red_1
                )
            )
            accessibilityFocus(binding.emailError)
            visible(binding.emailError)
            binding.emailError.text = getString(R.string.accented_char_error_msg)
            return false
        } else if (!isValidEmail(emailAddress)) {
            binding.email.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_red)
            accessibilityFocus(binding.emailError)
            visible(binding.emailError)
            binding.emailError.text = getString(R.string.moretab_provide_email_like_example)
            return false
        }

        return true
    }


    override fun onResume() {
        super.onResume()
        DatadogPredicate.rumView(getPageName())
    }


    private fun observerUpdatePatientProfile() {
        patientDetailsViewModel.postUpdatePatientDetailsLiveData()
            .observe(viewLifecycleOwner) { dataState ->
                when (dataState?.status) {
                    DataState.Status.LOADING -> {
                        // The loading overlay shown here is hidden again only in openApp.
                        visible(binding.loadingLayout.loadingContainerConstraintLayout)
                    }
                    DataState.Status.ERROR -> {
                        // A failed profile update still refreshes the config and leads on to the
                        // main screen; the user only sees the error snackbar.
                        configRepository.updateConfig(this)
                        Snackbar.make(
                            requireView(),
                            getString(R.string.firsttime_user_phone_email_error),
                            Snackbar.LENGTH_INDEFINITE
                        )
                            .setIcon(
                                ContextCompat.getDrawable(requireContext(), R.drawable.close),
                                ContextCompat.getColor(requireContext(), R.color.dpl_white)
                            )
                            .setDuration(8000)
                            .show()
                    }
                    DataState.Status.SUCCESS -> {
                        // A SUCCESS status can still carry an error string in its data; in that
                        // case the same error snackbar is shown, but the config refresh and
                        // navigation below go ahead either way.
                        if(!dataState.data?.error.isNullOrEmpty()) {
                            Snackbar.make(
                                requireView(),
                                getString(R.string.firsttime_user_phone_email_error),
                                Snackbar.LENGTH_INDEFINITE
                            )
                                .setIcon(
                                    ContextCompat.getDrawable(requireContext(), R.drawable.close),
                                    ContextCompat.getColor(requireContext(), R.color.dpl_white)
                                )
                                .setDuration(8000)
                                .show()
                        }
                        configRepository.updateConfig(this)
                    }
                    else -> {
                    }
                }
            }
    }


    private fun isValidEmail(email: String?): Boolean {
        // TextUtils.isEmpty guards against null and empty input before the pattern match.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun openApp() {
        gone(binding.loadingLayout.loadingContainerConstraintLayout)
        val mIntent = requireActivity().intent
        val intent = Intent(requireContext(), NavigationBarActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes this onboarding activity from the back stack,
        // so Back from the main screen does not return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // Any extras on the launching activity's intent are passed on to NavigationBarActivity.
        if (mIntent.extras != null) {
            intent.putExtras(mIntent.extras ?: Bundle())
        }

        startActivity(intent)
    }


    /**
     * Both results of the config refresh lead to the main screen, so a failed refresh does not
     * leave the user stuck here.
     */
    override fun onApiSuccess() {
        openApp()
    }

    override fun onApiFailure(e: Throwable) {
        openApp()
    }

    /**
     * This name is also the view name reported to DatadogPredicate.rumView in onResume.
     */
    override fun getPageName(): String {
        return "First Time User Confirm Contact Information"
    }

    fun adobeStateAnalytics() {
        Analytics.trackState(
            "first time login:verify contact information ", hashMapOf(
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.RelatedSiteSectionL1 to "home",
                AdobeVariables.SiteSectionL1 to "home",
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to "",
            )
        )
    }

    /**
     * Sent only after both phone and email pass validation, just before the change check, so it is
     * recorded even when nothing changed and no update is sent.
     */
    private fun adobeTrackAnalytics() {
        Analytics.trackAction(
            "first time login: ", hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventName to "home-first time popup clicks",
                AdobeVariables.EventAction to "track",
                AdobeVariables.RelatedSiteSectionL1 to "others",
                AdobeVariables.LinkName to "submit",
                AdobeVariables.LinkRegion to "verify contact information",
                AdobeVariables.TargetUrl to "verify contact information"

            )
        )
    }


}
