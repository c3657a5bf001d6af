/*
 * Shows the details of one medication that arrives in the fragment arguments, and reports Adobe
 * analytics for page loads, link clicks and back presses. Lifecycle order matters: onAttach stores
 * the host as the fragment-adding listener; onCreate reads the arguments, injects dependencies,
 * gets the activity-scoped view model, registers the back handler and sends the page-load event;
 * onCreateView inflates the binding; onViewCreated fills it. displayData puts placeholder text and
 * a no-data content description on empty fields, and wires pharmacy directions and click-to-call.
 * For renewable medications it also wires a renewal button that stores the medication in the
 * shared view model and opens the renewal fragment.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.callPhoneNumber
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.hyphenIfEmpty
import com.zaldatix.mobile.myoptummobile.core.utils.launchDirections
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.toSentenceCase
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Medication
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentMedicationDetailsRenewableAndNonrenewableBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.AddFragmentListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.renewal.MedicationsRenewalFragment
import java.util.Locale
import javax.inject.Inject

/**
 * Build it with newInstance so the arguments carry the medication and the previous page name;
 * without them medication stays null and the rows are left blank.
 */
class MedicationDetailsFragment : ToolbarFragment() {

    /**
     * Also used as the Datadog view name on every onResume.
     */
    override fun getPageName(): String = "Medication Details Renewal"

