/*
 * Shows a form for editing one section (carrier, employer or policy holder) of a patient's primary
 * or secondary insurance, and sends the edited section to the server. The arguments read in
 * onViewCreated choose the section and insurance type. bindData fills the form from the passed
 * profile, and submitUpdate validates the visible section and sends a one-entry PatientInsurance
 * through the view model. The update observer then closes the page on success, or shows one retry
 * screen before closing with a failure callback. The state and relationship lists fetched in
 * onCreate feed the bottom-sheet pickers, whose taps are only wired once that fetch succeeds.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.insurance

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.CustomTextWatcher
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentEditInsuranceBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.Data
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.PatientInsurance
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.PatientProfile
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.Relationship
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.State
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails.PatientDetailsViewModel
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails.PatientDetailsViewModelFactory
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails.RelationshipBottomSheetFragment
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails.StateBottomSheetFragment
import com.zaldatix.mobile.myoptummobile.feature.more.utility.Utils
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

/**
 * Must be built through newInstance, which puts the profile, insurance type and section into
 * arguments and attaches the result callback.
 */
class EditInsuranceFragment : ToolbarFragment() {
    /**
     * Assigned in onCreateView, so every method that touches views is only valid between
     * onCreateView and the view's destruction.
     */
    private lateinit var binding: FragmentEditInsuranceBinding

    /**
     * Injected at the start of onCreate and used right after to build the view model, so the
     * injection must stay before the ViewModelProvider call.
     */
    @Inject
    lateinit var patientDetailsViewModelFactory: PatientDetailsViewModelFactory
    private lateinit var patientDetailsViewModel: PatientDetailsViewModel
    /**
     * Holds INSURANCE_CARRIER, EMPLOYER or POLICYHOLDER. Any other value shows no section, leaves
     * the header at its layout text, and makes submitUpdate do nothing.
     */
    private var pageSectionType: String? = null
    /**
     * Compared against PRIMARY exactly. Any other value, null included, gets the secondary header
     * and is saved as "Secondary". The validators skip their checks only for the exact SECONDARY
     * value.
     */
    private var pageInsuranceType: String? = null
    /**
     * Only read when filling the form. Saves build a fresh PatientProfile rather than editing this
     * one.
     */
    private var patientProfile: PatientProfile? = null
    /**
     * The first failed update shows the error screen with a retry button. Any later failure closes
     * the page and reports the failure to the callback.
     */
    private var isFirstFailure: Boolean = true
    /**
     * Set only by newInstance and not stored in the arguments Bundle, so a fragment the system
     * recreates has it null. Every call goes through ?. and is then skipped.
     */
    private var insuranceFragmentCallback: InsuranceFragmentCallback? = null
    /**
     * One calendar shared by both date pickers. It starts at the current time and keeps the last
     * picked date. Each picker opens on that date, not on the date already in its field.
     */
    var cal_dob = Calendar.getInstance()
    /**
     * This flag and isEffectiveDate are set in opposite ways by the two date fields' click
     * handlers. They tell updateDOBDateInView which field receives the picked date.
     */
    private var isDOBClicked = false
    private var DOBdatePickerDialog: DatePickerDialog? = null
    /**
     * Assigned at the end of onViewCreated. The click handlers only read it when a date field is
     * tapped, which happens after that.
     */
    private lateinit var DOBdateSetListener: DatePickerDialog.OnDateSetListener
    private var isEffectiveDate = false
    /**
     * While true, SUCCESS results from the update LiveData are ignored. LiveData hands its last
     * value to a new observer, so an earlier result could otherwise close the page at once.
     * updateProfile clears it just before a real request.
     */
    private var isPageInitializing = true

