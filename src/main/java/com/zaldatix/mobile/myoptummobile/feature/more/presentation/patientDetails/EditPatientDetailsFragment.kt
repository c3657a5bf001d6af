/*
 * Lets the user edit one of two sections of a patient profile: the patient's own name, date of
 * birth and sex assigned at birth, or the responsible party's name, address, city and state, zip,
 * phones and relationship. The page-name argument decides which section is shown. newInstance
 * packs the profile, the dropdown data and the page name into arguments. onViewCreated pre-fills
 * the fields, wires the dropdown bottom sheets and the date picker, and starts observing the
 * update result. Submit validates the visible section one field at a time and sends a partial
 * PatientProfile through the view model. A successful result closes the screen and hands the
 * response data to the listener set through setOnResultReceivedListener; isPageInitializing keeps
 * any success that arrives before the first save from doing so.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails

import android.app.DatePickerDialog
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.CustomTextWatcher
import com.zaldatix.mobile.myoptummobile.core.utils.UIUtils
import com.zaldatix.mobile.myoptummobile.core.utils.formatZipCode
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.removePhoneNumberChar
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentEditPatientDetailsBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.Data
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.PatientProfile
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.Relationship
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.Sex
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.State
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.UpdateResponse
import com.zaldatix.mobile.myoptummobile.feature.more.utility.Utils
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class EditPatientDetailsFragment : ToolbarFragment() {

    /**
     * Inflated in onCreateView; every method that touches views relies on it, so none of them may
     * run before the view exists.
     */
    private lateinit var binding: FragmentEditPatientDetailsBinding
    /**
     * Created in onCreate from the injected factory and scoped to this fragment, so it outlives
     * view recreation but not the fragment.
     */
    private lateinit var patientDetailsViewModel: PatientDetailsViewModel

    @Inject
    lateinit var patientDetailsViewModelFactory: PatientDetailsViewModelFactory

    @Inject
    lateinit var configRepository: ConfigRepository
    /**
     * Set by the caller through setOnResultReceivedListener. It is called only after a successful
     * save whose response carries no error. It lives only in this field and is not saved in the
     * arguments, so a recreated fragment has none until it is set again.
     */
    private var onResultReceivedListener: ((UpdateResponse?) -> Unit)? = null

    private var patientProfile: PatientProfile? = null
    /**
     * Last value produced by the zip watcher. Only that watcher reads and writes it.
     */
    private var formattedZipCode: String = ""

    /**
     * Starts at the current date and time, so the picker first opens on today, not on the date of
     * birth already shown. The set listener writes the picked date back here, so later openings
     * start from the last pick.
     */
    var cal_dob = Calendar.getInstance()

    /**
     * Assigned at the end of onViewCreated, after bindData has attached the click that uses it.
     * That is safe only because the click can't fire before onViewCreated returns.
     */
    private lateinit var DOBdateSetListener: DatePickerDialog.OnDateSetListener

    /**
     * Rebuilt on every tap of the date-of-birth field, so each opening uses the current cal_dob
     * and a fresh maxDate.
     */
    private lateinit var DOBdatePickerDialog: DatePickerDialog

    /**
     * Stays true until updateProfile runs. The observer ignores SUCCESS while it is true, so a
     * success state the view model already holds, or one delivered before any save on this view,
     * doesn't close the screen or call the listener.
     */
    private var isPageInitializing: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because the ViewModelProvider call below reads the injected
        // factory.
        getComponent(NavigationBarComponent::class.java).inject(this)

        patientDetailsViewModel = ViewModelProvider(
            this,
            patientDetailsViewModelFactory
        ).get(PatientDetailsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container; the fragment manager attaches the returned root.
        binding = FragmentEditPatientDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset on every view creation, so a recreated view again ignores success until the user
        // saves anew.
        isPageInitializing = true

        // May be null when no profile was passed. bindData then skips all pre-filling and the
        // field listeners inside its null check.
        patientProfile = arguments?.getParcelable(KEY_PATIENT_PROFILE)

        // The dropdown data is read from the arguments separately for bindData and for
        // getDropdownData.
        bindData(patientProfile, arguments?.getParcelable(KEY_DROPDOWN_DATA))

        getDropdownData(arguments?.getParcelable(KEY_DROPDOWN_DATA))

        // Observing with viewLifecycleOwner ties the observer to this view, so a recreated view
        // gets a fresh observer and no duplicates.
        getProfileUpdateStatus()

        // Runs after bindData, so the dropdown content descriptions include the pre-filled
        // relationship, state and sex text.
        initAccessibility()

        DOBdateSetListener =
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                cal_dob.set(Calendar.YEAR, year)
                // DatePicker and Calendar both use zero-based months, so the month is stored
                // unchanged.
                cal_dob.set(Calendar.MONTH, month)
                cal_dob.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                // Writes the picked date into the field as MM/dd/yyyy and clears any error left by
                // a failed save.
                updateDOBDateInView()
            }
    }

    /**
     * Maps each update state to an action. SUCCESS is acted on only after a save has started. A
     * success without an error refreshes the repository's profile, closes the screen and passes
     * the response data on. ERROR, a null state, and a success that carries an error all show the
     * same toast.
     */
    private fun getProfileUpdateStatus() {
        patientDetailsViewModel.postUpdatePatientDetailsLiveData()
            .observe(viewLifecycleOwner) { dataState ->
                if (dataState != null) {
                    // Any status other than SUCCESS and ERROR, such as an in-progress state, does
                    // nothing.
                    when (dataState.status) {
                        DataState.Status.SUCCESS -> {
                            if (!isPageInitializing) {
                                // A SUCCESS status can still carry an error string in its data.
                                // Only a null or empty error counts as a saved update.
                                if (dataState.data?.error.isNullOrEmpty()) {
                                    configRepository.getPatientProfile()
                                    getUpdateBaseFragmentListener().closeFragment()
                                    // Runs after closeFragment. It passes the inner data object,
                                    // which may be null, and does nothing if no listener was set.
                                    onResultReceivedListener?.invoke(dataState.data?.data)
                                } else {
                                    UIUtils.showToast(
                                        requireContext().getString(R.string.moretab_there_was_error_saving_your_update),
                                        activity
                                    )
                                }
                            }
                        }
                        // Unlike SUCCESS, this branch doesn't check isPageInitializing, so an
                        // ERROR state delivered right after the view is created shows the toast
                        // even though nothing was saved.
                        DataState.Status.ERROR -> {
                            UIUtils.showToast(
                                requireContext().getString(R.string.moretab_there_was_error_saving_your_update),
                                activity
                            )
                        }
                        else -> {
                        }
                    }
                } else {
                    UIUtils.showToast(
                        requireContext().getString(R.string.moretab_there_was_error_saving_your_update),
                        activity
                    )
                }
            }
    }

    /**
     * Picks the section to show, wires close, cancel and submit, then, only when a profile is
     * present, pre-fills both sections and attaches the date-picker, zip and phone listeners. Both
     * sections are filled even though only one is visible.
     */
    private fun bindData(patientProfile: PatientProfile?, data: Data?) {

        // The mode is chosen by comparing the page name with a localized string. Any other name,
        // including a missing one, opens the responsible-party section.
        if (arguments?.getString(KEY_PAGE_NAME) == getString(R.string.moretab_patient_details)) {
            binding.layoutEditPatientDetails.layoutPatientDetailsEditMode.visible()
            binding.layoutEditResponsibleParty.layoutResponsiblePartyEditMode.gone()
            binding.textEditSubtitle.gone()
            binding.textSubtitle.text = getString(R.string.moretab_patient_details_required_text)
        } else {
            binding.layoutEditPatientDetails.layoutPatientDetailsEditMode.gone()
            binding.layoutEditResponsibleParty.layoutResponsiblePartyEditMode.visible()
            binding.textEditSubtitle.visible()
            binding.textSubtitle.text = getString(R.string.moretab_responsible_party_required_text)
        }

        // Close and cancel both leave without saving and without calling the result listener.
        binding.closeButton.setOnClickListener {
            getUpdateBaseFragmentListener().closeFragment()
        }

        binding.buttonCancel.setOnClickListener {
            getUpdateBaseFragmentListener().closeFragment()
        }

        // The title shows the page name as passed, which is also the value that picks the mode
        // above.
        binding.textEditTitle.text = arguments?.getString(KEY_PAGE_NAME)

        binding.buttonSubmitRequest.setOnClickListener {
            // The page name is read again at click time, so submit always saves the section that
            // bindData made visible.
            if (arguments?.getString(KEY_PAGE_NAME) == getString(R.string.moretab_patient_details)) {
                savePatientDetails()
            } else {
                saveResponsibleParty()
            }
        }

        // Turns the stored sex key into its display value: a profile whose birthSex equals an
        // entry's key shows that entry's value. With no match or no dropdown data the field stays
        // blank, which savePatientDetails then rejects.
        val birthSex = data?.sex?.firstOrNull {
            it.key == patientProfile?.birthSex
        }?.value

        // All listeners below are attached only for a non-null profile. Without one, tapping the
        // date-of-birth field opens nothing and the phone and zip fields get no formatting or
        // checks.
        if (patientProfile != null) {
            binding.apply {
                layoutEditPatientDetails.textSexAssignedAtBirthEditMode.text = birthSex
                // The save path writes names as last name, a comma, then first name, and Utils
                // splits the stored name back into the two fields.
                layoutEditPatientDetails.editTextFirstName.setText(
                    Utils.getFirstName(
                        patientProfile.name
                    )
                )
                layoutEditPatientDetails.editTextLastName.setText(
                    Utils.getLastName(
                        patientProfile.name
                    )
                )
                // Shown exactly as stored. A date picked here replaces it with MM/dd/yyyy, the
                // form that Utils.isValidDate checks on save.
                layoutEditPatientDetails.editTextDateOfBirth.setText(
                    patientProfile.dateOfBirth
                )

                layoutEditPatientDetails.editTextDateOfBirth.setOnClickListener {
                    DOBdatePickerDialog =
                        DatePickerDialog(
                            requireContext(),
                            R.style.MaterialCalenderAppTheme,
                            DOBdateSetListener,
                            cal_dob.get(Calendar.YEAR),
                            cal_dob.get(Calendar.MONTH),
                            cal_dob.get(Calendar.DAY_OF_MONTH)
                        ).apply {
                            // Setting maxDate to the current time keeps future dates out of the
                            // picker.
                            datePicker.maxDate = Date().time
                        }
                    DOBdatePickerDialog.show()
                }

                layoutEditResponsibleParty.editTextLastNameResponsibleParty.setText(
                    Utils.getLastName(patientProfile.responsiblePartyName)
                )
                layoutEditResponsibleParty.editTextFirstNameResponsibleParty.setText(
                    Utils.getFirstName(patientProfile.responsiblePartyName)
                )
                layoutEditResponsibleParty.editTextAddressEditMode.setText(patientProfile.responsibleAddressLine1)
                layoutEditResponsibleParty.editTextAddressTwoEditMode.setText(patientProfile.responsibleAddressLine2)
                layoutEditResponsibleParty.editTextCityEditMode.setText(
                    Utils.getCity(patientProfile.responsibleCityState)
                )
                // The state is trimmed because the save path stores city and state as "City,
                // State", with a space after the comma.
                layoutEditResponsibleParty.textStateEditMode.text = Utils.getState(
                    patientProfile.responsibleCityState
                )?.trim()

                // Set before the zip watcher is attached, so a stored zip is shown as is and is
                // not reformatted.
                layoutEditResponsibleParty.editTextZipCodeEditMode.setText(patientProfile.responsibleZip)

                // The watcher reformats only when the text is exactly 9 characters long. Its
                // setText re-enters the watcher with the formatted text, which acts again only if
                // that text is also 9 characters long.
                binding.layoutEditResponsibleParty.editTextZipCodeEditMode.addTextChangedListener(
                    CustomTextWatcher({ charSequence ->
                        if (!charSequence.isNullOrEmpty() && charSequence.length == 9) {
                            formattedZipCode = formatZipCode(
                                charSequence.toString()
                            )

                            binding.layoutEditResponsibleParty.editTextZipCodeEditMode.setText(
                                formattedZipCode
                            )

                            // Moves the cursor to the end, since setText would otherwise leave it
                            // at the start.
                            binding.layoutEditResponsibleParty.editTextZipCodeEditMode.setSelection(
                                formattedZipCode.length
                            )
                        }
                    }, { arg0, arg1, arg2, arg3 -> }, { arg0 -> })
                )

                // Strips stored formatting, then formats for the device's country. A null phone
                // falls back to the hyphen string, which is passed through formatNumber as well.
                layoutEditResponsibleParty.editTextMobilePhoneEditMode.setText(
                    PhoneNumberUtils.formatNumber(
                        patientProfile.responsibleMobilePhone?.removePhoneNumberChar()
                            ?: getString(R.string.hyphen_unicode), Locale.getDefault().country
                    )
                )
                layoutEditResponsibleParty.editTextHomePhoneEditMode.setText(
                    PhoneNumberUtils.formatNumber(
                        patientProfile.responsibleHomePhone?.removePhoneNumberChar()
                            ?: getString(R.string.hyphen_unicode),
                        Locale.getDefault().country
                    )
                )
                layoutEditResponsibleParty.editTextWorkPhoneEditMode.setText(
                    PhoneNumberUtils.formatNumber(
                        patientProfile.responsibleWorkPhone?.removePhoneNumberChar()
                            ?: getString(R.string.hyphen_unicode), Locale.getDefault().country
                    )
                )
                layoutEditResponsibleParty.textRelationshipEditMode.text =
                    patientProfile.responsibleRelationship

                // The formatting watchers are attached after the initial setText calls, so they
                // format only later edits.
                layoutEditResponsibleParty.editTextMobilePhoneEditMode.addTextChangedListener(
                    PhoneNumberFormattingTextWatcher()
                )
                layoutEditResponsibleParty.editTextHomePhoneEditMode.addTextChangedListener(
                    PhoneNumberFormattingTextWatcher()
                )
                layoutEditResponsibleParty.editTextWorkPhoneEditMode.addTextChangedListener(
                    PhoneNumberFormattingTextWatcher()
                )

                // Each validity watcher sets an error when Utils.isValidPhoneNumber rejects the
                // text and never clears it. The error goes away when the text next changes, and
                // the watcher checks again on that change.
                layoutEditResponsibleParty.editTextHomePhoneEditMode.addTextChangedListener(
                    afterTextChanged = {
                        if (!Utils.isValidPhoneNumber(it.toString(), true)) {
                            layoutEditResponsibleParty.editTextHomePhoneEditMode.error =
                                getString(R.string.moretab_format_phone_number_like)
                        }
                    }
                )
                layoutEditResponsibleParty.editTextWorkPhoneEditMode.addTextChangedListener(
                    afterTextChanged = {
                        if (!Utils.isValidPhoneNumber(it.toString(), true)) {
                            layoutEditResponsibleParty.editTextWorkPhoneEditMode.error =
                                getString(R.string.moretab_format_phone_number_like)
                        }
                    }
                )

                layoutEditResponsibleParty.editTextMobilePhoneEditMode.addTextChangedListener(
                    afterTextChanged = {
                        if (!Utils.isValidPhoneNumber(it.toString(), true)) {
                            layoutEditResponsibleParty.editTextMobilePhoneEditMode.error =
                                getString(R.string.moretab_format_phone_number_like)
                        }
                    }
                )

            }
        }
    }

    /**
     * Locale.US keeps the digits and order fixed on every device. For example, year 1990, month
     * index 0 and day 5 give "01/05/1990".
     */
    private fun updateDOBDateInView() {
        val myFormat = "MM/dd/yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale.US)

        binding.layoutEditPatientDetails.editTextDateOfBirth.error = null
        binding.layoutEditPatientDetails.editTextDateOfBirth.setText(
            sdf.format(
                cal_dob.time
            ).toString()
        )
    }

    /**
     * Checks the fields in order: first name, last name, date of birth (non-empty and passing
     * Utils.isValidDate), then sex. It stops at the first failure and puts the error on that
     * field. When all pass, it sends a profile holding only these three fields and logs a save
     * click.
     */
    private fun savePatientDetails() {
        val editPatientDetails = binding.layoutEditPatientDetails

        if (!editPatientDetails.editTextFirstName.text.isNullOrEmpty()) {
            if (!editPatientDetails.editTextLastName.text.isNullOrEmpty()) {
                if (!editPatientDetails.editTextDateOfBirth.text.isNullOrEmpty() && Utils.isValidDate(
                        editPatientDetails.editTextDateOfBirth.text.toString()
                    )
                ) {
                    if (!editPatientDetails.textSexAssignedAtBirthEditMode.text.isNullOrEmpty()) {

                        // No space after the comma: last name X and first name Y are sent as
                        // "X,Y".
                        val name =
                            editPatientDetails.editTextLastName.text.toString() + "," + editPatientDetails.editTextFirstName.text.toString()
                        val dob = editPatientDetails.editTextDateOfBirth.text.toString()
                        val sexAtBirthText =
                            editPatientDetails.textSexAssignedAtBirthEditMode.text.toString()
                        // The field shows the display value; the profile stores the matching key.
                        val sexAtBirth =
                            arguments?.getParcelable<Data>(KEY_DROPDOWN_DATA)?.sex?.firstOrNull {
                                // When no entry's value matches, or there is no dropdown data, the
                                // displayed text itself is sent as birthSex.
                                it.value == sexAtBirthText
                            }?.key ?: sexAtBirthText

                        // Only name, date of birth and birth sex are set. Every other
                        // PatientProfile field keeps the constructor's default in this request.
                        updateProfile(
                            PatientProfile(
                                name = name,
                                dateOfBirth = dob,
                                birthSex = sexAtBirth
                            )
                        )

                        // Logged when the request is sent, not when the server confirms it, so a
                        // save that fails later is still counted.
                        Analytics.trackAction(
                            "profile click", hashMapOf(
                                Pair(AdobeVariables.EventType, "click"),
                                Pair(AdobeVariables.EventName, "profile click"),
                                Pair(AdobeVariables.EventAction, "track"),
                                Pair(AdobeVariables.RelatedSiteSectionL1, "profile"),
                                Pair(AdobeVariables.LinkRegion, "patient information"),
                                Pair(AdobeVariables.LinkName, "save"),
                                Pair(AdobeVariables.TargetUrl, "add information:save")
                            )
                        )

                    } else {
                        // The sex field is a tappable text view, so focus is moved to it to bring
                        // the error forward.
                        editPatientDetails.textSexAssignedAtBirthEditMode.requestFocus()
                        editPatientDetails.textSexAssignedAtBirthEditMode.error =
                            getString(R.string.moretab_provide_sex_assigned_at_birth)
                    }

                } else {
                    editPatientDetails.editTextDateOfBirth.error =
                        getString(R.string.moretab_provide_date_format)
                }
            } else {
                editPatientDetails.editTextLastName.error =
                    getString(R.string.moretab_provide_last_name)
            }
        } else {
            editPatientDetails.editTextFirstName.error =
                getString(R.string.moretab_provide_first_name)
        }
    }

    private fun saveResponsibleParty() {
        val editResponsibleParty = binding.layoutEditResponsibleParty

        if (!editResponsibleParty.editTextFirstNameResponsibleParty.text.isNullOrEmpty()) {
            if (!editResponsibleParty.editTextLastNameResponsibleParty.text.isNullOrEmpty()) {
                if (!editResponsibleParty.editTextAddressEditMode.text.isNullOrEmpty()) {
                    if (!editResponsibleParty.editTextCityEditMode.text.isNullOrEmpty()) {
                        if (!editResponsibleParty.editTextZipCodeEditMode.text.isNullOrEmpty()) {
                            if (!editResponsibleParty.editTextMobilePhoneEditMode.text.isNullOrEmpty()) {
                                if (!editResponsibleParty.textRelationshipEditMode.text.isNullOrEmpty()) {
                                    if (!editResponsibleParty.textStateEditMode.text.isNullOrEmpty()) {
                                        if (Utils.isValidPhoneNumber(
                                                editResponsibleParty.editTextMobilePhoneEditMode.text.toString(),
                                                true
                                            )
                                        ) {
                                            if (Utils.isValidPhoneNumber(
                                                    editResponsibleParty.editTextHomePhoneEditMode.text.toString(),
                                                    true
                                                )
                                            ) {
                                                if (Utils.isValidPhoneNumber(
                                                        editResponsibleParty.editTextWorkPhoneEditMode.text.toString(),
                                                        true
                                                    )
                                                ) {
                                                    // Built as last name, comma, first name, the same
                                                    // form the patient-name save uses.
                                                    val responsiblePartyName =
                                                        editResponsibleParty.editTextLastNameResponsibleParty.text.toString() + "," + editResponsibleParty.editTextFirstNameResponsibleParty.text.toString()
                                                    val responsibleRelationship =
                                                        editResponsibleParty.textRelationshipEditMode.text.toString()
                                                    val addressLine1 =
                                                        editResponsibleParty.editTextAddressEditMode.text.toString()
                                                    val addressLine2 =
                                                        editResponsibleParty.editTextAddressTwoEditMode.text.toString()
                                                    // Built as "City, State" with a comma and a space.
                                                    // For example, city X and state Y give "X, Y";
                                                    // bindData splits this back and trims the state.
                                                    val cityState =
                                                        "${editResponsibleParty.editTextCityEditMode.text}, ${editResponsibleParty.textStateEditMode.text}"
                                                    val zipCode =
                                                        editResponsibleParty.editTextZipCodeEditMode.text.toString()
                                                    // Phones are sent as typed, including any characters
                                                    // the formatting watcher inserted. bindData strips
                                                    // them with removePhoneNumberChar when it shows the
                                                    // numbers again.
                                                    val mobilePhone =
                                                        editResponsibleParty.editTextMobilePhoneEditMode.text.toString()
                                                    val homePhone =
                                                        editResponsibleParty.editTextHomePhoneEditMode.text.toString()
                                                    val workPhone =
                                                        editResponsibleParty.editTextWorkPhoneEditMode.text.toString()

                                                    updateProfile(
                                                        PatientProfile(
                                                            responsibleAddressLine1 = addressLine1,
                                                            responsibleAddressLine2 = addressLine2,
                                                            responsibleCityState = cityState,
                                                            responsibleHomePhone = homePhone,
                                                            responsibleMobilePhone = mobilePhone,
                                                            responsiblePartyName = responsiblePartyName,
                                                            responsibleRelationship = responsibleRelationship,
                                                            responsibleWorkPhone = workPhone,
                                                            responsibleZip = zipCode
                                                        )
                                                    )
                                                    // Hidden on every submit that passes validation,
                                                    // before the server answers.
                                                    editResponsibleParty.textRelationshipWarningPatientDetailsText.gone()
                                                    // Logged on submit, like the patient-details save,
                                                    // so it doesn't reflect whether the server accepted
                                                    // the update.
                                                    Analytics.trackAction(
                                                        "responsible party save click",
                                                        hashMapOf(
                                                            Pair(AdobeVariables.EventType,         "click"),
                                                            Pair(AdobeVariables.EventName,         "responsible party save click"),
                                                            Pair(AdobeVariables.EventAction,       "track"),
                                                            Pair(AdobeVariables.RelatedSiteSectionL1, "profile"),
                                                            Pair(AdobeVariables.LinkRegion,        "patient information"),
                                                            Pair(AdobeVariables.LinkName,          "save"),
                                                            Pair(AdobeVariables.TargetUrl,         "add information:save")
                                                        )
                                                    )
                                                } else {
                                                    editResponsibleParty.editTextWorkPhoneEditMode.error =
                                                        getString(R.string.moretab_format_phone_number_like)
                                                }
                                            } else {
                                                editResponsibleParty.editTextHomePhoneEditMode.error =
                                                    getString(R.string.moretab_format_phone_number_like)
                                            }
                                        } else {
                                            editResponsibleParty.editTextMobilePhoneEditMode.error =
                                                getString(R.string.moretab_format_phone_number_like)
                                        }
                                    } else {
                                        editResponsibleParty.textStateEditMode.requestFocus()
                                        editResponsibleParty.textStateEditMode.error =
                                            getString(R.string.moretab_provide_state)
                                    }
                                } else {
                                    editResponsibleParty.textRelationshipEditMode.requestFocus()
                                    editResponsibleParty.textRelationshipEditMode.error =
                                        getString(R.string.moretab_provide_relationship)
                                }
                            } else {
                                editResponsibleParty.editTextMobilePhoneEditMode.error =
                                    getString(R.string.moretab_provide_mobile_number)
                            }
                        } else {
                            editResponsibleParty.editTextZipCodeEditMode.error =
                                getString(R.string.moretab_provide_zip_code)
                        }
                    } else {
                        editResponsibleParty.editTextCityEditMode.error =
                            getString(R.string.moretab_provide_city)
                    }
                } else {
                    editResponsibleParty.editTextAddressEditMode.error =
                        getString(R.string.moretab_provide_address_or_po_box)
                }
            } else {
                editResponsibleParty.editTextLastNameResponsibleParty.error =
                    getString(R.string.moretab_provide_last_name)
            }
        } else {
            editResponsibleParty.editTextFirstNameResponsibleParty.error =
                getString(R.string.moretab_provide_first_name)
        }
    }

    /**
     * The flag is cleared before the request is sent, so the SUCCESS that follows is acted on by
     * the observer. The relationship id comes from the selected delegate and is passed through
     * even when it is null.
     */
    private fun updateProfile(patientProfile: PatientProfile?) {
        isPageInitializing = false

        if (patientProfile != null) {
            patientDetailsViewModel.updatePatientProfile(
                configRepository.selectedDelegate?.relationshipId,
                patientProfile
            )
        }
    }

    /**
     * The dropdown data is captured by each click listener. When the list a dropdown needs is
     * missing, a tap shows an "unavailable" toast instead of opening the sheet.
     */
    private fun getDropdownData(data: Data?) {

        binding.layoutEditPatientDetails.textSexAssignedAtBirthEditMode.setOnClickListener {
            if (data != null && data.sex != null) {
                expandBirthSexDropdown(data)
            } else {
                Toast.makeText(
                    activity,
                    getString(R.string.moretab_this_page_is_unavailable),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // The whole relationship row takes the tap, not just its text view. The state dropdown
        // below works the same way.
        binding.layoutEditResponsibleParty.layoutRelationshipEditMode.setOnClickListener {
            if (data != null && data.relationship != null) {
                expandRelationshipDropdown(data)
            } else {
                Toast.makeText(
                    activity,
                    getString(R.string.moretab_this_page_is_unavailable),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.layoutEditResponsibleParty.layoutStateEditMode.setOnClickListener {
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
     * Marks the entry whose value matches the shown text, ignoring case, as selected so the sheet
     * can highlight it. The flag is set on the shared list items and earlier selections are not
     * cleared here.
     */
    private fun expandRelationshipDropdown(data: Data) {
        val editResponsibleParty = binding.layoutEditResponsibleParty
        val relationship =
            data.relationship.firstOrNull { it.value.lowercase() == editResponsibleParty.textRelationshipEditMode.text.toString().lowercase() }
        relationship?.isSelected = true

        val relationshipList = data.relationship
        // newInstance takes an ArrayList, so the list is cast. The cast throws ClassCastException
        // if the list is some other List type.
        val fragment = RelationshipBottomSheetFragment.newInstance(
            relationshipList as ArrayList<Relationship>
        )
        fragment.show(childFragmentManager, fragment.javaClass.name)

        // The listener is registered after show(). It writes the chosen text, clears any
        // validation error and resets the end drawable to the chevron.
        fragment.setOnResultReceivedListener {
            editResponsibleParty.textRelationshipEditMode.text = it
            editResponsibleParty.textRelationshipEditMode.error = null

            editResponsibleParty.textRelationshipEditMode.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.chevron_right, 0
            )
        }
    }

    private fun expandStateDropdown(data: Data) {
        val editResponsibleParty = binding.layoutEditResponsibleParty
        // Unlike relationship and sex, states are matched on key, so the state field is compared
        // as if it holds the state's key.
        val state = data.state.firstOrNull { it.key.lowercase() == editResponsibleParty.textStateEditMode.text.toString().lowercase() }
        state?.isSelected = true

        val stateList = data.state
        val fragment = StateBottomSheetFragment.newInstance(
            stateList as ArrayList<State>, ""
        )
        fragment.show(childFragmentManager, fragment.javaClass.name)

        // Writes the chosen value into the state field, which saveResponsibleParty joins with the
        // city.
        fragment.setOnResultReceivedListener {
            editResponsibleParty.textStateEditMode.text = it
            editResponsibleParty.textStateEditMode.error = null

            editResponsibleParty.textStateEditMode.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.chevron_right, 0
            )
        }
    }

    private fun expandBirthSexDropdown(data: Data) {

        val editPatientDetails = binding.layoutEditPatientDetails
        // Matches the shown display value, ignoring case, to mark the current choice.
        // getDropdownData has already checked that the sex list is not null.
        val sex = data.sex?.firstOrNull { it.value.lowercase() ==  editPatientDetails.textSexAssignedAtBirthEditMode.text.toString().lowercase() }
        sex?.isSelected = true

        val sexList = data.sex
        val fragment = BirthSexBottomSheetFragment.newInstance(
            sexList as ArrayList<Sex>
        )
        fragment.show(childFragmentManager, fragment.javaClass.name)

        // The chosen text becomes the display value that savePatientDetails later maps back to a
        // key.
        fragment.setOnResultReceivedListener {
            editPatientDetails.textSexAssignedAtBirthEditMode.text = it
            editPatientDetails.textSexAssignedAtBirthEditMode.error = null

            editPatientDetails.textSexAssignedAtBirthEditMode.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.chevron_right, 0
            )
        }
    }

    /**
     * Marks the three titles as accessibility headings and gives the required fields spoken labels
     * built from global_required and the field name. The dropdown descriptions hold the text at
     * this moment and are not updated when a new choice is made later.
     */
    private fun initAccessibility() {
        ViewCompat.setAccessibilityHeading(
            binding.toolbarTitle,
            true
        )

        ViewCompat.setAccessibilityHeading(
            binding.textMakeUpdateRequest,
            true
        )

        ViewCompat.setAccessibilityHeading(
            binding.textEditTitle,
            true
        )

        binding.apply {
            layoutEditPatientDetails.apply {
                textFirstNameHeaderEditMode.contentDescription = getString(
                    R.string.global_required, getString(R.string.moretab_first_name)
                )
                textLastNameHeaderEditMode.contentDescription = getString(
                    R.string.global_required, getString(R.string.moretab_last_name)
                )
                textDateOfBirthHeaderEditMode.contentDescription = getString(
                    R.string.global_required, getString(R.string.moretab_date_of_birth)
                )
                textSexAssignedAtBirthHeaderEditMode.contentDescription = getString(
                    R.string.global_required, getString(R.string.moretab_sex_assigned_at_birth)
                )
                // global_dropdown_template is given the field name and the current value, which is
                // blank when no profile was passed.
                textSexAssignedAtBirthEditMode.contentDescription = getString(
                    R.string.global_dropdown_template,
                    getString(R.string.moretab_sex_assigned_at_birth),
                    textSexAssignedAtBirthEditMode.text
                )
            }

            layoutEditResponsibleParty.apply {
                textFirstName.contentDescription = getString(
                    R.string.global_required, getString(R.string.moretab_first_name)
                )
                textLastName.contentDescription = getString(
                    R.string.global_required, getString(R.string.moretab_last_name)
                )
                textRelationship.contentDescription = getString(
                    R.string.global_required, getString(R.string.moretab_relationship)
                )
                textStreetAddress.contentDescription = getString(
                    R.string.global_required, getString(R.string.moretab_street_address_or_po_box)
                )
                textCity.contentDescription = getString(
                    R.string.global_required, getString(R.string.moretab_city)
                )
                textState.contentDescription = getString(
                    R.string.global_required, getString(R.string.moretab_state)
                )
                textZipCode.contentDescription = getString(
                    R.string.global_required, getString(R.string.moretab_zip_code)
                )
                textMobilePhone.contentDescription = getString(
                    R.string.global_required, getString(R.string.moretab_mobile_phone)
                )
                textRelationshipEditMode.contentDescription = getString(
                    R.string.global_dropdown_template,
                    getString(R.string.moretab_relationship),
                    textRelationshipEditMode.text
                )
                textStateEditMode.contentDescription = getString(
                    R.string.global_dropdown_template,
                    getString(R.string.moretab_state),
                    textStateEditMode.text
                )
            }
        }
    }

    /**
     * The base ToolbarFragment uses these overrides to set up its toolbar. It shows this
     * fragment's own toolbar with neither a home button nor up navigation.
     */
    override fun getToolbar(): Toolbar = binding.insuranceInfoPageToolbar

    /**
     * Fixed name that the base fragment reads through getPageName.
     */
    override fun getPageName(): String = "Edit Patient Details Page"

    override fun shouldShowToolbar(): Boolean = true

    override fun shouldShowHomeButton(): Boolean = false

    override fun shouldShowHomeAsUp(): Boolean = false

    companion object {

        private const val KEY_PATIENT_PROFILE = "key_patient_profile"
        private const val KEY_DROPDOWN_DATA = "key_dropdown_data"
        private const val KEY_PAGE_NAME = "key_page_name"

        /**
         * Every argument the fragment reads comes from here. A null profile or null dropdown data
         * is allowed, and the page name chooses the section, so it should match one of the section
         * title strings.
         */
        fun newInstance(
            patientProfile: PatientProfile?,
            data: Data?,
            pageName: String
        ): EditPatientDetailsFragment {
            val patientProfileFragment = EditPatientDetailsFragment()

            val bundle = Bundle()
            bundle.putParcelable(KEY_PATIENT_PROFILE, patientProfile)
            bundle.putParcelable(KEY_DROPDOWN_DATA, data)
            bundle.putString(KEY_PAGE_NAME, pageName)

            patientProfileFragment.arguments = bundle
            return patientProfileFragment
        }
    }

    /**
     * Replaces any earlier listener. It is called from the update observer only after a successful
     * save with no error.
     */
    fun setOnResultReceivedListener(listener: (UpdateResponse?) -> Unit) {
        this.onResultReceivedListener = listener
    }
}
