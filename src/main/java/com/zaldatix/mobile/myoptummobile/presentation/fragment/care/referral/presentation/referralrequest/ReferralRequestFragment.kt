/*
 * Runs the referral request form: the member picks a referring provider, a referral type and a
 * specialty from bottom sheets, types a reason and optional comments, then posts the request.
 * Provider options come from the fragment arguments or, when those are empty, from a fetch on the
 * activity-scoped ReferralsViewModel. Referral types come from PatientDetailsViewModel's dropdown
 * summary. Each dropdown result and each edit re-runs that field's check, which toggles error text
 * and borders through errorView. On submit a PostReferralRequest is built and posted, and the
 * referralsRequestLiveData observer moves the screen to loading, to error, or to a confirmation
 * fragment that replaces this one.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.referralrequest

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.accessibilityFocus
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.core.utils.setColor
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentReferralRequestBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.Data
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.ReferralType
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails.PatientDetailsViewModel
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails.PatientDetailsViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model.PostReferralRequest
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model.ReferralProvider
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model.ReferralProvidersResponse
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.ReferralsViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.ReferralsViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState

import javax.inject.Inject

/**
 * Expects to be built through newInstance so its arguments carry the provider list and the tab
 * name. Injection in onCreate must happen before any injected factory is read.
 */