    @Inject
    lateinit var medicationsViewModelFactory: MedicationsViewModelFactory
    /**
     * Scoped to the hosting activity in onCreate, so the renewal selection set on it outlives this
     * fragment and is shared with other fragments that use the same activity-scoped model.
     */
    private lateinit var medicationsViewModel: MedicationsViewModel
    /**
     * Assigned in onCreateView; getToolbar and displayData read it, so calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMedicationDetailsRenewableAndNonrenewableBinding
    private var medication: Medication? = null
    /**
     * Compared case-sensitively with "Medications:past"; any other value, including null or empty,
     * is treated as the active list.
     */
    private var previousPageName: String? = ""

    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * NumberOfMedications is the string form of size, and TargetUrl adds " clicks" to the action.
     * For example, the directions tap sends ("location", 0, "bottom"), which gives LinkRegion
     * "medication details:bottom", TargetUrl "location clicks" and a count of "0".
     */
    fun adobeClickAnalytics(action: String, size: Int, region: String) {
        // Only a selected delegate whose accessType is exactly "SELF" counts as self; a null
        // delegate falls to "care-recipient".
        val patientType = if (configRepository.selectedDelegate?.accessType == "SELF") "self" else "care-recipient"
        if (size == 1) {
            Analytics.trackAction("my health clicks", hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.EventName to "my health clicks",
                    AdobeVariables.PatientType to patientType,
                    AdobeVariables.RelatedSiteSectionL1 to "my health",
                    AdobeVariables.LinkName to action,
                    AdobeVariables.LinkRegion to "medication details:$region",
                    AdobeVariables.TargetUrl to "$action clicks",
                    AdobeVariables.NumberOfMedications to "1",
            ))
        } else {
            Analytics.trackAction("my health clicks", hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.EventName to "my health clicks",
                    AdobeVariables.PatientType to patientType,
                    AdobeVariables.RelatedSiteSectionL1 to "my health",
                    AdobeVariables.LinkName to action,
                    AdobeVariables.LinkRegion to "medication details:$region",
                    AdobeVariables.TargetUrl to "$action clicks",
                    AdobeVariables.NumberOfMedications to "$size",
            ))
        }
    }

    /**
     * The action becomes the suffix of PreviousPageName, so "medications:past" is sent as "my
     * health:medications:past".
     */
    private fun adobeStateAnalytics(action: String) {
        val patientType = if (configRepository.selectedDelegate?.accessType == "SELF") "self" else "care-recipient"
        Analytics.trackState("medications:medication details", hashMapOf(
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.PatientType to patientType,
                AdobeVariables.PageName to "medications:medication details",
                AdobeVariables.PreviousPageName to "my health:$action",
                AdobeVariables.RelatedSiteSectionL1 to "my health",
                AdobeVariables.SiteSectionL1 to "my health",
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to "",
                AdobeVariables.CareRecipientMrn to getUserMRN(),
        ))
    }

    /**
     * Set in onAttach and used when the renewal button opens the next fragment.
     */
    private lateinit var addFragmentListener: AddFragmentListener

    /**
     * Empty for a self user; otherwise the delegate's mrn, or empty when the delegate or its mrn
     * is null.
     */
    fun getUserMRN(): String {
        return if (configRepository.selectedDelegate?.accessType == "SELF")
            ""
        else
            configRepository.selectedDelegate?.mrn.orEmpty()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing here stops addFragmentListener from staying uninitialised until the renewal
        // button is pressed.
        if (context !is AddFragmentListener) {
            throw IllegalStateException("Calling activity must implement AddFragmentListener")
        }
        addFragmentListener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        medication = arguments?.getParcelable(KEY_MEDICATION)
        previousPageName = arguments?.getString(KEY_PREVIOUS_PAGE_NAME, "")
        getComponent(NavigationBarComponent::class.java).inject(this)
        // requireActivity is safe here because onCreate runs only after onAttach.
        medicationsViewModel = ViewModelProviders.of(requireActivity(), medicationsViewModelFactory).get(MedicationsViewModel::class.java)

        interceptOnBackPressed()
        // Sent from onCreate, not onResume, so coming back to a retained instance does not resend
        // the page load.
        previousPageTag()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the fragment's own layoutInflater rather than the inflater parameter.
        binding = FragmentMedicationDetailsRenewableAndNonrenewableBinding
                .inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        displayData()
    }

    private fun previousPageTag() {
        if (previousPageName.equals("Medications:past", ignoreCase = false)) {
            adobeStateAnalytics("medications:past")
        } else {
            adobeStateAnalytics("medications:active")
        }
    }

    private fun displayData() {
        binding.toolbarHeader.expandLayoutToolbar.gone()
        binding.medicationRowLayout.medicationNameTextView.text = medication?.name?.hyphenIfEmpty()
        binding.medicationRowLayout.medicationDoseTextView.text = medication?.dosageText?.hyphenIfEmpty()
        // The instruction is sentence-cased before the empty check.
        binding.medicationRowLayout.instructionsTextView.text = medication?.instruction?.toSentenceCase()?.hyphenIfEmpty()
        var provider = medication?.prescribedBy?.hyphenIfEmpty()
        // Put a space after each comma between prescriber names
        if (!provider.orEmpty().contains(", "))
            // The test covers the whole string. "Smith,Jones" becomes "Smith, Jones", but "Smith,
            // Jones,Lee" is left as it is because it already contains ", ".
            provider = provider?.replace(",", ", ")

        binding.medicationRowLayout.providerTextView.text = provider

        // Screen readers get the no-data string instead of a bare hyphen. The same exact "-" test
        // is used for the pharmacy name, address, city line and phone.
        if (binding.medicationRowLayout.providerTextView.text == "-") {
            setContentDescription(binding.medicationRowLayout.providerTextView)
        }

        // A missing date uses the hyphen resource. Otherwise the ISO-style timestamp is
        // reformatted to a three-letter month, two-digit day and four-digit year.
        binding.medicationRowLayout.prescribedDateTextView.text =
                if (medication?.prescribedDate.isNullOrEmpty()) {
                    getString(R.string.hyphen_unicode)
                } else {
                    SafeDateFormat.reformat(medication?.prescribedDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "MMM dd, yyyy", false)
                }

        // When context is null, the null branch gives an empty string and the other branch gives
        // null text.
        binding.medicationRowLayout.supplyDurationTextView.text =
                if (medication?.supplyDuration == null) {
                    context?.getString(R.string.hyphen_unicode).orEmpty()
                } else {
                    context?.getString(R.string.myhealth_medications_30_days_supply, medication?.supplyDuration)
                }

        // The quantity is turned into text first, and the placeholder check runs on that text.
        binding.medicationRowLayout.quantityTextView.text = medication?.quantity.toString().hyphenIfEmpty()
        binding.medicationRowLayout.pharmacyNameTextView.text = medication?.getPharmacyNameText(false)
        binding.medicationRowLayout.address1TextView.text = medication?.getPharmacyAddress1Text(false, requireContext())
        binding.medicationRowLayout.cityStateZipTextView.text = medication?.getPharmacyCityStateZipText(false, requireContext())



        // With no address, the whole pharmacy address block is hidden, which also makes its
        // directions listener unreachable. Both branches hide the truck icon and the mail-order
        // label.
        if (binding.medicationRowLayout.address1TextView.text == "-") {
            binding.medicationRowLayout.truckImageView.gone()
            binding.medicationRowLayout.mailOrderTextView.gone()
            binding.medicationRowLayout.pharmacyAddressConstraintLayout.gone()
            setContentDescription(binding.medicationRowLayout.address1TextView)
        } else {
            binding.medicationRowLayout.truckImageView.gone()
            binding.medicationRowLayout.mailOrderTextView.gone()
            binding.medicationRowLayout.pharmacyAddressConstraintLayout.visible()
            binding.medicationRowLayout.address1TextView.setAccessibilityRole()
        }

        if (binding.medicationRowLayout.pharmacyNameTextView.text == "-") {
            setContentDescription(binding.medicationRowLayout.pharmacyNameTextView)
        }

        if (binding.medicationRowLayout.cityStateZipTextView.text == "-") {
            setContentDescription(binding.medicationRowLayout.cityStateZipTextView)
        } else {
            binding.medicationRowLayout.cityStateZipTextView.setAccessibilityRole()
        }

        // The navigation string is read at click time, and the event is sent after directions are
        // launched.
        binding.medicationRowLayout.pharmacyAddressConstraintLayout.setOnClickListener {
            val pharmacyNavigationString = medication?.getPharmacyNavigationString(false, requireContext()).orEmpty()
            launchDirections(pharmacyNavigationString)
            adobeClickAnalytics("location", 0, "bottom")
        }

        binding.medicationRowLayout.phoneTextView.text = medication?.getPharmacyPhoneText(false)

        // A click listener is attached only when a phone number is shown. It reads the number from
        // the medication again when clicked.
        if (binding.medicationRowLayout.phoneTextView.text == "-") {
            setContentDescription(binding.medicationRowLayout.phoneTextView)
        } else {
            binding.medicationRowLayout.phoneTextView.setAccessibilityRole()
            binding.medicationRowLayout.phoneTextView.setOnClickListener {
                callPhoneNumber(medication?.getPharmacyPhoneText(false))
                adobeClickAnalytics("click to call", 0, "bottom")
            }
        }

        // Only an explicit true counts as renewable; false or a null medication takes the else
        // branch.
        if (medication?.renewable == true) {
            binding.medicationRowLayout.informationCardView.gone()
            binding.renewalRequestButton.visible()
            binding.renewalRequestButton.setOnClickListener {
                // The link name is the button label lowercased with the US locale, and a count of
                // 1 is sent.
                adobeClickAnalytics(binding.renewalRequestButton.text.toString().lowercase(Locale.US), 1, "bottom")
                // A one-element list replaces any earlier renewal selection in the shared view
                // model. Nothing happens when medication is null.
                val newList: ArrayList<Medication> = ArrayList()
                medication?.let {
                    newList.add(it)
                    medicationsViewModel.userSelectedMedicationsForRenewal = newList
                    addFragmentListener.addFragment(MedicationsRenewalFragment.newInstance(), true)
                }
            }
        } else {
            binding.medicationRowLayout.informationCardView.visible()
            binding.renewalRequestButton.gone()
        }

        // This runs after the renewable branch, so the information card ends up visible in both
        // cases.
        binding.medicationRowLayout.informationCardView.visible()

        // The icon's description wraps the need-more-medication text in the accessibility format
        // string.
        binding.medicationRowLayout.infoIconImageView.contentDescription = context?.getString(R.string.myhealth_medications_accessibility_imp_text,
                context?.getString(R.string.myhealth_medications_need_more_medication))

        binding.medicationRowLayout.changePharmacyButtonTextView.setAccessibilityRole()
    }

    /**
     * A detached fragment (null context) leaves the description null.
     */
    private fun setContentDescription(text: TextView) {
        text.contentDescription = context?.getString(R.string.myhealth_medications_no_data)
    }

    /**
     * Depends on binding, so it is valid only after onCreateView.
     */
    override fun getToolbar(): Toolbar {
        return binding.toolbarHeader.toolbar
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

    override fun onResume() {
        super.onResume()
        DatadogPredicate.rumView(getPageName())
    }

    private fun interceptOnBackPressed() {
        // Registered with this fragment as the lifecycle owner, so the dispatcher drops the
        // callback when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressedTags()
                // The callback is disabled before calling onBackPressed again so the dispatcher
                // skips it and does the normal back action; without this the call would come
                // straight back here.
                isEnabled = false
                activity?.onBackPressed()
            }
        })
    }

    private fun backPressedTags() {
        if (previousPageName.equals("Medications:past", ignoreCase = false)) {
            // The back label is lowercased with the root locale, or empty when context is null.
            adobeBackClickAnalytics(context?.getString(R.string.back)?.lowercase(Locale.ROOT).orEmpty(), "medications:past")
            adobeBackStateAnalytics("medications:past")
        } else {
            adobeBackClickAnalytics(context?.getString(R.string.back)?.lowercase(Locale.ROOT).orEmpty(), "medications:active")
            adobeBackStateAnalytics("medications:active")
        }
    }

    /**
     * PageName is the list page being returned to, and the link region is fixed as the top of the
     * details page.
     */
    private fun adobeBackClickAnalytics(action: String, currentPage: String) {
        val patientType = if (configRepository.selectedDelegate?.accessType == "SELF") "self" else "care-recipient"
        Analytics.trackAction("my health clicks", hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "my health clicks",
                AdobeVariables.PageName to currentPage,
                AdobeVariables.PatientType to patientType,
                AdobeVariables.RelatedSiteSectionL1 to "my health",
                AdobeVariables.LinkName to action,
                AdobeVariables.LinkRegion to "medication details:top",
                AdobeVariables.TargetUrl to action,
                AdobeVariables.CareRecipientMrn to getUserMRN(),
        ))
    }

    private fun adobeBackStateAnalytics(action: String) {
        val patientType = if (configRepository.selectedDelegate?.accessType == "SELF") "self" else "care-recipient"
        // The state name and PageName are both the destination list page, and this details page is
        // reported as the previous page.
        Analytics.trackState(action, hashMapOf(
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.PageName to action,
                AdobeVariables.PatientType to patientType,
                AdobeVariables.PreviousPageName to "my health:medications:medication details",
                AdobeVariables.RelatedSiteSectionL1 to "my health",
                AdobeVariables.SiteSectionL1 to "my health",
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to "",
                AdobeVariables.CareRecipientMrn to getUserMRN(),
        ))
    }

    companion object {
        private const val KEY_MEDICATION = "key_medication"
        private const val KEY_PREVIOUS_PAGE_NAME = "key_previous_pagename"

        /**
         * The page name passed here is what previousPageTag and backPressedTags later compare with
         * "Medications:past".
         */
        fun newInstance(medication: Medication, pageName: String): MedicationDetailsFragment {
            return MedicationDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_MEDICATION, medication)
                    putString(KEY_PREVIOUS_PAGE_NAME, pageName)
                }
            }
        }
    }
}
