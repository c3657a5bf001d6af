/*
 * Shows a patient's primary and secondary insurance on a profile screen and lets the user edit,
 * add or remove entries. onCreate injects dependencies, builds PatientDetailsViewModel and starts
 * one fetch for the selected delegate's relationship id. onViewCreated restores the status banner,
 * then observes the fetch and update LiveData, which switch between loading, error and content
 * layouts. On a successful fetch, bindData fills both sections and wires buttons that open edit or
 * add screens, passing this fragment as their callback. The callback setters keep two flags that
 * choose the banner, and isFirstFailure makes only the first failed update take over the whole
 * screen.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.insurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.invisible
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentInsuranceBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.PatientInsurance
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.PatientProfile
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails.PatientDetailsViewModel
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails.PatientDetailsViewModelFactory
import com.zaldatix.mobile.myoptummobile.feature.more.utility.Utils
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import javax.inject.Inject

/**
 * Implements InsuranceFragmentCallback so that child edit and add screens can record an update
 * outcome through setUpdateSuccessful and setUpdateFailure.
 */
class InsuranceFragment : ToolbarFragment(), InsuranceFragmentCallback {

    @Inject
    lateinit var patientDetailsViewModelFactory: PatientDetailsViewModelFactory

    /**
     * Starts true and is only ever set to false, inside displayUpdateError, so the full-screen
     * error appears for the first failed update only and later failures show the banner instead.
     */
    private var isFirstFailure = true

    /**
     * Assigned in onCreate; any use before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var patientDetailsViewModel: PatientDetailsViewModel

    /**
     * Assigned in onCreateView, so every method that touches views must run only after the view
     * has been created.
     */
    private lateinit var binding: FragmentInsuranceBinding

    @Inject
    lateinit var configRepository: ConfigRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the ViewModelProvider call below, because that call reads
        // the lateinit factory.
        getComponent(NavigationBarComponent::class.java).inject(this)

        // Scoping the provider to this fragment keeps one view model instance for the fragment's
        // lifetime, including configuration changes.
        patientDetailsViewModel = ViewModelProvider(
            this,
            patientDetailsViewModelFactory
        )[PatientDetailsViewModel::class.java]

        // Running the fetch here rather than in onViewCreated means it runs once per fragment
        // instance, not each time the view is rebuilt when returning from an edit screen. The
        // relationship id is null when no delegate is selected and is passed through unchanged.
        patientDetailsViewModel.fetchPatientDetails(configRepository.getSelectedDelegate()?.relationshipId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so the root is not attached to the parent here.
        binding = FragmentInsuranceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The banner is restored before the observers attach, so a flag set through the callback
        // while the view was gone shows up at once; the LiveData then redelivers its latest value
        // to the new observer.
        updateStatusCardVisibility()
        initializeObservers()
        initializeAccessibility()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back from an edit screen records another page view and
        // another RUM view.
        trackPageState()
        DatadogPredicate.rumView(getPageName())
    }

    private fun trackPageState() {
        val data = hashMapOf<AdobeVariables, String>(
            AdobeVariables.RelatedSiteSectionL1 to "profile",
            AdobeVariables.SiteSectionL1 to "profile",
            AdobeVariables.EventType to "pageload",
            AdobeVariables.EventName to "pageload",
            AdobeVariables.EventAction to "track",
            AdobeVariables.PageName to "my profile:insurance",
            AdobeVariables.SiteSectionL2 to "insurance",
            AdobeVariables.SiteSectionL3 to "",
        )

        // Sends the page-load state under a fixed state name together with the section and page
        // variables built above.
        Analytics.trackState("zaldatix:myoptum:insurance", data)
    }

    private fun initializeObservers() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again on recreation; null values are ignored.
        patientDetailsViewModel.patientDetailsLiveData.observe(viewLifecycleOwner) { profileData ->
            if (profileData != null) {
                when {
                    profileData.status == DataState.Status.LOADING -> {
                        showLoading()
                    }

                    profileData.status == DataState.Status.ERROR -> {
                        showError()
                    }

                    profileData.status == DataState.Status.SUCCESS -> {
                        // A SUCCESS status whose payload carries a non-empty error is treated as a
                        // failure. The nested data may still be null, in which case bindData fills
                        // every field with a dash.
                        if (profileData.data?.error.isNullOrEmpty()) {
                            showSuccess(profileData.data?.data)
                        } else {
                            showError()
                        }
                    }
                }
            }
        }