class ReferralRequestFragment : ToolbarFragment() {
    companion object {
        /**
         * Argument keys. KEY_DATA_LIST holds a parcelable ReferralProvidersResponse, and
         * KEY_TAB_SELECTED holds the text later sent as the previous page name in analytics.
         */
        const val KEY_DATA_LIST = "referrals-providers"
        const val KEY_TAB_SELECTED = "referrals-tab"

        // Maximum length of the free-text fields
        private const val MAX_CHARACTER_COUNT = 200

        /**
         * Puts the values in a Bundle rather than constructor parameters, so the framework can
         * restore them when it recreates the fragment.
         */
        fun newInstance(
            referralProvidersResponse: ReferralProvidersResponse,
            tabSelected: String
        ): ReferralRequestFragment {
            return ReferralRequestFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_DATA_LIST, referralProvidersResponse)
                    putString(KEY_TAB_SELECTED, tabSelected)
                }
            }
        }
    }

    /**
     * Set in onCreateView; every listener, observer and validator reads views through it.
     */
    private lateinit var binding: FragmentReferralRequestBinding

    @Inject
    lateinit var referralsViewModelFactory: ReferralsViewModelFactory

    /**
     * Both ViewModels come from the activity's ViewModelProvider, so their LiveData outlives this
     * fragment and is shared with other fragments of the same activity.
     */
    private lateinit var referralsViewModel: ReferralsViewModel

    @Inject
    lateinit var patientDetailsViewModelFactory: PatientDetailsViewModelFactory

    private lateinit var patientDetailsViewModel: PatientDetailsViewModel

    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * Assigned only by a submit tap that passes the required-field guard. The request observer and
     * the retry button both read it, and the observer ignores states until it is initialized.
     */
    private lateinit var request: PostReferralRequest
    private var referralProvidersResponse: ReferralProvidersResponse? = null
    /**
     * Assigned only from the provider sheet's result. Submit reads its npi only after checking
     * that textReferringProvider is non-empty, and that text is set in the same listener, so the
     * field is initialized by then.
     */
    private lateinit var referralProvider: ReferralProvider


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Inject fields; it has to come before the ViewModelProvider calls below, which
        // read the injected factories.
        getComponent(NavigationBarComponent::class.java).inject(this)
        referralsViewModel =
            ViewModelProvider(requireActivity(), referralsViewModelFactory)[ReferralsViewModel::class.java]
        patientDetailsViewModel =
            ViewModelProvider(requireActivity(), patientDetailsViewModelFactory)[PatientDetailsViewModel::class.java]
        // Null when the fragment was built without newInstance; onViewCreated then falls back to
        // fetching providers.
        referralProvidersResponse = arguments?.getParcelable(KEY_DATA_LIST)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without a parent, so the root is not attached here; the framework attaches the
        // returned view.
        binding = FragmentReferralRequestBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarTitle.setAsAccessibilityHeading()
        binding.textReferralRequest.setAsAccessibilityHeading()
        // Observers are registered before the provider and dropdown summary fetches below, so the
        // results of those calls reach their handlers.
        initializeObservers()
        // A non-empty provider list from the arguments is bound directly without a fetch. A
        // missing or empty list triggers fetchReferralProvidersRecord, and the provider observer
        // binds its result instead.
        if (!referralProvidersResponse?.providers.isNullOrEmpty()) {
            getSelectProviderDropdownData(referralProvidersResponse?.providers)
        } else {
            referralsViewModel.fetchReferralProvidersRecord()
        }
        initializeListeners()
        initCharactersRemaining()
        // The referral type click listener is attached only by the summary observer, once this
        // fetch reports SUCCESS.
        patientDetailsViewModel.fetchDropdownSummary()
        dropdownContentDescriptions()
    }

    private fun initializeListeners() {
        binding.textSpecialty.setOnClickListener {
            getSpecialtyDropdownData()
        }

        binding.submitReferralRequestButton.setOnClickListener {
            // Runs all four required-field checks before the guard, so every empty required field
            // shows its error on the same tap rather than one at a time.
            validationErrors()
            // Other comments is optional, so an empty comment still posts, as an empty string.
            if ((!binding.textReferringProvider.text.isNullOrEmpty()) &&
                (!binding.editTextReasonForReferral.text.isNullOrEmpty()) &&
                (!binding.textReferralType.text.isNullOrEmpty()) &&
                (!binding.textSpecialty.text.isNullOrEmpty())
            ) {
                // Values are passed positionally in this order: comments, provider npi, reason,
                // referral type, specialty.
                request = PostReferralRequest(
                    binding.editTextOtherComments.text.toString(),
                    referralProvider.npi,
                    binding.editTextReasonForReferral.text.toString(),
                    binding.textReferralType.text.toString(),
                    binding.textSpecialty.text.toString()
                )
                // Null when no delegate is selected; that null is passed on to
                // postReferralsRequest as is.
                val relationshipId = configRepository.getSelectedDelegate()?.relationshipId
                referralsViewModel.postReferralsRequest(relationshipId, request)
            }
            // Fires on every tap, whether or not the form passed the guard.
            adobeClickAnalytics()
        }

        // afterTextChanged runs on every edit, including deletions and pastes, so the counter and
        // the required-field error follow the current text.
        binding.editTextReasonForReferral.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                validateReasonForReferral()
            }
        })

        // Other comments only updates its counter and announcement; being optional, it never
        // enters an error state.
        binding.editTextOtherComments.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                validateOtherComments()
            }
        })
    }

    private fun adobeClickAnalytics() {
        // Lowercased so the reported value does not depend on the dropdown's capitalization; it is
        // empty when no type has been chosen yet.
        val referralType = binding.textReferralType.text.toString().lowercase()

        Analytics.trackAction(
            "referral clicks", hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventName to "referral clicks",
                AdobeVariables.EventAction to "track",
                AdobeVariables.RelatedSiteSectionL1 to "referrals",
                AdobeVariables.ReferralType to referralType,
                AdobeVariables.LinkName to "submit referral request",
                AdobeVariables.LinkRegion to ""
            )
        )
    }

    /**
     * Seeds both counters with the full limit, because the text watchers only fire once the user
     * edits a field.
     */
    private fun initCharactersRemaining() {
        // context is null once the fragment is detached, and the safe call then sets null text
        // instead of throwing.
        binding.reasonForReferralCharactersRemaining.text = this.context?.getString(
            R.string.referrals_accessibility_characters_remaining,
            MAX_CHARACTER_COUNT.toString()
        )
        binding.reasonForReferralCharactersRemaining.contentDescription = this.context?.getString(
            R.string.referrals_accessibility_characters_remaining,
            MAX_CHARACTER_COUNT.toString()
        )
        binding.otherCommentsCharactersRemaining.text = this.context?.getString(
            R.string.referrals_accessibility_characters_remaining,
            MAX_CHARACTER_COUNT.toString()
        )
        binding.otherCommentsCharactersRemaining.contentDescription = this.context?.getString(
            R.string.referrals_accessibility_characters_remaining,
            MAX_CHARACTER_COUNT.toString()
        )
    }

    /**
     * Referring provider, referral type and specialty are dropdown text views, so their errorView
     * calls pass no view to re-border.
     */
    private fun validateReferringProvider() {
        if (binding.textReferringProvider.text.isNullOrEmpty()) {
            errorView(binding.referringProviderError, null, true, binding.referringProviderTextView)
        } else {
            errorView(binding.referringProviderError, null, false, binding.referringProviderTextView)
        }
    }

    private fun validateReasonForReferral() {
        // Example: 35 characters gives 200 - 35 = 165 remaining. 203 characters gives -3, which is
        // shown as it is in the counter, while the announcement switches to the maximum-reached
        // message.
        val count = binding.editTextReasonForReferral.text.length
        val characterLimit = MAX_CHARACTER_COUNT - count
        binding.reasonForReferralCharactersRemaining.text = this.context?.getString(
            R.string.referrals_accessibility_characters_remaining,
            characterLimit.toString()
        )
        binding.reasonForReferralCharactersRemaining.contentDescription = this.context?.getString(
            R.string.referrals_accessibility_characters_remaining,
            characterLimit.toString()
        )
        // Strictly greater, so at exactly 200 characters the announcement still reads a remaining
        // count of 0.
        if (count > MAX_CHARACTER_COUNT) {
            binding.editTextReasonForReferral.announceForAccessibility(getString(R.string.referrals_character_maximum_reached))
        } else {
            binding.editTextReasonForReferral.announceForAccessibility(
                this.context?.getString(
                    R.string.referrals_accessibility_characters_remaining,
                    characterLimit.toString()
                )
            )
        }
        // Unlike the dropdown checks, this one passes the edit text, so its border turns red or
        // back to gray.
        if (binding.editTextReasonForReferral.text.isNullOrEmpty()) {
            errorView(
                binding.reasonForReferralError,
                binding.editTextReasonForReferral,
                true,
                binding.reasonForReferralTextView
            )
        } else {
            errorView(
                binding.reasonForReferralError,
                binding.editTextReasonForReferral,
                false,
                binding.reasonForReferralTextView
            )
        }
    }

    /**
     * Mirrors the counter logic of validateReasonForReferral but has no required-field branch.
     */
    private fun validateOtherComments() {
        val count = binding.editTextOtherComments.text.length
        val characterLimit = MAX_CHARACTER_COUNT - count
        binding.otherCommentsCharactersRemaining.text = this.context?.getString(
            R.string.referrals_accessibility_characters_remaining,
            characterLimit.toString()
        )
        binding.otherCommentsCharactersRemaining.contentDescription = this.context?.getString(
            R.string.referrals_accessibility_characters_remaining,
            characterLimit.toString()
        )
        if (count > MAX_CHARACTER_COUNT) {
            binding.editTextOtherComments.announceForAccessibility(getString(R.string.referrals_character_maximum_reached))
        } else {
            binding.editTextOtherComments.announceForAccessibility(
                this.context?.getString(
                    R.string.referrals_accessibility_characters_remaining,
                    characterLimit.toString()
                )
            )
        }
    }

    private fun validateReferralType() {
        if (binding.textReferralType.text.isNullOrEmpty()) {
            errorView(binding.referralTypeError, null, true, binding.referralTypeTextView)
        } else {
            errorView(binding.referralTypeError, null, false, binding.referralTypeTextView)
        }
    }

    private fun validateSpecialty() {
        if (binding.textSpecialty.text.isNullOrEmpty()) {
            errorView(binding.specialtyError, null, true, binding.specialtyTextView)
        } else {
            errorView(binding.specialtyError, null, false, binding.specialtyTextView)
        }
    }

    /**
     * Called only from the submit button; each check sets or clears its own error independently of
     * the others.
     */
    private fun validationErrors() {
        validateReferringProvider()
        validateReasonForReferral()
        validateReferralType()
        validateSpecialty()
    }

    override fun onResume() {
        super.onResume()
        trackPageState()
    }

    private fun trackPageState() {
        // Kotlin's Any?.toString() turns a missing tab argument into the text "null" rather than
        // an empty string.
        val previousPageName = arguments?.getString(KEY_TAB_SELECTED).toString()

        Analytics.trackState(
            "referral request", hashMapOf(
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.PageName to "referral request",
                AdobeVariables.PreviousPageName to previousPageName,
                AdobeVariables.RelatedSiteSectionL1 to "referrals",
                AdobeVariables.SiteSectionL1 to "referrals",
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to ""
            )
        )
    }

    private fun initializeObservers() {
        patientDetailsViewModel.dropdownSummaryLiveData.observe(viewLifecycleOwner) {
            // Only a non-null SUCCESS state binds referral types. Loading or error states of the
            // summary leave the field without a click listener from this code.
            if (it != null && it.status == DataState.Status.SUCCESS) {
                getReferralTypeDropdownData(it.data?.data)
            }
        }

        referralsViewModel.referralProvidersResponseLiveData.observe(viewLifecycleOwner) {
            // A non-empty provider list hides the loading container and binds the dropdown. An
            // empty or failed fetch leaves both untouched.
            if (it != null && it.data != null && !it.data.providers.isNullOrEmpty()) {
                binding.loadingLayout.loadingContainerConstraintLayout.gone()
                getSelectProviderDropdownData(it.data.providers)
            }
        }

        referralsViewModel.referralsRequestLiveData.observe(viewLifecycleOwner) {
            // States left by an earlier form instance are ignored until this one has submitted.
            if (it != null && ::request.isInitialized) {
                when (it.status) {
                    DataState.Status.SUCCESS -> {
                        // A SUCCESS state is not enough. The response body's status must also
                        // be the server's "Success", whatever the device's language, before moving on.
                        if (it.data?.status == "Success") {
                            // Attaches the chosen provider to the request, so the confirmation
                            // screen receives it with the other values.
                            request.referralProvider = referralProvider
                            // The confirmation takes the form's place on the back stack, so its
                            // close returns to the screen the form was opened from.
                            parentFragmentManager.popBackStack()
                            updateBaseFragmentListener.addBaseFragment(
                                ReferralRequestConfirmFragment.newInstance(
                                    request
                                ), true
                            )
                        }
                    }
                    // Both branches hide the form's scroll view, and nothing in this class makes
                    // it visible again.
                    DataState.Status.LOADING -> showLoading()
                    DataState.Status.ERROR -> showError()
                    else -> {
                        // DO NOTHING
                    }
                }
            }
        }
    }

    private fun showLoading() {
        binding.referralRequestScrollview.gone()
        binding.loadingLayout.loadingContainerConstraintLayout.visible()
        binding.errorLayout.errorContainerConstraintLayout.gone()
    }

    private fun showError() {
        binding.referralRequestScrollview.gone()
        binding.loadingLayout.loadingContainerConstraintLayout.gone()
        binding.errorLayout.errorContainerConstraintLayout.visible()

        binding.errorLayout.errorTitleTextView.text =
            getString(R.string.global_service_error_header)
        binding.errorLayout.errorSubtitleTextView.text =
            getString(R.string.global_service_error_text)
        binding.errorLayout.errorButtonTextView.text = getString(R.string.global_try_again)
        // Retry reposts the same request object with a freshly read delegate. request is always
        // initialized here, because showError runs only from the observer, which requires it.
        binding.errorLayout.errorButtonTextView.setOnClickListener {
            val relationshipId = configRepository.getSelectedDelegate()?.relationshipId
            referralsViewModel.postReferralsRequest(relationshipId, request)
        }
    }

    /**
     * Toggles one field's error state: the error text, the optional field border, and the asterisk
     * in the label passed as spannableText. The label is rebuilt through setColor with error red,
     * or with the gray header color when the error is cleared.
     */
    private fun errorView(
        errorView: TextView,
        view: TextView?,
        error: Boolean,
        spannableText: TextView
    ) {
        if (error) {
            errorView.visible()
            view?.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.border_red)
            spannableText.text =
                SpannableString(spannableText.text).setColor(
                    "*",
                    ContextCompat.getColor(requireContext(), R.color.error_red)
                )
            // accessibilityFocus is called only in the error branch; clearing an error does not
            // move focus.
            errorView.accessibilityFocus()
        } else {
            errorView.gone()
            spannableText.text =
                SpannableString(spannableText.text).setColor(
                    "*",
                    ContextCompat.getColor(requireContext(), R.color.moremenu_gray_header)
                )
            view?.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.border_gray_5)
        }
    }

    private fun getReferralTypeDropdownData(data: Data?) {
        // Clears any selection left on the shared list, so that only the match marked when the
        // sheet opens carries isSelected.
        data?.referralType?.find { it.isSelected }?.isSelected = false
        binding.textReferralType.setOnClickListener {
            // A summary without a referralType list shows the unavailable toast instead of opening
            // a sheet.
            if (data?.referralType != null) {
                expandReferralTypeDropdown(data)
            } else {
                Toast.makeText(
                    activity, getString(R.string.moretab_this_page_is_unavailable), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun getSelectProviderDropdownData(data: List<ReferralProvider>?) {
        binding.textReferringProvider.setOnClickListener {
            // The list is captured when the listener is set; a later call replaces the listener
            // with one holding the new list.
            if (data != null) {
                expandReferringProviderDropdown(data)
            } else {
                Toast.makeText(
                    activity, getString(R.string.moretab_this_page_is_unavailable), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun getSpecialtyDropdownData() {
        // Creates a new sheet on each tap. Its result sets the specialty text, re-runs only that
        // field's check and refreshes the spoken descriptions.
        val fragment = SpecialtyBottomSheetFragment()
        fragment.show(childFragmentManager, fragment.javaClass.name)
        fragment.setOnResultReceivedListener {
            binding.textSpecialty.text = it
            validateSpecialty()
            updateDropdownContentDescriptions()
        }
    }

    private fun expandReferralTypeDropdown(data: Data) {
        // Case-insensitive match against the displayed text, so a shown "Urgent" marks a value
        // "urgent".
        data.referralType?.find {
            it.value.lowercase() == binding.textReferralType.text.toString().lowercase()
        }?.isSelected = true
        val fragment = ReferralTypeBottomSheetFragment
            .newInstance(
                referralTypeList = data.referralType as ArrayList<ReferralType>, field = ""
            )
        fragment.show(childFragmentManager, fragment.javaClass.name)
        fragment.setOnResultReceivedListener {
            binding.textReferralType.text = it
            validateReferralType()
            updateDropdownContentDescriptions()
        }
    }

    private fun expandReferringProviderDropdown(data: List<ReferralProvider>?) {
        // Marks the provider whose name matches the displayed text, ignoring case, before the
        // sheet is shown.
        data?.find {
            it.name.lowercase() == binding.textReferringProvider.text.toString().lowercase()
        }?.isSelected = true
        val fragment = SelectProviderBottomSheetFragment
            .newInstance(data as ArrayList<ReferralProvider>)
        fragment.show(childFragmentManager, fragment.javaClass.name)
        fragment.setOnResultReceivedListener {
            // Stored before the text is set, because submit reads its npi once the text is
            // non-empty.
            referralProvider = it
            binding.textReferringProvider.text = referralProvider.name
            validateReferringProvider()
            updateDropdownContentDescriptions()
        }
    }

    /**
     * The first descriptions use the select placeholder. Once any dropdown returns a value,
     * updateDropdownContentDescriptions rewrites all three with their current text.
     */
    private fun dropdownContentDescriptions() {
        binding.textReferringProvider.contentDescription = getString(
            R.string.global_dropdown_template,
            getString(R.string.referrals_referring_provider),
            getString(R.string.securemessages_select)
        )
        binding.textReferralType.contentDescription = getString(
            R.string.global_dropdown_template,
            getString(R.string.referrals_referral_type),
            getString(R.string.securemessages_select)
        )
        binding.textSpecialty.contentDescription = getString(
            R.string.global_dropdown_template,
            getString(R.string.referrals_specialty),
            getString(R.string.securemessages_select)
        )
    }

    /**
     * Rewrites all three descriptions together, so a field not yet chosen gets its empty text in
     * the template in place of the select placeholder.
     */
    private fun updateDropdownContentDescriptions() {
        binding.textReferringProvider.contentDescription = getString(
            R.string.global_dropdown_template,
            getString(R.string.referrals_referring_provider),
            binding.textReferringProvider.text
        )
        binding.textReferralType.contentDescription = getString(
            R.string.global_dropdown_template,
            getString(R.string.referrals_referral_type),
            binding.textReferralType.text
        )
        binding.textSpecialty.contentDescription = getString(
            R.string.global_dropdown_template,
            getString(R.string.referrals_specialty),
            binding.textSpecialty.text
        )
    }

    /**
     * ToolbarFragment overrides: this screen asks for the toolbar, the up arrow and the home
     * button.
     */
    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    override fun shouldShowHomeButton(): Boolean {
        return true
    }

    /**
     * Reads the lateinit binding, so calling it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    override fun getToolbar(): Toolbar {
        return binding.referralRequestToolbar
    }

    /**
     * Differs from the lowercase "referral request" page name that trackPageState sends.
     */
    override fun getPageName(): String {
        return "Referral Request"
    }
}