    /**
     * Only used for selectedDelegate, whose relationshipId goes with each update.
     */
    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * Runs once per fragment instance, so the dropdown fetch is not repeated when only the view is
     * recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponent(NavigationBarComponent::class.java).inject(this)
        // Scoped to this fragment, so the view model and its LiveData survive view recreation
        // while the fragment lives.
        patientDetailsViewModel = ViewModelProvider(this, patientDetailsViewModelFactory)[PatientDetailsViewModel::class.java]
        patientDetailsViewModel.fetchDropdownSummary()
    }

    /**
     * Inflates without attaching to the container. The fragment manager adds the returned root
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEditInsuranceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset on every view creation, because a recreated view observes the same view model and
        // gets its last update result again.
        isPageInitializing = true
        patientProfile = arguments?.getParcelable(KEY_PATIENT_PROFILE)
        pageInsuranceType = arguments?.getString(KEY_INSURANCE_TYPE)
        pageSectionType = arguments?.getString(KEY_SECTION_TYPE)

        // bindData runs first so the "*" suffixes and prefilled text exist before the observers
        // and accessibility labels are set up. The dropdown observer may fire at once with a
        // cached result and wire the picker taps.
        bindData()
        initializeObservers()
        initializeOnClickListeners()
        initAccessibility()
        // Month is 0-based as the platform date picker reports it, so index 0 is January.
        // updateDOBDateInView then formats it back into the field's text.
        DOBdateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            cal_dob[Calendar.YEAR] = year
            cal_dob[Calendar.MONTH] = monthOfYear
            cal_dob[Calendar.DAY_OF_MONTH] = dayOfMonth
            updateDOBDateInView()
        }
    }

    /**
     * Writes the shared calendar into whichever field opened the picker and clears that field's
     * error. Only one flag is true at a time, because each click handler sets both flags. Example:
     * month index 0, day 5 and a four-digit year show as "01/05/" followed by the year.
     */
    private fun updateDOBDateInView() {
        // Locale.US keeps the MM/dd/yyyy text in ASCII digits, whatever the device locale.
        val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        if (isEffectiveDate) {
            binding.editEmployerLayout.employerEffectiveDateEditText.error = null
            binding.editEmployerLayout.employerEffectiveDateEditText.setText(sdf.format(cal_dob.time))
        }
        if (isDOBClicked) {
            binding.editPolicyHolderLayout.policyHolderDateOfBirthEditText.error = null
            binding.editPolicyHolderLayout.policyHolderDateOfBirthEditText.setText(sdf.format(cal_dob.time))
        }
    }

    /**
     * Handles both LiveData streams. Update results drive the loading, success and error screens.
     * The dropdown result enables the picker taps.
     */
    private fun initializeObservers() {
        patientDetailsViewModel.postUpdatePatientDetailsLiveData().observe(viewLifecycleOwner) { result ->
            result?.let {
                when (it.status) {
                    DataState.Status.SUCCESS -> {
                        // Drops a SUCCESS replayed before the user submits. See
                        // isPageInitializing.
                        if (isPageInitializing) return@observe
                        val data = it.data
                        // A SUCCESS response counts as saved only when its error field is null or
                        // empty. A non-empty error is shown as a failure.
                        if (data?.error.isNullOrEmpty()) {
                            insuranceFragmentCallback?.setUpdateSuccessful()
                            // Reports success before closing, so the caller learns the outcome
                            // while this page goes away.
                            updateBaseFragmentListener.closeFragment()
                        } else {
                            showUpdateError()
                        }
                    }

                    // Hides the form and error screen behind the spinner until SUCCESS or ERROR
                    // arrives.
                    DataState.Status.LOADING -> {
                        showLoading()
                    }

                    DataState.Status.ERROR -> {
                        showUpdateError()
                    }

                    else -> {}
                }
            } ?: showUpdateError()
        }

        // Only SUCCESS is acted on. Until then the state and relationship views have no click
        // listener, so tapping them does nothing. A success with null data still installs
        // listeners, which then show the unavailable toast.
        patientDetailsViewModel.getDropdownSummaryLiveData().observe(viewLifecycleOwner) { result ->
            if (result != null && result.status == DataState.Status.SUCCESS) {
                val data = result.data
                initializeDropdownData(data?.data)
            }
        }
    }

    private fun initializeOnClickListeners() {
        // Close and Cancel both leave without calling the callback, so the caller gets neither
        // success nor failure.
        binding.closeButton.setOnClickListener {
            updateBaseFragmentListener.closeFragment()
        }

        binding.cancelButton.setOnClickListener {
            updateBaseFragmentListener.closeFragment()
        }

        binding.submitRequestButton.setOnClickListener {
            submitUpdate()
        }

        // Retry re-validates and resends from the form fields. They are hidden behind the error
        // screen but still hold the user's input.
        binding.errorButtonTextView.setOnClickListener {
            submitUpdate()
        }
    }

    /**
     * Sets the header for the chosen section and type, marks required labels for primary
     * insurance, and picks the matching insurance entry from the profile to prefill.
     */
    private fun bindData() {
        var patientInsurance: PatientInsurance? = null
        // PRIMARY is lowercase and is compared exactly, so the caller must pass the constant, not
        // "Primary".
        if (pageInsuranceType == PRIMARY) {
            binding.requiredTextView.visible()
            with(binding.editInsuranceCarrierLayout) {
                // Appends "*" to the label text from the layout. This is safe because the view is
                // freshly inflated on each onViewCreated. Running it twice on one view would add a
                // second asterisk.
                insuranceCarrierNameTextView.text = "${insuranceCarrierNameTextView.text}*"
                insuranceCarrierStateTextView.text = "${insuranceCarrierStateTextView.text}*"
                insuranceCarrierGroupNumberTextView.text = "${insuranceCarrierGroupNumberTextView.text}*"
                insuranceCarrierPolicyNumberTextView.text = "${insuranceCarrierPolicyNumberTextView.text}*"
            }
            with(binding.editEmployerLayout) {
                employerNameTextView.text = "${employerNameTextView.text}*"
                employerEffectiveDateTextView.text = "${employerEffectiveDateTextView.text}*"
            }
            with(binding.editPolicyHolderLayout) {
                policyHolderFirstNameTextView.text = "${policyHolderFirstNameTextView.text}*"
                policyHolderLastNameTextView.text = "${policyHolderLastNameTextView.text}*"
                policyHolderRelationshipTextView.text = "${policyHolderRelationshipTextView.text}*"
            }
            // When the section matches no constant, the header keeps its layout text.
            when (pageSectionType) {
                INSURANCE_CARRIER -> binding.primaryInsuranceTextView.text = getString(
                    R.string.moretab_primary_insurance_template,
                    context?.getString(R.string.moretab_carrier)
                )

                EMPLOYER -> binding.primaryInsuranceTextView.text = getString(
                    R.string.moretab_primary_insurance_template,
                    context?.getString(R.string.moretab_employer)
                )

                POLICYHOLDER -> binding.primaryInsuranceTextView.text = getString(
                    R.string.moretab_primary_insurance_template,
                    context?.getString(R.string.moretab_policy_holder)
                )
            }
            // An insurance without a type is treated as the primary one
            patientInsurance = patientProfile?.patientInsurance?.firstOrNull { it.type?.lowercase() == PRIMARY }
                ?: patientProfile?.patientInsurance?.firstOrNull { it.type == null }
            // Entry types are lowercased, so "Primary" and "PRIMARY" both match. Example: for
            // types ["Secondary", null] the null-typed entry is used. With no match the insurance
            // is null, and the form opens blank.
            bindPatientInsuranceData(patientInsurance)
        } else {
            binding.requiredTextView.gone()
            when (pageSectionType) {
                INSURANCE_CARRIER -> binding.primaryInsuranceTextView.text = getString(
                    R.string.moretab_secondary_insurance_template,
                    context?.getString(R.string.moretab_carrier)
                )

                EMPLOYER -> binding.primaryInsuranceTextView.text = getString(
                    R.string.moretab_secondary_insurance_template,
                    context?.getString(R.string.moretab_employer)
                )

                POLICYHOLDER -> binding.primaryInsuranceTextView.text = getString(
                    R.string.moretab_secondary_insurance_template,
                    context?.getString(R.string.moretab_policy_holder)
                )
            }
            // Unlike the primary path, a null type never falls back to this page, so an untyped
            // entry only shows on the primary page.
            patientInsurance = patientProfile?.patientInsurance?.firstOrNull { it.type?.lowercase() == SECONDARY }
            bindPatientInsuranceData(patientInsurance)
        }
    }

    /**
     * Shows only the section being edited and hides the other two, then fills its fields. A null
     * insurance leaves the fields empty, because TextView shows setText(null) as empty text.
     */
    private fun bindPatientInsuranceData(patientInsurance: PatientInsurance?) {
        if (pageSectionType == INSURANCE_CARRIER) {
            with(binding.editInsuranceCarrierLayout.insuranceCarrierLinearLayout) { visible() }

            with(binding.editEmployerLayout.employerLinearLayout) { gone() }

            with(binding.editPolicyHolderLayout.policyHolderContentLinearLayout) { gone() }

            with(binding.editInsuranceCarrierLayout) {
                insuranceCarrierNameEditText.setText(patientInsurance?.companyName)
                insuranceCarrierAddressEditText.setText(patientInsurance?.companyAddress1)
                insuranceCarrierAddress2EditText.setText(patientInsurance?.companyAddress2)
                insuranceCarrierCityEditText.setText(Utils.getCity(patientInsurance?.companyCityState))
                insuranceCarrierEditStateTextView.text = Utils.getState(patientInsurance?.companyCityState)
                insuranceCarrierZipEditText.setText(patientInsurance?.companyZip)
                // Captured by the watcher below so a check only runs when the text changes to a
                // different non-empty value. The watcher is added after the prefill setText, so
                // the prefilled zip is never checked.
                var zipCodePrev: String? = ""
                insuranceCarrierZipEditText.addTextChangedListener(CustomTextWatcher(
                    textChangeHandler = { zipCode ->
                        if (!zipCode.isNullOrEmpty() && zipCode != zipCodePrev) {
                            val usZip = "\\d{5}"
                            // Exactly five digits are needed. For example "1234" or "123456" set
                            // the message, and "12345" does not. The message goes on the state
                            // view, and this watcher never clears it. Picking a state does.
                            if (!zipCode.matches(usZip.toRegex())) {
                                insuranceCarrierEditStateTextView.error = "Please enter valid zip code length"
                            }
                        }
                        zipCodePrev = zipCode?.toString()
                    },
                    beforeTextChangeHandler = { _, _, _, _ ->
                    },
                    afterTextChangeHandler = { _ ->
                    },
                ))
                insuranceCarrierGroupNumberEditText.setText(patientInsurance?.group)
                insuranceCarrierPolicyNumberEditText.setText(patientInsurance?.policy)
            }
        }

        if (pageSectionType == EMPLOYER) {
            with(binding.editInsuranceCarrierLayout.insuranceCarrierLinearLayout) { gone() }

            with(binding.editEmployerLayout.employerLinearLayout) { visible() }

            with(binding.editPolicyHolderLayout.policyHolderContentLinearLayout) { gone() }

            with(binding.editEmployerLayout) {
                // Null and empty names both give an empty field.
                if (patientInsurance?.employerName.isNullOrEmpty()) {
                    employerNameEditText.setText("")
                } else {
                    employerNameEditText.setText(patientInsurance?.employerName)
                }
                employerCityEditText.setText(Utils.getCity(patientInsurance?.employerCityState ?: ""))
                employerAddressEditText.setText(patientInsurance?.employerAddress1 ?: "")
                employerAddress2EditText.setText(patientInsurance?.employerAddress2 ?: "")
                employerZipEditText.setText(patientInsurance?.employerZip ?: "")
                var zipCodePrev: String? = ""
                employerZipEditText.addTextChangedListener(CustomTextWatcher(
                    textChangeHandler = { zipCode ->
                        if (!zipCode.isNullOrEmpty() && zipCode != zipCodePrev) {
                            val usZip = "\\d{5}"
                            if (!zipCode.matches(usZip.toRegex())) {
                                employerEditStateTextView.error = "Please enter valid zip code length"
                            }
                        }
                        zipCodePrev = zipCode?.toString()
                    },
                    beforeTextChangeHandler = { _, _, _, _ ->
                    },
                    afterTextChangeHandler = { _ ->
                    },
                ))
                employerEditStateTextView.text = Utils.getState(patientInsurance?.employerCityState ?: "")
                employerEffectiveDateEditText.setText(patientInsurance?.effectiveDate)
                // Sets the flags so the shared listener writes into the effective-date field, not
                // the date of birth field.
                employerEffectiveDateEditText.setOnClickListener {
                    isEffectiveDate = true
                    isDOBClicked = false
                    // A new dialog is built on each tap and opens on the shared calendar's current
                    // date.
                    DOBdatePickerDialog = DatePickerDialog(
                        requireContext(),
                        R.style.MaterialCalenderAppTheme,
                        DOBdateSetListener,
                        cal_dob[Calendar.YEAR],
                        cal_dob[Calendar.MONTH],
                        cal_dob[Calendar.DAY_OF_MONTH],
                    )
                    // The limit is the tap time, so future dates cannot be picked.
                    DOBdatePickerDialog?.datePicker?.maxDate = Date().time
                    DOBdatePickerDialog?.show()
                }
                employerCopayEditText.setText(patientInsurance?.copayAmt)
            }
        }

        if (pageSectionType == POLICYHOLDER) {
            with(binding.editInsuranceCarrierLayout.insuranceCarrierLinearLayout) { gone() }

            with(binding.editEmployerLayout.employerLinearLayout) { gone() }

            with(binding.editPolicyHolderLayout.policyHolderContentLinearLayout) { visible() }

            with(binding.editPolicyHolderLayout) {
                // The stored name is split with Utils. savePolicyHolder writes it back as
                // "Last,First".
                if (patientInsurance?.policyHolderName.isNullOrEmpty()) {
                    policyHolderFirstNameEditText.setText("")
                    policyHolderLastNameEditText.setText("")
                } else {
                    policyHolderFirstNameEditText.setText(Utils.getFirstName(patientInsurance?.policyHolderName))
                    policyHolderLastNameEditText.setText(Utils.getLastName(patientInsurance?.policyHolderName))
                }
                policyHolderDateOfBirthEditText.setText(patientInsurance?.policyHolderBirthDate)
                // Sets the flags the other way from the effective-date field so the picked date
                // lands in the date of birth field.
                policyHolderDateOfBirthEditText.setOnClickListener {
                    isEffectiveDate = false
                    isDOBClicked = true
                    DOBdatePickerDialog = DatePickerDialog(
                        requireContext(),
                        R.style.MaterialCalenderAppTheme,
                        DOBdateSetListener,
                        cal_dob[Calendar.YEAR],
                        cal_dob[Calendar.MONTH],
                        cal_dob[Calendar.DAY_OF_MONTH],
                    )
                    DOBdatePickerDialog?.datePicker?.maxDate = Date().time
                    DOBdatePickerDialog?.show()
                }
                policyHolderAddressEditText.setText(patientInsurance?.policyHolderAddress1 ?: "")
                policyHolderAddress2EditText.setText(patientInsurance?.policyHolderAddress2 ?: "")
                policyHolderCityEditText.setText(Utils.getCity(patientInsurance?.policyHolderCityState ?: ""))
                policyHolderZipEditText.setText(patientInsurance?.policyHolderZip ?: "")

                var zipCodePrev: String? = ""
                policyHolderZipEditText.addTextChangedListener(CustomTextWatcher(
                    textChangeHandler = { zipCode ->
                        if (!zipCode.isNullOrEmpty() && zipCode != zipCodePrev) {
                            val usZip = "\\d{5}"
                            if (!zipCode.matches(usZip.toRegex())) {
                                policyHolderEditStateTextView.error = "Please enter valid zip code length"
                            }
                        }
                        zipCodePrev = zipCode?.toString()
                    },
                    beforeTextChangeHandler = { _, _, _, _ ->
                    },
                    afterTextChangeHandler = { _ ->
                    },
                ))
                // A null relationship shows as empty. policyHolderHasErrors then rejects it for
                // primary insurance.
                policyHolderEditRelationshipTextView.text = patientInsurance?.policyHolderRelationship
                policyHolderEditStateTextView.text = Utils.getState(patientInsurance?.policyHolderCityState ?: "")
            }
        }
    }

    /**
     * The when stops at the first failing check, so only one field error appears per submit.
     * Order: name, group number, policy number, state. Address, city and zip are never required.
     * Secondary insurance skips every check.
     */
    private fun insuranceCarrierHasErrors(): Boolean {
        with(binding.editInsuranceCarrierLayout) {
            return when {
                pageInsuranceType == SECONDARY -> {
                    false
                }

                insuranceCarrierNameEditText.text.isNullOrEmpty() -> {
                    insuranceCarrierNameEditText.error = getString(R.string.moretab_provide_health_insurance_name)
                    true
                }

                insuranceCarrierGroupNumberEditText.text.isNullOrEmpty() -> {
                    insuranceCarrierGroupNumberEditText.error = getString(R.string.moretab_provide_xx_digit_subscriber_id)
                    true
                }

                insuranceCarrierPolicyNumberEditText.text.isNullOrEmpty() -> {
                    insuranceCarrierPolicyNumberEditText.error = getString(R.string.moretab_please_provide_policy_number)
                    true
                }

                // The state is a tap-to-pick TextView, so this check also moves focus to it before
                // setting the error.
                insuranceCarrierEditStateTextView.text.isNullOrEmpty() -> {
                    insuranceCarrierEditStateTextView.requestFocus()
                    insuranceCarrierEditStateTextView.error = getString(R.string.moretab_provide_state)
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Builds a PatientInsurance holding only the carrier fields, leaving the rest at constructor
     * defaults, and sends it as a one-entry profile. City and state are joined as "city, state".
     * City "X" and state "Y" give "X, Y", and two empty values give ", ".
     */
    private fun saveInsuranceCarrier() {
        with(binding.editInsuranceCarrierLayout) {
            val name = insuranceCarrierNameEditText.text.toString()
            val address = insuranceCarrierAddressEditText.text.toString()
            val address2 = insuranceCarrierAddress2EditText.text.toString()
            val city = insuranceCarrierCityEditText.text
            val state = insuranceCarrierEditStateTextView.text
            val companyCityState = "$city, $state"
            val zipCode = insuranceCarrierZipEditText.text.toString()
            val groupNumber = insuranceCarrierGroupNumberEditText.text.toString()
            val policyNumber = insuranceCarrierPolicyNumberEditText.text.toString()
            val patientInsurance = PatientInsurance(
                companyAddress1 = address,
                companyAddress2 = address2,
                companyCityState = companyCityState,
                companyName = name,
                companyZip = zipCode,
                group = groupNumber,
                policy = policyNumber
            )
            if (pageInsuranceType == PRIMARY) {
                // Sent capitalised, while bindData compares types in lowercase, so both spellings
                // read back correctly.
                patientInsurance.type = "Primary"
            } else {
                patientInsurance.type = "Secondary"
            }
            val patientProfile = PatientProfile(patientInsurance = listOf(patientInsurance))
            // The request starts before the analytics event is logged. The result arrives through
            // the update observer.
            updateProfile(patientProfile)
            Analytics.trackAction(
                actionName = "insurance carrier save click",
                data = hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "insurance carrier save click",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "profile",
                    AdobeVariables.LinkRegion to "insurance",
                    AdobeVariables.LinkName to "save",
                    AdobeVariables.TargetUrl to "add information:save"
                ),
            )
        }
    }

    /**
     * Name comes first, then the effective date. The date must be non-empty and pass
     * Utils.isValidDate. Secondary insurance skips both checks.
     */
    private fun employerHasErrors(): Boolean {
        with(binding.editEmployerLayout) {
            return when {
                pageInsuranceType == SECONDARY -> {
                    false
                }

                employerNameEditText.text.isNullOrEmpty() -> {
                    employerNameEditText.error = getString(R.string.moretab_provider_employer_name)
                    true
                }

                employerEffectiveDateEditText.text.isNullOrEmpty() || !Utils.isValidDate(employerEffectiveDateEditText.text.toString()) -> {
                    employerEffectiveDateEditText.error = getString(R.string.moretab_provide_date_format)
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Like saveInsuranceCarrier, but it fills only the employer fields, effective date and copay,
     * and joins city and state as "city, state".
     */
    private fun saveEmployer() {
        with(binding.editEmployerLayout) {
            val name = employerNameEditText.text.toString()
            val address = employerAddressEditText.text.toString()
            val address2 = employerAddress2EditText.text.toString()
            val city = employerCityEditText.text
            val state = employerEditStateTextView.text
            val companyCityState = "$city, $state"
            val zipCode = employerZipEditText.text.toString()
            val effectiveDate = employerEffectiveDateEditText.text.toString()
            val copayAmt = employerCopayEditText.text.toString()
            val patientInsurance = PatientInsurance(
                employerName = name,
                employerAddress1 = address,
                employerAddress2 = address2,
                employerCityState = companyCityState,
                employerZip = zipCode,
                effectiveDate = effectiveDate,
                copayAmt = copayAmt
            )
            if (pageInsuranceType == PRIMARY) {
                patientInsurance.type = "Primary"
            } else {
                patientInsurance.type = "Secondary"
            }
            val patientProfile = PatientProfile(patientInsurance = listOf(patientInsurance))
            updateProfile(patientProfile)
            Analytics.trackAction(
                actionName = "employer save click",
                data = hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "employer save click",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "profile",
                    AdobeVariables.LinkRegion to "insurance",
                    AdobeVariables.LinkName to "save",
                    AdobeVariables.TargetUrl to "add information:save"
                ),
            )
        }
    }

    /**
     * The order is first name, last name, then relationship. The date of birth, address and zip
     * are not checked. Secondary insurance skips every check.
     */
    private fun policyHolderHasErrors(): Boolean {
        with(binding.editPolicyHolderLayout) {
            return when {
                pageInsuranceType == SECONDARY -> {
                    false
                }

                policyHolderFirstNameEditText.text.isNullOrEmpty() -> {
                    policyHolderFirstNameEditText.error = getString(R.string.moretab_provide_first_name)
                    true
                }

                policyHolderLastNameEditText.text.isNullOrEmpty() -> {
                    policyHolderLastNameEditText.error = getString(R.string.moretab_provide_last_name)
                    true
                }

                policyHolderEditRelationshipTextView.text.isNullOrEmpty() -> {
                    policyHolderEditRelationshipTextView.requestFocus()
                    policyHolderEditRelationshipTextView.error = getString(R.string.moretab_provide_relationship)
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Sets only the policy-holder fields on an empty PatientInsurance. The name is stored as
     * "Last,First" with no space: first "A" and last "B" give "B,A", which
     * bindPatientInsuranceData later splits with Utils.
     */
    private fun savePolicyHolder() {
        with(binding.editPolicyHolderLayout) {
            val patientInsurance = PatientInsurance()
            val policyHolderFirstName = policyHolderFirstNameEditText.text
            val policyHolderLastName = policyHolderLastNameEditText.text
            patientInsurance.policyHolderName = "$policyHolderLastName,$policyHolderFirstName"
            patientInsurance.policyHolderBirthDate = policyHolderDateOfBirthEditText.text.toString()
            patientInsurance.policyHolderRelationship = policyHolderEditRelationshipTextView.text.toString()
            patientInsurance.policyHolderAddress1 = policyHolderAddressEditText.text.toString()
            patientInsurance.policyHolderAddress2 = policyHolderAddress2EditText.text.toString()
            val city = policyHolderCityEditText.text
            val state = policyHolderEditStateTextView.text
            patientInsurance.policyHolderCityState = "$city, $state"
            patientInsurance.policyHolderZip = policyHolderZipEditText.text.toString()
            if (pageInsuranceType == PRIMARY) {
                patientInsurance.type = "Primary"
            } else {
                patientInsurance.type = "Secondary"
            }
            val patientProfile = PatientProfile(patientInsurance = listOf(patientInsurance))
            updateProfile(patientProfile)
            Analytics.trackAction(
                actionName = "policy holder save click",
                data = hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "policy holder save click",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "profile",
                    AdobeVariables.LinkRegion to "insurance",
                    AdobeVariables.LinkName to "save",
                    AdobeVariables.TargetUrl to "add information:save"
                ),
            )
        }
    }

    /**
     * Clears isPageInitializing first so the coming SUCCESS is acted on. A null profile sends
     * nothing but still clears the flag. The delegate's relationshipId may be null when none is
     * selected.
     */
    private fun updateProfile(patientProfile: PatientProfile?) {
        isPageInitializing = false
        patientProfile?.let {
            val delegate = configRepository.selectedDelegate
            patientDetailsViewModel.updatePatientProfile(delegate?.relationshipId, it)
        }
    }

    /**
     * Installs the taps that open the pickers. It runs only after the dropdown fetch succeeds. A
     * null list gives a toast instead of a picker.
     */
    private fun initializeDropdownData(dropdownData: Data?) {
        binding.editInsuranceCarrierLayout.insuranceCarrierEditStateTextView.setOnClickListener {
            if (dropdownData?.state != null) {
                expandInsuranceCarrierStateDropdown(dropdownData)
            } else {
                Toast.makeText(activity, getString(R.string.moretab_this_page_is_unavailable), Toast.LENGTH_SHORT).show()
            }
        }

        binding.editEmployerLayout.employerEditStateTextView.setOnClickListener {
            if (dropdownData?.state != null) {
                expandEmployerStateDropdown(dropdownData)
            } else {
                Toast.makeText(activity, getString(R.string.moretab_this_page_is_unavailable), Toast.LENGTH_SHORT).show()
            }
        }

        binding.editPolicyHolderLayout.policyHolderEditRelationshipTextView.setOnClickListener {
            if (dropdownData?.relationship != null) {
                expandRelationshipDropdown(dropdownData)
            } else {
                Toast.makeText(activity, getString(R.string.moretab_this_page_is_unavailable), Toast.LENGTH_SHORT).show()
            }
        }

        binding.editPolicyHolderLayout.policyHolderEditStateTextView.setOnClickListener {
            if (dropdownData?.state != null) {
                expandPolicyHolderStateDropdown(dropdownData)
            } else {
                Toast.makeText(activity, getString(R.string.moretab_this_page_is_unavailable), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Shows only the spinner. The form and error screen stay hidden until a result arrives.
     */
    private fun showLoading() {
        with(binding.loadingLayout.loadingContainerConstraintLayout) {
            visible()
        }

        with(binding.contentScrollView) {
            gone()
        }

        with(binding.errorConstraintLayout) {
            gone()
        }
    }

    /**
     * The first failure swaps to the error screen and arms the next failure to close the page.
     * Later failures report to the callback and close. isFirstFailure is never reset, so one retry
     * is offered per fragment instance.
     */
    private fun showUpdateError() {
        if (isFirstFailure) {
            with(binding.loadingLayout.loadingContainerConstraintLayout) {
                gone()
            }

            with(binding.contentScrollView) {
                gone()
            }

            with(binding.errorConstraintLayout) {
                visible()
            }

            isFirstFailure = false
        } else {
            insuranceFragmentCallback?.setUpdateFailure()
            updateBaseFragmentListener.closeFragment()
        }
    }

    /**
     * Validates the visible section and saves only when it has no errors. A section value matching
     * no constant does nothing.
     */
    private fun submitUpdate() {
        when (pageSectionType) {
            INSURANCE_CARRIER -> {
                if (!insuranceCarrierHasErrors()) saveInsuranceCarrier()
            }

            EMPLOYER -> {
                if (!employerHasErrors()) saveEmployer()
            }

            POLICYHOLDER -> {
                if (!policyHolderHasErrors()) savePolicyHolder()
            }
        }
    }

    /**
     * Marks the State whose key matches the shown text, ignoring case, before opening the sheet.
     * The caller has checked that state is non-null. The cast needs the list to be an ArrayList.
     */
    private fun expandInsuranceCarrierStateDropdown(dropdownData: Data) {
        binding.editInsuranceCarrierLayout.apply {
            dropdownData.state?.find {
                it.key.lowercase() == insuranceCarrierEditStateTextView.text.toString().lowercase()
            }?.isSelected = true
            val fragment = StateBottomSheetFragment.newInstance(dropdownData.state as ArrayList<State>, "")
            fragment.show(childFragmentManager, fragment.javaClass.name)
            // The listener is attached after show and writes the picked state, clears the error
            // (including any zip error set on this view), and refreshes the spoken description.
            fragment.setOnResultReceivedListener { state ->
                insuranceCarrierEditStateTextView.apply {
                    text = state
                    error = null
                }
                updateDropdownContentDescriptions()
            }
        }
    }

    private fun expandEmployerStateDropdown(dropdownData: Data) {
        binding.editEmployerLayout.apply {
            dropdownData.state?.find {
                it.key.lowercase() == employerEditStateTextView.text.toString().lowercase()
            }?.isSelected = true
            val fragment = StateBottomSheetFragment.newInstance(dropdownData.state as ArrayList<State>, "")
            fragment.show(childFragmentManager, fragment.javaClass.name)
            fragment.setOnResultReceivedListener { state ->
                employerEditStateTextView.apply {
                    text = state
                    error = null
                }
                updateDropdownContentDescriptions()
            }
        }
    }

    /**
     * Relationships are matched by value, while states are matched by key.
     */
    private fun expandRelationshipDropdown(dropdownData: Data) {
        binding.editPolicyHolderLayout.apply {
            dropdownData.relationship?.let {
                it.find { item ->
                    item.value.lowercase() == policyHolderEditRelationshipTextView.text.toString().lowercase()
                }?.isSelected = true
            }

            val fragment = RelationshipBottomSheetFragment.newInstance(dropdownData.relationship as ArrayList<Relationship>)
            fragment.show(childFragmentManager, fragment.javaClass.name)
            fragment.setOnResultReceivedListener { relationship ->
                policyHolderEditRelationshipTextView.apply {
                    text = relationship
                    error = null
                }
                updateDropdownContentDescriptions()
            }
        }
    }

    private fun expandPolicyHolderStateDropdown(dropdownData: Data) {
        binding.editPolicyHolderLayout.apply {
            dropdownData.state?.find {
                it.key.lowercase() == policyHolderEditStateTextView.text.toString().lowercase()
            }?.isSelected = true

            // Unlike the other two state pickers, this one passes "policyholder" and gets its
            // result through setOnPolicyHolderStateReceivedListener.
            val fragment = StateBottomSheetFragment.newInstance(dropdownData.state as ArrayList<State>, "policyholder")
            fragment.show(childFragmentManager, fragment.javaClass.name)
            fragment.setOnPolicyHolderStateReceivedListener { state ->
                policyHolderEditStateTextView.apply {
                    text = state
                    error = null
                }
                updateDropdownContentDescriptions()
            }
        }
    }

    /**
     * For primary insurance, required labels get a spoken "required" description that matches the
     * "*" added in bindData. The dropdown descriptions are set for every type.
     */
    private fun initAccessibility() {
        if (pageInsuranceType == PRIMARY) {
            with(binding.editInsuranceCarrierLayout) {
                insuranceCarrierNameTextView.contentDescription = getString(
                    R.string.global_required,
                    getString(R.string.moretab_insurance_name)
                )
                insuranceCarrierStateTextView.contentDescription = getString(
                    R.string.global_required,
                    getString(R.string.moretab_state)
                )
                insuranceCarrierGroupNumberTextView.contentDescription = getString(
                    R.string.global_required,
                    getString(R.string.moretab_group_number)
                )
                insuranceCarrierPolicyNumberTextView.contentDescription = getString(
                    R.string.global_required,
                    getString(R.string.moretab_member_id_health_plan_id)
                )
            }

            with(binding.editEmployerLayout) {
                employerNameTextView.contentDescription = getString(
                    R.string.global_required,
                    getString(R.string.moretab_employer_name)
                )
                employerEffectiveDateTextView.contentDescription = getString(
                    R.string.global_required,
                    getString(R.string.moretab_effective_date)
                )
            }

            with(binding.editPolicyHolderLayout) {
                policyHolderFirstNameTextView.contentDescription = getString(
                    R.string.global_required,
                    getString(R.string.moretab_first_name)
                )
                policyHolderLastNameTextView.contentDescription = getString(
                    R.string.global_required,
                    getString(R.string.moretab_last_name)
                )
                policyHolderRelationshipTextView.contentDescription = getString(
                    R.string.global_required,
                    getString(R.string.moretab_relationship)
                )
            }
        }

        updateDropdownContentDescriptions()
    }

    /**
     * Builds each dropdown's spoken description from its label and current value. The pickers call
     * it after every choice so screen readers hear the new value.
     */
    fun updateDropdownContentDescriptions() {
        with(binding.editInsuranceCarrierLayout.insuranceCarrierEditStateTextView) {
            contentDescription = getString(
                R.string.global_dropdown_template,
                getString(R.string.moretab_state),
                binding.editInsuranceCarrierLayout.insuranceCarrierEditStateTextView.text
            )
        }
        with(binding.editEmployerLayout.employerEditStateTextView) {
            contentDescription = getString(
                R.string.global_dropdown_template,
                getString(R.string.moretab_state),
                binding.editEmployerLayout.employerEditStateTextView.text
            )
        }
        with(binding.editPolicyHolderLayout.policyHolderEditRelationshipTextView) {
            contentDescription = getString(
                R.string.global_dropdown_template,
                getString(R.string.moretab_relationship),
                binding.editPolicyHolderLayout.policyHolderEditRelationshipTextView.text
            )
        }
        with(binding.editPolicyHolderLayout.policyHolderEditStateTextView) {
            contentDescription = getString(
                R.string.global_dropdown_template,
                getString(R.string.moretab_state),
                binding.editPolicyHolderLayout.policyHolderEditStateTextView.text
            )
        }
    }

    /**
     * Passes getPageName to DatadogPredicate.rumView each time the page resumes.
     */
    override fun onResume() {
        super.onResume()
        DatadogPredicate.rumView(pageName)
    }

    /**
     * The base ToolbarFragment reads these overrides to set up this page's own toolbar, with no
     * home or up button.
     */
    override fun getToolbar(): Toolbar = binding.insuranceFragmentToolbar
    override fun getPageName(): String = "Edit Insurance Page"
    override fun shouldShowHomeAsUp(): Boolean = false
    override fun shouldShowHomeButton(): Boolean = false
    override fun shouldShowToolbar(): Boolean = true

    /**
     * The bundle keys are private to newInstance and onViewCreated. The type and section values
     * are public so callers can pass them.
     */
    companion object {
        private const val KEY_PATIENT_PROFILE = "key_patient_profile"
        private const val KEY_INSURANCE_TYPE = "key_insurance_type"
        private const val KEY_SECTION_TYPE = "key_section_type"
        /**
         * Lowercase values. bindData and the save methods compare the argument to these exactly.
         */
        const val PRIMARY = "primary"
        const val SECONDARY = "secondary"
        const val INSURANCE_CARRIER = "insurance_carrier"
        const val EMPLOYER = "employer"
        const val POLICYHOLDER = "policyholder"

        /**
         * type should be PRIMARY or SECONDARY, and editingInsuranceField one of the three section
         * constants. The callback is set on the instance directly rather than in arguments.
         */
        fun newInstance(patientProfile: PatientProfile?, type: String, editingInsuranceField: String, insuranceFragmentCallback: InsuranceFragmentCallback) = EditInsuranceFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_PATIENT_PROFILE, patientProfile)
                putString(KEY_INSURANCE_TYPE, type)
                putString(KEY_SECTION_TYPE, editingInsuranceField)
            }
            this.insuranceFragmentCallback = insuranceFragmentCallback
        }
    }
}
