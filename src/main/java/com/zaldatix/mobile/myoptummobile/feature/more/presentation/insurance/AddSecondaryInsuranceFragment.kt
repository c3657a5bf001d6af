/*
 * Collects a secondary insurance entry from a form with carrier, employer and policy holder
 * sections, and submits it as a patient profile update through PatientDetailsViewModel. It then
 * reports the outcome to the InsuranceFragmentCallback given to newInstance. When the view is
 * created, it requests the dropdown summary and observes two LiveData streams: a successful
 * summary wires up the state and relationship pickers, and the update result switches the screen
 * between loading, error and closing. Submit and the error screen's retry button both rebuild the
 * request from the current field text, so a retry resends whatever the form still holds. The
 * isFirstFailure flag links the update observer to both submission paths and gives the user one
 * retry screen before a failure closes the fragment.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.insurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.ErrorLayoutProfileBinding
import com.zaldatix.mobile.myoptummobile.databinding.FragmentAddSecondaryInsuranceBinding
import com.zaldatix.mobile.myoptummobile.databinding.ReusableLoadingLayoutBinding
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
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import javax.inject.Inject

class AddSecondaryInsuranceFragment : ToolbarFragment() {

    /**
     * Filled by the NavigationBarComponent injection in onCreate, which must run before the
     * ViewModelProvider call that reads this factory.
     */
    @Inject
    lateinit var patientDetailsViewModelFactory: PatientDetailsViewModelFactory

    private lateinit var patientDetailsViewModel: PatientDetailsViewModel

    /**
     * Supplies the selected delegate whose relationshipId is sent as actAs with every profile
     * update.
     */
    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * Starts true and becomes false on the first update failure; nothing shown sets it back, so
     * every later failure in this instance closes the screen instead of showing the retry view
     * again.
     */
    private var isFirstFailure = true

    private lateinit var binding: FragmentAddSecondaryInsuranceBinding

    private lateinit var errorLayoutBinding: ErrorLayoutProfileBinding

    private lateinit var loadingLayoutBinding: ReusableLoadingLayoutBinding

    /**
     * Assigned only by newInstance and used only through ?. calls, so if it is null, success and
     * failure are not reported to anyone.
     */
    private var insuranceFragmentCallback: InsuranceFragmentCallback? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first because patientDetailsViewModelFactory is lateinit and would throw
        // if the next line read it unset.
        getComponent(NavigationBarComponent::class.java).inject(this)
        patientDetailsViewModel = ViewModelProvider(this, patientDetailsViewModelFactory)
            .get(PatientDetailsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddSecondaryInsuranceBinding.inflate(layoutInflater)
        // The error and loading views are the layout's own includes, so both bindings are theirs
        // rather than new ones over the whole root.
        errorLayoutBinding = binding.errorLayout
        loadingLayoutBinding = binding.loadingLayout
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The request starts before the observers are attached, but LiveData hands its latest
        // value to a newly active observer, so an early result is still seen.
        patientDetailsViewModel.fetchDropdownSummary()
        initializeObservers()
        initializeOnClickListeners()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initializeObservers() {
        // Scoped to viewLifecycleOwner so the observer is removed when the view is destroyed and
        // does not touch stale bindings.
        patientDetailsViewModel.postUpdatePatientDetailsLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                when (it.status) {
                    DataState.Status.LOADING -> {
                        showLoading()
                    }
                    DataState.Status.SUCCESS -> {
                        // SUCCESS counts as success only when the response's error field is null
                        // or empty; a response that carries an error message still goes to
                        // displayUpdateError.
                        if (it.data?.error.isNullOrEmpty()) {
                            insuranceFragmentCallback?.setUpdateSuccessful()
                            // Success is reported before closing, so the callback hears the result
                            // while this fragment is still attached.
                            updateBaseFragmentListener.closeFragment()
                        } else {
                            displayUpdateError()
                        }
                    }
                    DataState.Status.ERROR -> {
                        displayUpdateError()
                    }
                    else -> {
                        // No-op
                    }
                }
            } else {
                // A null state is handled exactly like an ERROR status.
                displayUpdateError()
            }
        }

        // Only SUCCESS binds the pickers; until then the state and relationship fields get no
        // click listener from here, so tapping them does nothing.
        patientDetailsViewModel.dropdownSummaryLiveData.observe(viewLifecycleOwner) { viewState ->
            if (viewState != null) {
                when (viewState.status) {
                    DataState.Status.SUCCESS -> {
                        bindDropdownMenuData(viewState.data?.data)
                    }
                    else -> {}
                }
            }
        }
    }

    // The first failure shows the retry screen; a repeated failure reports back and closes.
    private fun displayUpdateError(){
        // Hides the loading view and the form and shows the error container; the hidden form views
        // keep their text for the retry.
        if (isFirstFailure) {
            loadingLayoutBinding.loadingContainerConstraintLayout.gone()
            errorLayoutBinding.errorContainerProfileConstraintLayout.visible()
            binding.contentScrollview.gone()
            isFirstFailure = false
        } else {
            // Failure is reported before closing, matching the order on the success path.
            insuranceFragmentCallback?.setUpdateFailure()
            updateBaseFragmentListener.closeFragment()
        }
    }

    private fun initializeOnClickListeners() {
        // Close and cancel both leave without calling the callback, so the caller hears neither
        // success nor failure.
        binding.closeButtonImageView.setOnClickListener {
            updateBaseFragmentListener.closeFragment()
        }

        binding.cancelButton.setOnClickListener {
            updateBaseFragmentListener.closeFragment()
        }

        binding.submitRequestButton.setOnClickListener {
            addSecondaryInsurance()
        }

        // Retry runs the same submission as the submit button and re-reads the hidden form fields.
        errorLayoutBinding.errorButtonTextView.setOnClickListener {
            addSecondaryInsurance()
        }
    }

    /**
     * Runs on every LOADING state, including one started by a retry, so it also hides the error
     * container again.
     */
    private fun showLoading() {
        loadingLayoutBinding.loadingContainerConstraintLayout.visible()
        errorLayoutBinding.errorContainerProfileConstraintLayout.gone()
        binding.contentScrollview.gone()
    }

    private fun addSecondaryInsurance() {

        // Each field is read as plain text with no checks here, so blank fields are sent as empty
        // strings.
        val insuranceCarrierInsuranceName = binding.insuranceCarrierInsuranceNameEditText.text.toString()
        val insuranceCarrierAddressOne = binding.insuranceCarrierAddressEditText.text.toString()
        val insuranceCarrierAddressTwo = binding.insuranceCarrierAddress2EditText.text.toString()
        // City and state are joined with a comma and a space: city "Austin" and state "TX" give
        // "Austin, TX", and two blank fields give ", ".
        val insuranceCarrierCityState ="${binding.insuranceCarrierCityEditText.text}, ${binding.insuranceCarrierEditStateTextView.text}"
        val insuranceCarrierZip = binding.insuranceCarrierZipEditText.text.toString()
        val insuranceCarrierGroupNumber = binding.insuranceCarrierGroupNumberEditText.text.toString()
        val insuranceCarrierPolicyNumber = binding.insuranceCarrierPolicyNumberEditText.text.toString()

        val employerEmployerName = binding.employerEmployerNameEditText.text.toString()
        val employerAddressOne = binding.employerAddressEditText.text.toString()
        val employerAddressTwo = binding.employerAddress2EditText.text.toString()
        val employerCityState = "${binding.employerCityEditText.text}, ${binding.employerEditStateTextView.text}"
        val employerZip = binding.employerZipEditText.text.toString()
        val employerEffectiveDate = binding.employerEffectiveDateEditText.text.toString()
        val employerCoPay = binding.employerCoPayEditText.text.toString()

        // Last name comes first, joined by a comma with no space: last "Doe" and first "Jane" give
        // "Doe,Jane".
        val policyHolderFullName = "${binding.policyHolderLastNameEditText.text},${binding.policyHolderFirstNameEditText.text}"
        val policyHolderDateOfBirth = binding.policyHolderDateOfBirthEditText.text.toString()
        val policyHolderRelationship = binding.policyHolderEditRelationshipTextView.text.toString()
        val policyHolderAddressOne = binding.policyHolderAddressEditText.text.toString()
        val policyHolderAddressTwo = binding.policyHolderAddress2EditText.text.toString()
        val policyHolderCityState = "${binding.policyHolderCityEditText.text}, ${binding.policyHolderEditStateTextView.text}"
        val policyHolderZip = binding.policyHolderZipEditText.text.toString()


        // The type is fixed to "Secondary", and the employer section's co-pay and effective date
        // go into the entry's copayAmt and effectiveDate.
        val patientInsurance = PatientInsurance(
            companyAddress1 = insuranceCarrierAddressOne,
            companyAddress2 = insuranceCarrierAddressTwo,
            companyCityState = insuranceCarrierCityState,
            companyName = insuranceCarrierInsuranceName,
            companyZip = insuranceCarrierZip,
            copayAmt = employerCoPay,
            effectiveDate = employerEffectiveDate,
            employerAddress1 = employerAddressOne,
            employerAddress2 = employerAddressTwo,
            employerCityState = employerCityState,
            employerName = employerEmployerName,
            employerZip = employerZip,
            group = insuranceCarrierGroupNumber,
            policy = insuranceCarrierPolicyNumber,
            policyHolderAddress1 = policyHolderAddressOne,
            policyHolderAddress2 = policyHolderAddressTwo,
            policyHolderBirthDate = policyHolderDateOfBirth,
            policyHolderCityState = policyHolderCityState,
            policyHolderName = policyHolderFullName,
            policyHolderRelationship = policyHolderRelationship,
            policyHolderZip = policyHolderZip,
            type = "Secondary"
        )

        // The profile sent carries only this one insurance entry.
        val patientProfile = PatientProfile(
            patientInsurance = listOf(patientInsurance)
        )
        updateProfile(patientProfile)
    }

    private fun updateProfile(patientProfile: PatientProfile?) {
        // A null profile sends nothing; addSecondaryInsurance always passes a non-null one.
        if (patientProfile != null)
            // actAs is the selected delegate's relationshipId, or null when no delegate is
            // selected.
            patientDetailsViewModel.updatePatientProfile(
                actAs = configRepository.getSelectedDelegate()?.relationshipId,
                updatedPatientDetails = patientProfile
            )
    }

    private fun bindDropdownMenuData(menuData: Data?) {

        // Each state section gets its own list of item copies, so marking a state selected in one
        // section leaves the other sections' lists unchanged. The click listeners capture these
        // lists, so a section keeps its marks across openings until the summary is bound again.
        val insuranceCarrierDropDownMenuData: List<State>? = menuData?.state?.map { it.copy() }
        val employerDropDownMenuData: List<State>? = menuData?.state?.map { it.copy() }
        val policyHolderDropDownMenuData: List<State>? = menuData?.state?.map { it.copy() }

        // These listeners are replaced each time the summary succeeds; when the summary has no
        // state list, a tap shows the unavailable toast instead of a picker.
        binding.insuranceCarrierEditStateTextView.setOnClickListener {
            if (insuranceCarrierDropDownMenuData != null) {
                expandInsuranceCarrierStateDropdown(insuranceCarrierDropDownMenuData)
            } else {
                Toast.makeText(
                    activity,
                    getString(R.string.moretab_this_page_is_unavailable),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.employerEditStateTextView.setOnClickListener {
            if (employerDropDownMenuData != null) {
                expandEmployerStateDropdown(employerDropDownMenuData)
            } else {
                Toast.makeText(
                    activity,
                    getString(R.string.moretab_this_page_is_unavailable),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.policyHolderEditRelationshipTextView.setOnClickListener {
            // The relationship list is used as received, without copying, and only a null list
            // leads to the toast.
            if (menuData?.relationship != null) {
                expandPolicyHolderRelationshipDropdown(menuData)
            } else {
                Toast.makeText(
                    activity,
                    getString(R.string.moretab_this_page_is_unavailable),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.policyHolderEditStateTextView.setOnClickListener {
            if (policyHolderDropDownMenuData != null) {
                expandPolicyHolderStateDropdown(policyHolderDropDownMenuData)
            } else {
                Toast.makeText(
                    activity,
                    getString(R.string.moretab_this_page_is_unavailable),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun expandInsuranceCarrierStateDropdown(dropdownMenuData: List<State>) {
        // Matches each state's key against the field text, ignoring case: a field holding "tx"
        // matches the key "TX". If nothing matches, no flag is changed.
        val selectedState = dropdownMenuData.firstOrNull { item ->
            item.key.lowercase() == binding.insuranceCarrierEditStateTextView.text.toString()
                .lowercase()
        }
        selectedState?.isSelected = true
        val bottomSheetFragment =
            StateBottomSheetFragment.newInstance(dropdownMenuData as ArrayList<State>, "")
        bottomSheetFragment.show(childFragmentManager, bottomSheetFragment.javaClass.name)
        // The result handler is attached right after show, and the chosen text replaces the
        // field's text.
        bottomSheetFragment.setOnResultReceivedListener {
            binding.insuranceCarrierEditStateTextView.text = it
            // Only the carrier state field clears its error and resets its end icon to
            // chevron_right on a pick; the employer and policy holder handlers only set the text.
            binding.insuranceCarrierEditStateTextView.error = null
            binding.insuranceCarrierEditStateTextView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.chevron_right,
                0
            )
            // Refreshes the descriptions of all four dropdown fields, not only this one.
            updateDropdownContentDescriptions()
        }
    }

    private fun expandEmployerStateDropdown(dropdownMenuData: List<State>) {
        val selectedState = dropdownMenuData.firstOrNull { item ->
            item.key.lowercase() == binding.employerEditStateTextView.text.toString()
                .lowercase()
        }
        selectedState?.isSelected = true
        val bottomSheetFragment =
            StateBottomSheetFragment.newInstance(dropdownMenuData as ArrayList<State>, "")
        bottomSheetFragment.show(childFragmentManager, bottomSheetFragment.javaClass.name)
        bottomSheetFragment.setOnResultReceivedListener {
            binding.employerEditStateTextView.text = it
            updateDropdownContentDescriptions()
        }
    }

    private fun expandPolicyHolderRelationshipDropdown(menuData: Data) {
        // Relationships are matched on value rather than key, also ignoring case.
        val selectedRelationship = menuData.relationship.firstOrNull { relationship ->
            relationship.value.lowercase() == binding.policyHolderEditRelationshipTextView.text.toString().lowercase()
        }
        selectedRelationship?.isSelected = true
        // Same runtime requirement as the state pickers: the relationship list must be an
        // ArrayList for this cast.
        val bottomSheetFragment = RelationshipBottomSheetFragment.newInstance(menuData.relationship as ArrayList<Relationship>)
        bottomSheetFragment.show(childFragmentManager, bottomSheetFragment.javaClass.name)
        bottomSheetFragment.setOnResultReceivedListener {
            binding.policyHolderEditRelationshipTextView.text = it
            updateDropdownContentDescriptions()
        }
    }

    private fun expandPolicyHolderStateDropdown(dropdownMenuData: List<State>) {
        val selectedState = dropdownMenuData.firstOrNull { item ->
            item.key.lowercase() == binding.policyHolderEditStateTextView.text.toString()
                .lowercase()
        }
        selectedState?.isSelected = true
        val bottomSheetFragment =
            StateBottomSheetFragment.newInstance(dropdownMenuData as ArrayList<State>, "")
        bottomSheetFragment.show(childFragmentManager, bottomSheetFragment.javaClass.name)
        bottomSheetFragment.setOnResultReceivedListener {
            binding.policyHolderEditStateTextView.text = it
            updateDropdownContentDescriptions()
        }
    }

    override fun getToolbar(): Toolbar {
        return binding.insuranceFragmentToolbar
    }

    override fun getPageName(): String {
        // This name is also sent to DatadogPredicate.rumView on every resume.
        return "Add Secondary Insurance Page"
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning to the screen records the view again.
        DatadogPredicate.rumView(getPageName())
    }

    private fun updateDropdownContentDescriptions() {
        // Each description fills global_dropdown_template with the field's label and its current
        // text, so a blank field gives a description with an empty value.
        binding.insuranceCarrierEditStateTextView.contentDescription =
            getString(
                R.string.global_dropdown_template,
                getString(R.string.moretab_state),
                binding.insuranceCarrierEditStateTextView.text
            )
        binding.employerEditStateTextView.contentDescription =
            getString(
                R.string.global_dropdown_template,
                getString(R.string.moretab_state),
                binding.employerEditStateTextView.text
            )
        binding.policyHolderEditRelationshipTextView.contentDescription =
            getString(
                R.string.global_dropdown_template,
                getString(R.string.moretab_relationship),
                binding.policyHolderEditRelationshipTextView.text
            )
        binding.policyHolderEditStateTextView.contentDescription =
            getString(
                R.string.global_dropdown_template,
                getString(R.string.moretab_state),
                binding.policyHolderEditStateTextView.text
            )
    }

    companion object {
        /**
         * The callback is stored only in a field, not in the arguments Bundle, so an instance the
         * system rebuilds with the no-argument constructor has no callback.
         */
        fun newInstance(insuranceFragmentCallback: InsuranceFragmentCallback): AddSecondaryInsuranceFragment {
            val fragment = AddSecondaryInsuranceFragment()
            fragment.insuranceFragmentCallback = insuranceFragmentCallback
            return fragment
        }
    }

    /**
     * The toolbar is shown, but with neither a home button nor an up arrow, so the close and
     * cancel buttons are the only ways out shown here.
     */
    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun shouldShowHomeButton(): Boolean {
        return false
    }

    override fun shouldShowHomeAsUp(): Boolean {
        return false
    }
}
