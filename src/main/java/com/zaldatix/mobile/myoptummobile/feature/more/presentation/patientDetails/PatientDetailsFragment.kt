/*
 * Shows a patient's profile and responsible-party details and lets the user change demographic
 * fields through bottom-sheet pickers or a separate edit screen. onCreate gets an activity-scoped
 * view model and starts both the patient details fetch and the dropdown summary fetch.
 * onViewCreated then observes three live data streams: update result, patient details and dropdown
 * options. Together they drive a loading, error or content state. A picked value is shown at once
 * and posted as a partial PatientProfile; a direct update triggers a refetch, and any other
 * success shows an update-pending card. The flags isPageInitializing, isUpdatePending and
 * isDirectUpdateSuccessfullyComplete carry state from the update observer to showData, and
 * bindDropDownData only acts once both patient details and dropdown data are present.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.StringFormattingUtils
import com.zaldatix.mobile.myoptummobile.core.utils.UIUtils
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.getContentDescriptionForAcronym
import com.zaldatix.mobile.myoptummobile.core.utils.removePhoneNumberChar
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentPatientDetailsBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.Data
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.Ethnicity
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.GenderIdentity
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.PatientProfile
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.PrimaryLanguage
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.Pronoun
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.Race
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.SexualOrientation
import com.zaldatix.mobile.myoptummobile.feature.more.utility.Utils
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

class PatientDetailsFragment : ToolbarFragment(){

    /**
     * Assigned in onCreateView; any use before that, including getToolbar, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding : FragmentPatientDetailsBinding
    @Inject
    lateinit var patientDetailsViewModelFactory: PatientDetailsViewModelFactory
    /**
     * Obtained with requireActivity() as owner, so the same instance and its LiveData values are
     * shared with other fragments of the activity and outlive this fragment's view.
     */
    lateinit var patientDetailsViewModel: PatientDetailsViewModel

    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * Stays true until the user picks a value in a bottom sheet (updateProfile clears it); while
     * true, SUCCESS results from the update stream are ignored, because an activity-scoped
     * LiveData can hand a newly created view the last stored result.
     */
    private var isPageInitializing = true
    /**
     * Set when an update succeeds without directUpdate; from then on every showData call re-shows
     * the pending card until onViewCreated resets it.
     */
    private var isUpdatePending = false

    //Field to announce success when patient profile update get successfully completed.
    private var isDirectUpdateSuccessfullyComplete = false

    //Field to hold response containing dropDownData object
    private var dropDownData: Data? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponent(NavigationBarComponent::class.java).inject(this)

        patientDetailsViewModel = ViewModelProvider(requireActivity(),patientDetailsViewModelFactory)[PatientDetailsViewModel::class.java]
        // Fetches start here rather than in onViewCreated, so they run once per fragment instance
        // and not again when only the view is recreated; with no selected delegate a null
        // relationshipId is passed on.
        patientDetailsViewModel.fetchPatientDetails(configRepository.getSelectedDelegate()?.relationshipId)
        patientDetailsViewModel.fetchDropdownSummary() //This API will be used for All dropdowns
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPatientDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment instance can outlive its view, so flags from an earlier view are reset
        // before the observers below can read them.
        isPageInitializing = true
        isUpdatePending = false

        // All observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
        // registered afresh here, avoiding duplicate callbacks.
        getProfileUpdateStatus()
        getPatientDetails()
        getDropdownSummary()

        binding.closeButton.setOnClickListener {
            getUpdateBaseFragmentListener().closeFragment()
        }

        initAccessibility()
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so coming back from the edit screen or from the background
        // counts as a new page load.
        trackPageState()
    }

    private fun trackPageState(){
        Analytics.trackState(
            "zaldatix:myoptum:patient information",
            hashMapOf(
                AdobeVariables.RelatedSiteSectionL1 to "profile",
                AdobeVariables.SiteSectionL1 to "profile",
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.PageName to "my profile:patient information",
                AdobeVariables.SiteSectionL2 to "patient information",
                AdobeVariables.SiteSectionL3 to ""
            )
        )
    }

    /**
     * Reacts to the outcome of updatePatientProfile; LOADING and ERROR are handled in every case,
     * while SUCCESS is handled only after a user-initiated update.
     */
    private fun getProfileUpdateStatus() {
        patientDetailsViewModel.postUpdatePatientDetailsLiveData().observe(viewLifecycleOwner) { presentationState ->
            presentationState?.apply {
                when (status) {
                    DataState.Status.LOADING -> {
                        showLoading()
                    }

                    // During initialization nothing is done here, so the loading layout from a
                    // LOADING state stays until the patient details observer calls showData or
                    // showError.
                    DataState.Status.SUCCESS -> {
                        // If page is initializing at that time we are not taking action on success state of POST API
                        // we only need to show loading if page is initializing
                        if (!isPageInitializing) {
                            // A SUCCESS status carrying a non-empty error list is treated as a
                            // failed save.
                            if (!data?.error.isNullOrEmpty()) {
                                hideLoading()
                                UIUtils.showToast(
                                    requireContext().getString(R.string.moretab_there_was_error_saving_your_update),
                                    activity
                                )
                            } else {
                                hideLoading()
                                configRepository.getPatientProfile()
                                // Example: a direct update sets the flag, the refetch below ends
                                // in showData, and showData announces success once and clears the
                                // flag.
                                if (data?.data?.directUpdate == true) {
                                    isDirectUpdateSuccessfullyComplete = true
                                    //Triggering GET patient details API, to fetch the recently updated data with verification status
                                    patientDetailsViewModel.fetchPatientDetails(
                                        configRepository.getSelectedDelegate()?.relationshipId
                                    )
                                } else {
                                    // The change awaits review, so the flag keeps the pending card
                                    // visible after later reloads as well.
                                    isUpdatePending = true
                                    this@PatientDetailsFragment.showUpdatePendingInfoCardView()
                                }
                            }
                        }
                    }

                    DataState.Status.ERROR -> {
                        hideLoading()
                        UIUtils.showToast(
                            requireContext().getString(R.string.moretab_there_was_error_saving_your_update),
                            activity
                        )
                    }
                }
            } ?: run {
                UIUtils.showToast(
                    requireContext().getString(R.string.moretab_there_was_error_saving_your_update),
                    activity
                )
            }
        }
    }

    private fun getDropdownSummary() {
        // Only SUCCESS is handled; until one arrives the picker rows have no click listeners, so
        // tapping them does nothing.
        patientDetailsViewModel.dropdownSummaryLiveData.observe(viewLifecycleOwner) { state ->
            state?.also {
                if (it.status == DataState.Status.SUCCESS) {
                    // The listeners capture this data instance, which is the same object stored in
                    // dropDownData, so selection flags set later by bindDropDownData are on the
                    // same list objects handed to the pickers.
                    initializeDropdownMenus(it.data?.data)
                    dropDownData = it.data?.data
                    bindDropDownData()
                }
            }
        }
    }

    /**
     * Each row opens its picker only when both data and that row's list are non-null; otherwise a
     * "page unavailable" toast is shown. An empty list still opens the picker.
     */
    private fun initializeDropdownMenus(data: Data?) {
        binding.preferredLanguageConstraintLayout.setOnClickListener {
            data?.primaryLanguage?.also {
                expandPreferredLanguageDropdown(data)
            }?: Toast.makeText(activity,  getString(R.string.moretab_this_page_is_unavailable), Toast.LENGTH_SHORT).show()
        }

        binding.raceConstraintLayout.setOnClickListener {
            data?.race?.also {
                expandRaceDropdown(data)
            }?: Toast.makeText(activity,  getString(R.string.moretab_this_page_is_unavailable), Toast.LENGTH_SHORT).show()
        }

        binding.ethnicityConstraintLayout.setOnClickListener {
            data?.ethnicity?.also {
                expandEthnicityDropdown(data)
            }?: Toast.makeText(activity,  getString(R.string.moretab_this_page_is_unavailable), Toast.LENGTH_SHORT).show()
        }

        binding.genderIdentityConstraintLayout.setOnClickListener {
            data?.genderIdentity?.also {
                expandGenderIdentityDropdown(data)
            }?: Toast.makeText(activity,  getString(R.string.moretab_this_page_is_unavailable), Toast.LENGTH_SHORT).show()
        }

        binding.sexualOrientationConstraintLayout.setOnClickListener {
            data?.sexualOrientation?.also {
                expandSexualOrientationDropdown(data)
            }?: Toast.makeText(activity,  getString(R.string.moretab_this_page_is_unavailable), Toast.LENGTH_SHORT).show()
        }

        binding.preferredPronounsConstraintLayout.setOnClickListener {
            data?.pronouns?.also {
                expandPronounDropdown(data)
            }?: Toast.makeText(activity,  getString(R.string.moretab_this_page_is_unavailable), Toast.LENGTH_SHORT).show()
        }
    }

    private fun expandPreferredLanguageDropdown(data: Data) {
        // The cast requires the list in Data to be an ArrayList at runtime; any other List
        // implementation throws ClassCastException here.
        val preferredLanguageBottomSheetFragment = PreferredLanguageBottomSheetFragment.newInstance(
            data.primaryLanguage as ArrayList<PrimaryLanguage>
        )
        preferredLanguageBottomSheetFragment.show(childFragmentManager, preferredLanguageBottomSheetFragment.javaClass.name)
        // The text is set before the server answers, and the posted PatientProfile is built with
        // only the language argument; if saving fails the screen still shows the picked value.
        preferredLanguageBottomSheetFragment.setOnResultReceivedListener { language ->
            val updatedProfile = PatientProfile(language = language)
            binding.textPreferredLanguage.setText(language)
            updateProfile(updatedProfile)
        }
    }

    private fun expandRaceDropdown(data: Data) {
        // Same flow as the language picker: show the sheet, echo the pick into the text view, post
        // a PatientProfile built from race alone.
        val raceBottomSheetFragment = RaceBottomSheetFragment.newInstance(
            data.race as ArrayList<Race>
        )
        raceBottomSheetFragment.show(childFragmentManager, raceBottomSheetFragment.javaClass.name)
        raceBottomSheetFragment.setOnResultReceivedListener { race ->
            val updatedProfile = PatientProfile(race = race)
            binding.textRace.setText(race)
            updateProfile(updatedProfile)
        }
    }

    private fun expandEthnicityDropdown(data: Data) {
        val ethnicityBottomSheetFragment = EthnicityBottomSheetFragment.newInstance(
            data.ethnicity as ArrayList<Ethnicity>
        )
        ethnicityBottomSheetFragment.show(childFragmentManager, ethnicityBottomSheetFragment.javaClass.name)
        ethnicityBottomSheetFragment.setOnResultReceivedListener { ethnicity ->
            val updatedProfile = PatientProfile(ethnicity = ethnicity)
            binding.textEthnicity.setText(ethnicity)
            updateProfile(updatedProfile)
        }
    }

    private fun expandGenderIdentityDropdown(data: Data) {
        // The raw picked string is written here, while bindDropDownData writes gender identity
        // text by looking up the profile's value as a key.
        val genderIdentityBottomSheetFragment = GenderIdentityBottomSheetFragment.newInstance(
            data.genderIdentity as ArrayList<GenderIdentity>
        )
        genderIdentityBottomSheetFragment.show(childFragmentManager, genderIdentityBottomSheetFragment.javaClass.name)
        genderIdentityBottomSheetFragment.setOnResultReceivedListener { genderIdentity ->
            val updatedProfile = PatientProfile(genderIdentity = genderIdentity)
            binding.textGenderIdentity.setText(genderIdentity)
            updateProfile(updatedProfile)
        }
    }

    private fun expandSexualOrientationDropdown(data: Data) {
        // Sexual orientation follows the same key-based display as gender identity once
        // bindDropDownData runs again.
        val sexualOrientationBottomSheetFragment = SexualOrientationBottomSheetFragment.newInstance(
            data.sexualOrientation as ArrayList<SexualOrientation>
        )
        sexualOrientationBottomSheetFragment.show(childFragmentManager, sexualOrientationBottomSheetFragment.javaClass.name)
        sexualOrientationBottomSheetFragment.setOnResultReceivedListener { sexualOrientation ->
            val updatedProfile = PatientProfile(sexualOrientation = sexualOrientation)
            binding.textSexualOrientation.setText(sexualOrientation)
            updateProfile(updatedProfile)

        }
    }

    private fun expandPronounDropdown(data: Data) {
        // The picked value is posted as preferredPronouns, the only argument given to the new
        // PatientProfile.
        val preferredPronounsBottomSheetFragment = PronounBottomSheetFragment.newInstance(
            data.pronouns as ArrayList<Pronoun>
        )
        preferredPronounsBottomSheetFragment.show(childFragmentManager, preferredPronounsBottomSheetFragment.javaClass.name)
        preferredPronounsBottomSheetFragment.setOnResultReceivedListener { preferredPronouns ->
            val updatedProfile = PatientProfile(preferredPronouns = preferredPronouns)
            binding.textPronoun.setText(preferredPronouns)
            updateProfile(updatedProfile)
        }
    }

    private fun getPatientDetails() {
        // A SUCCESS carrying a non-empty error list is shown as the error layout, the same as an
        // ERROR status.
        patientDetailsViewModel.patientDetailsLiveData.observe(viewLifecycleOwner) { state ->
            state?.also {
                when(it.status) {
                    DataState.Status.LOADING -> {
                        showLoading()
                    }
                    DataState.Status.SUCCESS -> {
                        if (it.data?.error.isNullOrEmpty()) {
                            showData(it.data?.data)
                        } else {
                            showError()
                        }
                    }
                    DataState.Status.ERROR -> {
                        showError()
                    }
                }
            }
        }
    }

    /**
     * showLoading, hideLoading and showError each make exactly one of the loading, error and
     * details layouts visible.
     */
    private fun showLoading() {
        binding.loadingLayout.loadingContainerConstraintLayout.visible()
        binding.errorLayout.errorContainerProfileConstraintLayout.gone()
        binding.patientDetailsLayout.gone()
    }

    private fun hideLoading() {
        binding.loadingLayout.loadingContainerConstraintLayout.gone()
        binding.errorLayout.errorContainerProfileConstraintLayout.gone()
        binding.patientDetailsLayout.visible()
    }

    private fun showError() {
        binding.loadingLayout.loadingContainerConstraintLayout.gone()
        binding.errorLayout.errorContainerProfileConstraintLayout.visible()
        binding.patientDetailsLayout.gone()

        // The retry listener is reassigned each time the error layout is shown and only refetches
        // patient details, not dropdown options.
        binding.errorLayout.errorButtonTextView.setOnClickListener {
            patientDetailsViewModel.fetchPatientDetails(configRepository.getSelectedDelegate()?.relationshipId)
        }
    }

    /**
     * A pending update takes priority: when both flags are set, only the pending card is shown and
     * the direct-update flag stays set. Otherwise the success announcement is made once and its
     * flag cleared.
     */
    private fun showData(patientProfile: PatientProfile?) {
        //As soon as data get loaded these conditions get triggered
        if (isUpdatePending) {
            showUpdatePendingInfoCardView()
        } else if (isDirectUpdateSuccessfullyComplete) {
            isDirectUpdateSuccessfullyComplete = false
            view?.announceForAccessibility(context?.getString(R.string.moretab_your_update_was_successful))
        }
        binding.loadingLayout.loadingContainerConstraintLayout.gone()
        binding.errorLayout.errorContainerProfileConstraintLayout.gone()
        binding.patientDetailsLayout.visible()
        bindData(patientProfile)
    }

    private fun bindData(patientProfile: PatientProfile?) {
        // With a null profile no view is changed and no edit listeners are set.
        patientProfile?.apply {

            // Initials come from the formatted name; the same initials get an acronym content
            // description so screen readers spell them out.
            binding.textInitials.setText(StringFormattingUtils.parseSenderInitials(Utils.getName(patientProfile.name)))
            binding.textInitials.setContentDescription(StringFormattingUtils.parseSenderInitials(Utils.getName(patientProfile.name)).getContentDescriptionForAcronym())

            binding.textPatientNameHeader.setText(Utils.getName(patientProfile.name))
            binding.textPatientName.setText(Utils.getName(patientProfile.name))
            binding.textDateOfBirth.setText(patientProfile.dateOfBirth)
            binding.textSexAssignedAtBirth.setText(patientProfile.birthSex)

            binding.textNameResposibleParty.setText(Utils.getName(patientProfile.responsiblePartyName))
            binding.textRelationship.setText(patientProfile.responsibleRelationship)
            binding.textAddress.setText(
                "${patientProfile.responsibleAddressLine1}\n" +
                        "${patientProfile.responsibleAddressLine2}\n" +
                        "${patientProfile.responsibleCityState}" + " " +
                        patientProfile.responsibleZip
            )
            // Non-phone characters are stripped before formatting, and a missing number becomes
            // the hyphen placeholder. Formatting uses the device locale's country as region; with
            // a US locale, for example, "5551234567" is shown as "(555) 123-4567".
            val mobilePhone = patientProfile.responsibleMobilePhone?.let { removePhoneNumberChar(it) }?: getString(R.string.hyphen_unicode)
            binding.textMobilePhone.setText(PhoneNumberUtils.formatNumber(mobilePhone, Locale.getDefault().country))

            val homePhone = patientProfile.responsibleHomePhone?.let { removePhoneNumberChar(it) }?: getString(R.string.hyphen_unicode)
            binding.textHomePhone.setText(PhoneNumberUtils.formatNumber(homePhone, Locale.getDefault().country))

            val workPhone = patientProfile.responsibleWorkPhone?.let { removePhoneNumberChar(it) }?: getString(R.string.hyphen_unicode)
            binding.textWorkPhone.setText(PhoneNumberUtils.formatNumber(workPhone, Locale.getDefault().country))

            // Gender identity and sexual orientation are not set here; bindDropDownData fills them
            // from the dropdown key lookup.
            binding.textPreferredLanguage.setText(patientProfile.language)
            binding.textRace.setText(patientProfile.race)
            binding.textEthnicity.setText(patientProfile.ethnicity)
            binding.textPronoun.setText(patientProfile.preferredPronouns)
            // Covers the case where dropdown data arrived before patient details; the dropdown
            // observer covers the opposite order.
            bindDropDownData()

            binding.textEditPatientDetails.setOnClickListener {
                // dropDownData is read when the button is clicked, so the edit screen gets the
                // latest options; the third argument is the section title passed to the edit
                // screen.
                val fragment = EditPatientDetailsFragment.newInstance(patientProfile, dropDownData, getString(R.string.moretab_patient_details))
                // Any result shows the pending card; only a direct update also refetches the
                // details to show the saved values.
                fragment.setOnResultReceivedListener { patientProfileUpdateComplete ->
                    showUpdatePendingInfoCardView()
                    patientProfileUpdateComplete?.apply {
                        if (directUpdate) {
                            patientDetailsViewModel.fetchPatientDetails(configRepository.getSelectedDelegate()?.relationshipId)
                        }
                    }
                }
                getUpdateBaseFragmentListener().addBaseFragment(fragment, true)

                Analytics.trackAction(
                    "patient details edit click",
                    hashMapOf(
                        AdobeVariables.EventType to "click",
                        AdobeVariables.EventName to "patient details edit click",
                        AdobeVariables.EventAction to "track",
                        AdobeVariables.RelatedSiteSectionL1 to "profile",
                        AdobeVariables.LinkRegion to "patient information",
                        AdobeVariables.LinkName to "edit",
                        AdobeVariables.TargetUrl to "edit information:save"
                    )
                )
            }

            binding.textEditResponsibleParty.setOnClickListener {
                // Same flow as the patient details edit button, opened with the responsible-party
                // title.
                val fragment = EditPatientDetailsFragment.newInstance(patientProfile, dropDownData, getString(R.string.moretab_responsible_party))
                fragment.setOnResultReceivedListener { patientProfileUpdateComplete ->
                    showUpdatePendingInfoCardView()
                    patientProfileUpdateComplete?.apply {
                        if(directUpdate) {
                            patientDetailsViewModel.fetchPatientDetails(configRepository.getSelectedDelegate()?.relationshipId)
                        }
                    }
                }
                getUpdateBaseFragmentListener().addBaseFragment(fragment, true)

                Analytics.trackAction(
                    "responsible party edit click",
                    hashMapOf(
                        AdobeVariables.EventType to "click",
                        AdobeVariables.EventName to "responsible party edit click",
                        AdobeVariables.EventAction to "track",
                        AdobeVariables.RelatedSiteSectionL1 to "profile",
                        AdobeVariables.LinkRegion to "patient information",
                        AdobeVariables.LinkName to "edit",
                        AdobeVariables.TargetUrl to "edit information:save"
                    )
                )
            }
        }
    }

    private fun bindDropDownData() {
        // Reads the patient from the LiveData's current value, so it returns early until a patient
        // details SUCCESS has delivered data.
        val patientProfile = patientDetailsViewModel.patientDetailsLiveData.value?.data?.data ?: return

        // Example: with option key "M" and value "Male" and a profile genderIdentity of "M", the
        // text becomes "Male"; with no matching key it becomes empty.
        dropDownData?.genderIdentity?.also { gender ->
            //When no value from our dropdown matches with the value return from API, we are resetting it to string empty.
            binding.textGenderIdentity.setText(
                gender.find { it.key == patientProfile.genderIdentity }?.value ?: ""
            )
        }

        dropDownData?.sexualOrientation?.also { sexualOrientation ->
            binding.textSexualOrientation.setText(
                sexualOrientation.find { it.key == patientProfile.sexualOrientation }?.value ?: ""
            )
        }

        dropDownData?.primaryLanguage?.also { primaryLanguage ->
            primaryLanguage.forEach {
                // Marks at most the options whose value equals the profile value ignoring case,
                // e.g. "english" selects "English"; a null profile value leaves every option
                // unselected.
                it.isSelected = patientProfile.language?.lowercase() == it.value.lowercase()
            }
        }

        dropDownData?.race?.also { race ->
            race.forEach {
                it.isSelected = patientProfile.race?.lowercase() == it.value.lowercase()
            }
        }

        dropDownData?.ethnicity?.also { ethnicity ->
            ethnicity.forEach {
                it.isSelected = patientProfile.ethnicity?.lowercase() == it.value.lowercase()
            }
        }

        // Unlike the text lookup above, which matches keys, this loop compares the profile value
        // with each option's value.
        dropDownData?.genderIdentity?.also { genderIdentity ->
            genderIdentity.forEach {
                it.isSelected = patientProfile.genderIdentity?.lowercase() == it.value.lowercase()
            }
        }

        dropDownData?.sexualOrientation?.also { sexualOrientation ->
            sexualOrientation.forEach {
                it.isSelected = patientProfile.sexualOrientation?.lowercase() == it.value.lowercase()
            }
        }

        dropDownData?.pronouns?.also { preferredPronouns ->
            preferredPronouns.forEach {
                it.isSelected = patientProfile.preferredPronouns?.lowercase() == it.value.lowercase()
            }
        }
    }


    /**
     * Public and also called from the update observer and edit results; nothing in this fragment
     * hides the card again for the current view.
     */
    fun showUpdatePendingInfoCardView() {
        binding.updatePendingInfoCardView.visible()
        view?.announceForAccessibility(context?.getString(R.string.moretab_your_update_request_is_pending_review))
    }


    /**
     * Clearing isPageInitializing before posting lets the update observer act on the resulting
     * SUCCESS.
     */
    private fun updateProfile(updatedPatientProfile: PatientProfile) {
        isPageInitializing = false
        patientDetailsViewModel.updatePatientProfile(configRepository.getSelectedDelegate()?.relationshipId, updatedPatientProfile)
    }

    /**
     * Marks the tappable rows and edit controls with an accessibility role so screen readers
     * present them as actionable.
     */
    private fun initAccessibility(){
        binding.preferredLanguageConstraintLayout.setAccessibilityRole()
        binding.raceConstraintLayout.setAccessibilityRole()
        binding.ethnicityConstraintLayout.setAccessibilityRole()
        binding.genderIdentityConstraintLayout.setAccessibilityRole()
        binding.sexualOrientationConstraintLayout.setAccessibilityRole()
        binding.preferredPronounsConstraintLayout.setAccessibilityRole()
        binding.textEditPatientDetails.setAccessibilityRole()
        binding.textResponsibilityParty.setAccessibilityRole()
    }

    /**
     * Reads the binding, so the toolbar is only available after onCreateView has run.
     */
    override fun getToolbar(): Toolbar = binding.patientDetailsPageToolbar

    override fun getPageName(): String? = "Patient Details"

    override fun shouldShowHomeAsUp(): Boolean = true

    override fun shouldShowHomeButton(): Boolean = true

    override fun shouldShowToolbar(): Boolean = true
}
