/*
 * Shows the renewal request screen for medications the user has already picked, which are held in
 * a list shared through an activity-scoped view model. When the view is created, it marks each
 * medication as having a prescriber or a provider error, using any provider lookup result already
 * cached in the view model. It then hands the list to MedicationsRenewalAdapter, which calls back
 * into the listener methods for submitting, directions, phone calls, changing pharmacy and
 * choosing a provider. Two companion flags hold screen-wide state, and the back handler clears
 * them before leaving. Page views and clicks go to Analytics, tagged with a patient type and an
 * MRN taken from the selected delegate.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.renewal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.CareRecipientMrn
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.EventAction
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.EventName
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.EventType
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.LinkName
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.LinkRegion
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.NumberOfMedications
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.PageName
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.PatientType
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.PreviousPageName
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.RelatedSiteSectionL1
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.SiteSectionL1
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.SiteSectionL2
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.SiteSectionL3
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.TargetUrl
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.callPhoneNumber
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.launchDirections
import com.zaldatix.mobile.myoptummobile.core.utils.toTitleCase
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Medication
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Providers
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.RxRenewalNpiProvidersResponse
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentMedicationRenewalBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.MedicationsViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.MedicationsViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import javax.inject.Inject

class MedicationsRenewalFragment : NavigationBarFragment(), MedicationsRenewalListener {


    /**
     * Obtained in onCreate from the activity's ViewModelProviders scope, so other fragments of the
     * same activity share this instance and its selected-medication list.
     */
    private lateinit var medicationsViewModel: MedicationsViewModel

    @Inject
    lateinit var medicationsViewModelFactory: MedicationsViewModelFactory

    @Inject
    lateinit var configRepository: ConfigRepository

    private lateinit var binding: FragmentMedicationRenewalBinding
    private var adapter: MedicationsRenewalAdapter? = null
    /**
     * Assigned by reference in onCreate, so changes to its Medication objects, such as a provider
     * picked in openAddProviderPage, are seen by the view model and passed on by
     * submitRenewalRequest.
     */
    private lateinit var userSelectedMedicationsForRenewal: ArrayList<Medication>
    /**
     * Starts empty and is replaced only by a successful provider response that has providers;
     * until then, openAddProviderPage gives the bottom sheet an empty list.
     */
    private var npiProvidersList = ArrayList<Providers>()

    companion object {
        // Companion fields belong to the class, not to one screen instance, so their values carry
        // over to later instances until the back handler resets them.
        var isSubmitRenewalRequestPending = false
        var isProviderAvailable = false

        fun newInstance() = MedicationsRenewalFragment()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run first, because the factory used on the next line is a lateinit
        // field and would throw if read unset.
        getComponent(NavigationBarComponent::class.java).inject(fragment = this)

        medicationsViewModel = ViewModelProviders.of(
            requireActivity(),
            medicationsViewModelFactory
        ).get(MedicationsViewModel::class.java)

        userSelectedMedicationsForRenewal = medicationsViewModel.userSelectedMedicationsForRenewal
        // The callback is registered with this fragment as lifecycle owner, so it is removed when
        // the fragment is destroyed.
        interceptOnBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentMedicationRenewalBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null prescribedBy counts as empty, so such a medication goes through the provider
        // check.
        super.onViewCreated(view, savedInstanceState)
//      Verify prescribed by
        userSelectedMedicationsForRenewal.toList().forEach { medication ->
            if (medication.prescribedBy.isNullOrEmpty()) {
                // Reads only the value already cached; nothing here starts or observes a lookup,
                // so with no loaded result the medication is flagged as a provider error.
                val npiProvidersLiveData = medicationsViewModel.npiProvidersLiveData.value
                if (npiProvidersLiveData != null && npiProvidersLiveData.data != null) {
                    medication.isProviderError = false
                    npiProvidersLiveData.data?.let {
                        // For example, SUCCESS with two providers sets isProviderAvailable to true
                        // and stores those two for the bottom sheet.
                        handleProvidersResponse(npiProvidersLiveData.status, it)
                    }
                } else {
                    medication.isProviderError = true
                    isProviderAvailable = false
                }
            } else {
                medication.isProviderSelected = true
                // The loop writes this flag for every medication, so its final value comes from
                // the last medication in the list that changes it.
                isProviderAvailable = true
            }
        }
        displayData()
    }

    private fun displayData() {
        binding.apply {
            toolbarHeader.expandLayoutToolbar.gone()
            medicationsContentRecyclerView.layoutManager = LinearLayoutManager(context)
            // The adapter gets a copy made by toList(), so later additions or removals in the view
            // model list do not show, but the Medication objects themselves are shared.
            adapter = MedicationsRenewalAdapter(
                requireContext(),
                userSelectedMedicationsForRenewal.toList(),
                this@MedicationsRenewalFragment
            )
            medicationsContentRecyclerView.adapter = adapter
        }
    }

    /**** InterFace Methods****/
    override fun getToolbar(): Toolbar = binding.toolbarHeader.toolbar

    override fun shouldShowToolbar() = true

    override fun shouldShowHomeAsUp() = true

    override fun shouldShowNavigationBar() = true

    override fun shouldShowHomeButton() = true

    override fun getNavigationFeature() = NavigationFeature.MY_HEALTH

    override fun adobeStateAnalytics() {
        val patientType =
            if (configRepository.selectedDelegate?.accessType == "SELF") "self" else "care-recipient"
        Analytics.trackState("renewal request", hashMapOf(
            EventType to "pageload",
            EventName to "pageload",
            EventAction to "track",
            RelatedSiteSectionL1 to "my health",
            PageName to "renewal request",
            PatientType to patientType,
            SiteSectionL1 to "my health",
            SiteSectionL2 to "medications",
            SiteSectionL3 to "",
            PreviousPageName to "my health:medications:medication details",
            CareRecipientMrn to userMRN))
    }

    override fun getPageName(): String = "Medication Renewal Request"
    /****Fragment Listener Methods ****/

    override fun adobeRenewalClickAnalytics(action: String, region:String) {
        val patientType =
            if (configRepository.selectedDelegate?.accessType == "SELF") "self" else "care-recipient"
        // The medication count is the size of the selected list, so three selected medications
        // send "3"; TargetUrl repeats the action text.
        Analytics.trackAction(
            "my health",
            hashMapOf(
                EventType to "click",
                EventName to "my health clicks",
                EventAction to "track",
                PageName to "my health",
                PatientType to patientType,
                RelatedSiteSectionL1 to "my health",
                LinkName to action,
                LinkRegion to "medication:renewal request:$region",
                TargetUrl to action,
                NumberOfMedications to userSelectedMedicationsForRenewal.size.toString(),
                CareRecipientMrn to userMRN
            )
        )

    }

    override fun submitRenewalRequest() {
        // Passes the same selected list, including any providers chosen on this screen, to the
        // confirmation page.
        updateBaseFragmentListener.addBaseFragment(
            MedicationsRenewalConfirmationFragment.newInstance(userSelectedMedicationsForRenewal),
            true
        )
    }

    override fun navigateDirections(address: String) {
        // The click is tracked after the launch with region "bottom", which gives a link region of
        // "medication:renewal request:bottom".
        launchDirections(address = address)

        adobeRenewalClickAnalytics("location clicks","bottom")
    }

    override fun callPhone(phoneNumber: String) {
        // Tracked the same way as directions, with the call action text and region "bottom".
        callPhoneNumber(phone = phoneNumber)

        adobeRenewalClickAnalytics("click to call clicks","bottom")
    }

    override fun openChangePharmacyPage(medication: Medication?) {
        // The medication may be null and is passed on unchanged.
        updateBaseFragmentListener.addBaseFragment(
            MedicationChangePharmacyFragment.newInstance(medication),
            true
        )
    }

    override fun openAddProviderPage(medication: Medication?, textView: TextView, providerButton: TextView, providerErrorLayout:ConstraintLayout) {
        // The sheet is built from whatever npiProvidersList holds when the user taps, so its
        // content depends on the provider response handled in onViewCreated.
        val fragment =
            ProviderBottomSheetDialogFragment.newInstance(npiProvidersList, medication)

        // When a provider is picked, its name and NPI are written into the medication and
        // prescribedbyID is cleared; the row's views are updated directly instead of being rebound
        // through the adapter.
        fragment.setOnResultReceivedListener {
            medication?.prescribedBy = it.name
            medication?.prescribedbyID = ""
            medication?.providerNpi = it.npi
            // A null provider name leaves the label empty.
            textView.text = it.name?.toTitleCase()
            providerButton.text = "Change provider"
            providerButton.gone()
            providerErrorLayout.gone()
            textView.visible()
            medication?.isProviderSelected = true
        }
        // Uses the child fragment manager so the sheet is tied to this fragment; the class name
        // serves as the tag.
        fragment.show(childFragmentManager, fragment::class.java.name)
    }

    /****Private Methods****/

    private fun handleProvidersResponse(
        dataStatus: DataState.Status,
        response: RxRenewalNpiProvidersResponse?
    ) {
        when (dataStatus) {
            DataState.Status.SUCCESS -> {
                // A non-empty error field stops handling even when the status is SUCCESS, leaving
                // isProviderAvailable and the provider list unchanged.
                if (!response?.error.isNullOrEmpty()) {
                    return
                }
                if (response?.data != null && !response.data?.providers.isNullOrEmpty()) {
                    isProviderAvailable = true
                    // Stores the response's own list object; the cast does not copy it.
                    npiProvidersList = response.data?.providers as ArrayList<Providers>
                } else {
                    isProviderAvailable = false
                }
            }

            // Statuses other than SUCCESS and ERROR fall through to the empty branch and leave the
            // state untouched.
            DataState.Status.ERROR -> {
                isProviderAvailable = false
            }

            else -> {
            }
        }
    }

    private fun interceptOnBackPressed() {
        // The callback can be enabled or disabled here or in handleOnBackPressed()
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                    // Falls back to empty strings when the fragment has no context.
                    adobeBackClickAnalytics(
                        context?.getString(R.string.back)?.lowercase() ?: "",
                        context?.getString(R.string.global_top) ?: ""
                    )

                    // Disabling first is needed because activity?.onBackPressed() goes through the
                    // dispatcher, which would otherwise send the press back to this same callback
                    // and never leave the screen.
                    isEnabled = false
                    // Clears the class-wide flags so the next renewal screen starts without stale
                    // values.
                    isSubmitRenewalRequestPending = false
                    isProviderAvailable =false
                    activity?.onBackPressed()
                }
            }
        )

    }

    private fun adobeBackClickAnalytics(action: String, region: String) {
        // Unlike adobeRenewalClickAnalytics, this sends no patient type or medication count, and
        // it builds the link region from the lowercased pageName plus the region after a colon.
        Analytics.trackAction(
            "my health",
            hashMapOf(
                EventType to "click",
                EventName to "my health clicks",
                EventAction to "track",
                PageName to "my health",
                RelatedSiteSectionL1 to "my health",
                LinkName to action,
                LinkRegion to "${pageName.lowercase()}:$region",
                TargetUrl to "$action clicks",
                CareRecipientMrn to userMRN
            )
        )
    }

    val userMRN: String
        get() {
            // A SELF delegate gives an empty MRN; otherwise the delegate's mrn is used, or an
            // empty string when the delegate or its mrn is null.
            return if (configRepository.selectedDelegate?.accessType == "SELF")
                ""
            else
                configRepository.selectedDelegate?.mrn ?: ""
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a new RUM view is reported each time the user returns here, for
        // example from the pharmacy or confirmation pages.
        DatadogPredicate.rumView(pageName)
    }

}