        // Unlike the fetch observer, a null value here counts as an update error. LOADING reuses
        // the full loading layout, which hides the content while the update is running.
        patientDetailsViewModel.postUpdatePatientDetailsLiveData().observe(viewLifecycleOwner) { phoneProfileLiveData ->
            if (phoneProfileLiveData != null) {
                when {
                    phoneProfileLiveData.status == DataState.Status.LOADING -> {
                        showLoading()
                    }

                    phoneProfileLiveData.status == DataState.Status.ERROR -> {
                        displayUpdateError()
                    }

                    phoneProfileLiveData.status == DataState.Status.SUCCESS -> {
                        if (phoneProfileLiveData.data?.error.isNullOrEmpty()) {
                            // The flag is set before the banner is shown, so later
                            // updateStatusCardVisibility calls, such as the one on the next
                            // successful fetch, keep showing the pending banner.
                            setUpdateSuccessful()
                            showUpdateSuccessful()
                        } else {
                            displayUpdateError()
                        }
                    }
                }
            } else {
                displayUpdateError()
            }
        }
    }

    /**
     * At most one of these flags is true, because each setter sets one and clears the other; being
     * fragment fields, they outlive view recreation.
     */
    private var isUpdateSuccessful = false
    private var isUpdateFailure = false
    /**
     * Success wins if both flags are checked; with neither flag set, the banner card is hidden.
     */
    private fun updateStatusCardVisibility() {
        when {
            isUpdateSuccessful -> showUpdateSuccessful()
            isUpdateFailure -> showUpdateFailure()
            else -> binding.updatePendingInfoCardView.gone()
        }
    }

    private fun initializeAccessibility() {
        // Uses the nullable context, so the description becomes null if the fragment is not
        // attached.
        binding.addInformationButton.contentDescription =
            context?.getString(R.string.moretab_add_information_content_description)
    }

    /**
     * On the first failure, the whole screen becomes the error layout with a retry that sends the
     * removal request again. Each later failure sets the failure flag and shows the red banner
     * over the content.
     */
    private fun displayUpdateError() {
        if (isFirstFailure) {
            binding.loadingLayout.loadingContainerConstraintLayout.gone()
            binding.errorLayout.errorContainerProfileConstraintLayout.visible()
            binding.contentConstraintLayout.gone()

            isFirstFailure = false

            // This replaces any listener that showError set, so the shared error button now
            // repeats the removal rather than the fetch.
            binding.errorLayout.errorButtonTextView.setOnClickListener {
                removeSecondaryInsurance()
            }
        } else {
            // showUpdateFailure, reached through updateStatusCardVisibility, also calls
            // showContent, so the error layout is hidden again.
            setUpdateFailure()
            updateStatusCardVisibility()
        }
    }

    /**
     * Shows the content, then the banner that matches the flags, then fills the fields.
     * showContent may run twice here, which changes nothing.
     */
    private fun showSuccess(patientProfile: PatientProfile?) {
        showContent()
        updateStatusCardVisibility()
        bindData(patientProfile)
    }

    /**
     * showContent, showLoading and showError each leave exactly one of the loading, error and
     * content containers visible.
     */
    private fun showContent() {
        binding.loadingLayout.loadingContainerConstraintLayout.gone()
        binding.errorLayout.errorContainerProfileConstraintLayout.gone()
        binding.contentConstraintLayout.visible()
    }

    private fun showLoading() {
        binding.loadingLayout.loadingContainerConstraintLayout.visible()
        binding.errorLayout.errorContainerProfileConstraintLayout.gone()
        binding.contentConstraintLayout.gone()
    }

    private fun showError() {
        binding.loadingLayout.loadingContainerConstraintLayout.gone()
        binding.errorLayout.errorContainerProfileConstraintLayout.visible()
        binding.contentConstraintLayout.gone()

        // The delegate is read when the button is tapped, so the retry uses whichever delegate is
        // selected at that moment.
        binding.errorLayout.errorButtonTextView.setOnClickListener {
            patientDetailsViewModel.fetchPatientDetails(configRepository.getSelectedDelegate()?.relationshipId)
        }
    }

    /**
     * Sends a profile holding a single insurance entry in which every constructor argument is null
     * except the last, "Secondary". The outcome arrives through the update LiveData observed in
     * initializeObservers.
     */
    private fun removeSecondaryInsurance() {
        val patientProfile = PatientProfile(
            patientInsurance = listOf(
                PatientInsurance(
                    null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, "Secondary"
                )
            )
        )

        // The relationship id is read at call time and may be null, matching the fetch call.
        patientDetailsViewModel.updatePatientProfile(
            configRepository.getSelectedDelegate()?.relationshipId,
            patientProfile
        )
    }

    /**
     * The error icon is made invisible rather than gone, so it still takes up layout space.
     * requireContext throws if the fragment is detached, while the context? calls only return
     * null.
     */
    private fun showUpdateSuccessful() {
        showContent()
        binding.updatePendingInfoImageView.visible()
        binding.updateErrorImageView.invisible()
        binding.updatePendingInfoTextView.text =
            context?.getString(R.string.moretab_your_update_request_is_pending_review)
        binding.updatePendingInfoTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.success_green))
        // Announces the same text so screen-reader users hear about the state change without
        // moving focus.
        view?.announceForAccessibility(context?.getString(R.string.moretab_your_update_request_is_pending_review))
        binding.updatePendingInfoCardView.visible()
    }

    /**
     * Mirrors showUpdateSuccessful, swapping the visible icon and using the error text and red
     * color.
     */
    private fun showUpdateFailure() {
        showContent()
        binding.updatePendingInfoImageView.invisible()
        binding.updateErrorImageView.visible()
        binding.updatePendingInfoTextView.text =
            context?.getString(R.string.moretab_your_update_request_could_not_be)
        binding.updatePendingInfoTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.contact_us_error_red))
        view?.announceForAccessibility(context?.getString(R.string.moretab_your_update_request_could_not_be))
        binding.updatePendingInfoCardView.visible()
    }

    /**
     * Null, blank or the literal text "null" all become the hyphen string. For example, "  " and
     * "null" give the hyphen, while "Acme" is returned unchanged.
     */
    private fun replaceEmptyWithDash(data: String?): String {
        return if (data.isNullOrBlank() || data == "null") {
            getString(R.string.hyphen_unicode)
        } else {
            data
        }
    }

    /**
     * Reads from binding, so it is valid only after onCreateView.
     */
    override fun getToolbar(): Toolbar {
        return binding.insuranceFragmentToolbar
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun shouldShowHomeButton(): Boolean {
        return true
    }

    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    /**
     * The same name is sent as the RUM view name in onResume.
     */
    override fun getPageName(): String {
        return "Insurance"
    }

    /** Fill in primary and secondary insurance info and define UI interactions **/
    private fun bindData(patientProfile: PatientProfile?) {
        // Falls back to the first insurance without a type when no primary one is present
        val primaryInsuranceData =
            patientProfile?.patientInsurance?.firstOrNull { it.type?.lowercase().equals("primary") }
                ?: patientProfile?.patientInsurance?.firstOrNull { it.type == null }

        // When every part is null, the text is "\n\n\n ", which is blank and therefore shows the
        // hyphen. When only the company name "Acme" exists, it shows "Acme" followed by empty
        // lines.
        binding.primaryInsuranceCarrierNameTextView.text = replaceEmptyWithDash(
            primaryInsuranceData?.companyName.orEmpty() + "\n" +
                primaryInsuranceData?.companyAddress1.orEmpty() + "\n" +
                primaryInsuranceData?.companyAddress2.orEmpty() + "\n" +
                primaryInsuranceData?.companyCityState.orEmpty() + " " +
                primaryInsuranceData?.companyZip.orEmpty()
        )
        binding.primaryInsuranceCarrierGroupNumberTextView.text =
            replaceEmptyWithDash(primaryInsuranceData?.group)
        binding.primaryInsuranceCarrierPolicyNumberTextView.text =
            replaceEmptyWithDash(primaryInsuranceData?.policy)

        binding.primaryEmployerNameTextView.text =
            replaceEmptyWithDash(Utils.getName(primaryInsuranceData?.employerName))
        binding.primaryEmployerEffectiveDateTextView.text =
            replaceEmptyWithDash(primaryInsuranceData?.effectiveDate)
        binding.primaryEmployerCopayTextView.text =
            replaceEmptyWithDash(primaryInsuranceData?.copayAmt)

        binding.primaryPolicyHolderNameTextView.text =
            replaceEmptyWithDash(Utils.getName(primaryInsuranceData?.policyHolderName))

        binding.primaryPolicyHolderDateOfBirthTextView.text =
            replaceEmptyWithDash(primaryInsuranceData?.policyHolderBirthDate)
        binding.primaryPolicyHolderRelationshipTextView.text =
            replaceEmptyWithDash(primaryInsuranceData?.policyHolderRelationship)
        binding.primaryPolicyHolderAddressTextView.text = replaceEmptyWithDash(
            primaryInsuranceData?.policyHolderAddress1.orEmpty() + "\n" +
                primaryInsuranceData?.policyHolderAddress2.orEmpty() + "\n" +
                primaryInsuranceData?.policyHolderCityState.orEmpty() + " " +
                primaryInsuranceData?.policyHolderZip.orEmpty()
        )

        // Each edit button hands the edit screen the whole profile, the insurance type and a field
        // key, with this fragment as the callback. The listener captures the profile from this
        // bind, and the next successful fetch replaces it.
        binding.primaryInsuranceCarrierEditButton.setOnClickListener {
            val insuranceEditFragment =
                EditInsuranceFragment.newInstance(
                    patientProfile,
                    type = "primary",
                    editingInsuranceField = "insurance_carrier",
                    insuranceFragmentCallback = this
                )
            updateBaseFragmentListener.addBaseFragment(insuranceEditFragment, true)
            Analytics.trackAction(
                "insurance carrier edit click",
                hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "insurance carrier edit click",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "profile",
                    AdobeVariables.LinkRegion to "insurance",
                    AdobeVariables.LinkName to "edit",
                    AdobeVariables.TargetUrl to "edit information:save",
                )
            )
        }
        binding.primaryEmployerEditButton.setOnClickListener {
            val insuranceEditFragment =
                EditInsuranceFragment.newInstance(
                    patientProfile,
                    type = "primary",
                    editingInsuranceField = "employer",
                    insuranceFragmentCallback = this
                )
            updateBaseFragmentListener.addBaseFragment(insuranceEditFragment, true)

            Analytics.trackAction(
                "employer edit click",
                hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "employer edit click",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "profile",
                    AdobeVariables.LinkRegion to "insurance",
                    AdobeVariables.LinkName to "edit",
                    AdobeVariables.TargetUrl to "edit information:save",
                )
            )
        }
        binding.primaryPolicyHolderEditButton.setOnClickListener {
            val insuranceEditFragment =
                EditInsuranceFragment.newInstance(
                    patientProfile,
                    type = "primary",
                    editingInsuranceField = "policyholder",
                    insuranceFragmentCallback = this
                )
            updateBaseFragmentListener.addBaseFragment(insuranceEditFragment, true)

            Analytics.trackAction(
                "policy holder edit click",
                hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "policy holder edit click",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "profile",
                    AdobeVariables.LinkRegion to "insurance",
                    AdobeVariables.LinkName to "edit",
                    AdobeVariables.TargetUrl to "edit information:save",
                )
            )
        }

        // The match ignores case and, unlike the primary lookup, does not fall back to entries
        // without a type.
        val secondaryInsuranceData =
            patientProfile?.patientInsurance?.firstOrNull { it.type?.lowercase() == "secondary" }

        // Only one of the two secondary sections is visible at a time, chosen by whether a
        // secondary entry exists.
        if (secondaryInsuranceData == null) {
            binding.secondaryInsuranceConstraintLayout.gone()
            binding.addSecondaryInsuranceConstraintLayout.visible()
        } else {
            binding.secondaryInsuranceConstraintLayout.visible()
            binding.addSecondaryInsuranceConstraintLayout.gone()
        }

        // The secondary fields are filled even while their section is hidden, and show hyphens
        // when no secondary entry exists.
        binding.secondaryInsuranceCarrierNameTextView.text = replaceEmptyWithDash(
            secondaryInsuranceData?.companyName.orEmpty() + "\n" +
                secondaryInsuranceData?.companyAddress1.orEmpty() + "\n" +
                secondaryInsuranceData?.companyAddress2.orEmpty() + "\n" +
                secondaryInsuranceData?.companyCityState.orEmpty() + " " +
                secondaryInsuranceData?.companyZip.orEmpty()
        )
        binding.secondaryInsuranceCarrierGroupNumberTextView.text =
            replaceEmptyWithDash(secondaryInsuranceData?.group)
        binding.secondaryInsuranceCarrierPolicyNumberTextView.text =
            replaceEmptyWithDash(secondaryInsuranceData?.policy)

        binding.secondaryEmployerNameTextView.text =
            replaceEmptyWithDash(Utils.getName(secondaryInsuranceData?.employerName))
        binding.secondaryEmployerEffectiveDateTextView.text =
            replaceEmptyWithDash(secondaryInsuranceData?.effectiveDate)
        binding.secondaryEmployerCopayTextView.text =
            replaceEmptyWithDash(secondaryInsuranceData?.copayAmt)

        binding.secondaryPolicyHolderNameTextView.text =
            replaceEmptyWithDash(Utils.getName(secondaryInsuranceData?.policyHolderName))

        binding.secondaryPolicyHolderDateOfBirthTextView.text =
            replaceEmptyWithDash(secondaryInsuranceData?.policyHolderBirthDate)
        binding.secondaryPolicyHolderRelationshipTextView.text =
            replaceEmptyWithDash(secondaryInsuranceData?.policyHolderRelationship)
        binding.secondaryPolicyHolderAddressTextView.text = replaceEmptyWithDash(
            secondaryInsuranceData?.policyHolderAddress1.orEmpty() + "\n" +
                secondaryInsuranceData?.policyHolderAddress2.orEmpty() + "\n" +
                secondaryInsuranceData?.policyHolderCityState.orEmpty() + " " +
                secondaryInsuranceData?.policyHolderZip.orEmpty()
        )

        // Same pattern as the primary buttons, but with type "secondary".
        binding.secondaryInsuranceCarrierButton.setOnClickListener {
            val insuranceEditFragment =
                EditInsuranceFragment.newInstance(
                    patientProfile,
                    type = "secondary",
                    editingInsuranceField = "insurance_carrier",
                    insuranceFragmentCallback = this
                )
            updateBaseFragmentListener.addBaseFragment(insuranceEditFragment, true)
            Analytics.trackAction(
                "employer edit click",
                hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "insurance carrier edit click",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "profile",
                    AdobeVariables.LinkRegion to "insurance",
                    AdobeVariables.LinkName to "edit",
                    AdobeVariables.TargetUrl to "edit information:save",
                )
            )
        }

        binding.secondaryEmployerEditButton.setOnClickListener {
            val insuranceEditFragment =
                EditInsuranceFragment.newInstance(
                    patientProfile,
                    type = "secondary",
                    editingInsuranceField = "employer",
                    insuranceFragmentCallback = this
                )
            updateBaseFragmentListener.addBaseFragment(insuranceEditFragment, true)
            Analytics.trackAction(
                "employer edit click",
                hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "employer edit click",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "profile",
                    AdobeVariables.LinkRegion to "insurance",
                    AdobeVariables.LinkName to "edit",
                    AdobeVariables.TargetUrl to "edit information:save",
                )
            )
        }

        binding.secondaryPolicyHolderEditButton.setOnClickListener {
            val insuranceEditFragment =
                EditInsuranceFragment.newInstance(
                    patientProfile,
                    type = "secondary",
                    editingInsuranceField = "policyholder",
                    insuranceFragmentCallback = this
                )
            updateBaseFragmentListener.addBaseFragment(insuranceEditFragment, true)
            Analytics.trackAction(
                "employer edit click",
                hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "policy holder edit click",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "profile",
                    AdobeVariables.LinkRegion to "insurance",
                    AdobeVariables.LinkName to "edit",
                    AdobeVariables.TargetUrl to "edit information:save",
                )
            )
        }

        // The add screen gets only this fragment as its callback and no profile data.
        binding.addInformationButton.setOnClickListener {
            val addSecondaryInsuranceFragment =
                AddSecondaryInsuranceFragment.newInstance(this)
            updateBaseFragmentListener.addBaseFragment(addSecondaryInsuranceFragment, true)
        }
        // Removal always goes through a confirmation dialog first; the error-screen retry calls
        // removeSecondaryInsurance directly.
        binding.removeSecondaryInsuranceButton.setOnClickListener {
            showRemoveSecondaryInsuranceAlertDialog()
        }
    }

    /**
     * A new dialog is built on every tap. The positive button keeps the insurance and only
     * dismisses, while the negative button confirms the removal.
     */
    private fun showRemoveSecondaryInsuranceAlertDialog() {
        val builder = AlertDialog.Builder(requireContext())

        builder.setTitle(R.string.moretab_are_you_sure_remove_secondary_insruance)
        builder.setMessage(R.string.moretab_this_is_the_health_insurance_you_can_add)

        builder.setPositiveButton(R.string.moretab_dialog_no_keep) { dialog, _ ->
            dialog.dismiss()
        }

        builder.setNegativeButton(R.string.moretab_dialog_yes_remove) { _, _ ->
            removeSecondaryInsurance()
        }

        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * Sets only the flags. The banner changes on the next updateStatusCardVisibility call, which
     * happens on view creation, after a successful fetch or after a later failure.
     */
    override fun setUpdateFailure() {
        isUpdateSuccessful = false
        isUpdateFailure = true
    }

    /**
     * Clears the failure flag so the pending banner takes priority. Like setUpdateFailure, it does
     * not touch any views.
     */
    override fun setUpdateSuccessful() {
        isUpdateSuccessful = true
        isUpdateFailure = false
    }
}
