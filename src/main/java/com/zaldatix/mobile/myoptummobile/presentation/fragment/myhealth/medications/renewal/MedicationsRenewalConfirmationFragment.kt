/*
 * Shows the results of renewing the medications the user picked, and lets them retry failed
 * renewals, call a pharmacy or get directions. newInstance packs the list into the arguments,
 * onCreate reads it back and binds an activity-scoped MedicationsViewModel, and onViewCreated
 * submits the list once, then follows renewalRequestLiveData to switch between a loading panel and
 * a results list. The adapter calls back into the RenewConfirmationAdapterListener methods here,
 * and the close menu item replaces the back stack with MedicationsFragment. Adobe page-load and
 * click events and a Datadog view are also reported.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.renewal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.callPhoneNumber
import com.zaldatix.mobile.myoptummobile.core.utils.launchDirections
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Medication
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentMedicationsRenewalConfirmationBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.MedicationsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.MedicationsViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.MedicationsViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import javax.inject.Inject

class MedicationsRenewalConfirmationFragment : NavigationBarFragment(),
    RenewConfirmationAdapterListener {

    private lateinit var binding: FragmentMedicationsRenewalConfirmationBinding

    @Inject lateinit var medicationsViewModelFactory: MedicationsViewModelFactory
    @Inject lateinit var configRepository: ConfigRepository

    private lateinit var medicationsViewModel: MedicationsViewModel
    /**
     * Read from the arguments in onCreate; it is the list submitted on first display and the
     * source list filtered when failures are resubmitted.
     */
    private lateinit var medicationsForRenewal: ArrayList<Medication>

    private lateinit var adapter: MedicationsRenewalConfirmationAdapter

    /**
     * Lives on the fragment instance, so it survives a view rebuilt from the back stack, which
     * savedInstanceState alone would not catch.
     */
    private var renewalSubmitted = false

    override fun getPageName(): String = "Renewal Confirmation"

    companion object {
        private const val KEY_MEDICATIONS = "key_medications"

        /**
         *  @param medicationsForRenewal list of the medications selected for renewal
         *  @return [MedicationsRenewalConfirmationFragment] object
         */
        fun newInstance(
            medicationsForRenewal: ArrayList<Medication>
        ): MedicationsRenewalConfirmationFragment {
            val fragment = MedicationsRenewalConfirmationFragment()
            val args = Bundle()

            // The list travels as parcelables in the arguments so it is restored with the
            // fragment; read it with the same key in onCreate.
            args.putParcelableArrayList(KEY_MEDICATIONS, medicationsForRenewal)
            fragment.arguments = args

            return fragment
        }
    }

    override fun getToolbar(): Toolbar {
        return binding.topToolbar
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun getNavigationFeature(): NavigationBarFragment.NavigationFeature {
        return NavigationBarFragment.NavigationFeature.MY_HEALTH
    }

    override fun shouldShowHomeButton(): Boolean {
        return false
    }

    override fun shouldShowHomeAsUp(): Boolean {
        return false
    }

    override fun shouldShowNavigationBar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before the factory and configRepository are used just below and in
        // later callbacks.
        getComponent(NavigationBarComponent::class.java).inject(this)

        val activity = requireActivity()

        // Scoped to the activity, so this fragment shares the view model instance and its LiveData
        // with other fragments that use the same activity and factory.
        medicationsViewModel = ViewModelProvider(activity, medicationsViewModelFactory)
            .get(MedicationsViewModel::class.java)

        // Missing arguments give an empty list rather than a crash, and that empty list is what
        // gets submitted.
        medicationsForRenewal = arguments?.getParcelableArrayList(KEY_MEDICATIONS)
            ?: arrayListOf()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMedicationsRenewalConfirmationBinding.inflate(
            layoutInflater,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called, so the close
        // item would not appear.
        setHasOptionsMenu(true)

        binding.apply {
            toolbarTitleTextView.text =
                getString(R.string.myhealth_medications_confirmation)
            toolbarTitleTextView.setAsAccessibilityHeading()
        }

        // Observers are attached before the submission below so the view reacts to the states the
        // request posts.
        configureObservers()

        // Submits the list only once, not again when this view or fragment is rebuilt.
        if (savedInstanceState == null && !renewalSubmitted) {
            renewalSubmitted = true
            medicationsViewModel.submitRenewalRequests(medicationsForRenewal)
        }

        adobeStateAnalytics()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.scheduling, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_close -> {
                // Falls back to empty strings when the fragment is not attached to a context.
                adobeClickAnalytics(
                    getContext()?.getString(R.string.close)?.lowercase() ?: "",
                    getContext()?.getString(R.string.global_top) ?: ""
                )
                // Clearing first means back navigation cannot return to this confirmation or the
                // selection screens, leaving MedicationsFragment as the only base.
                updateBaseFragmentListener.clearBackStack()
                updateBaseFragmentListener.addBaseFragment(
                    MedicationsFragment(),
                    false
                )
                return true
            }
        }
        // Any other item is not consumed, so other handlers may still act on it.
        return false
    }

    private fun configureObservers() {
        medicationsViewModel.renewalRequestLiveData.observe(
            viewLifecycleOwner,
            Observer {
                // ERROR and SUCCESS both show the list, since the adapter renders each
                // medication's own outcome; other statuses leave the view as it is.
                when (it.status) {
                    DataState.Status.LOADING -> displayLoading()
                    DataState.Status.ERROR -> displayData()
                    DataState.Status.SUCCESS -> displayData()
                    else -> {}
                }
            }
        )
    }

    private fun displayLoading() {
        binding.loadingContainerConstraintLayout.visible()
        binding.contentRecyclerView.gone()
    }

    private fun displayData() {
        // update the adapter with the data
        adapter = MedicationsRenewalConfirmationAdapter(
            requireContext(),
            medicationsViewModel.userSelectedMedicationsForRenewal,
            this,
            configRepository
        )

        binding.contentRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.contentRecyclerView.adapter = adapter

        binding.loadingContainerConstraintLayout.gone()
        binding.contentRecyclerView.visible()
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, unlike the Adobe page-load event, which fires once per view
        // creation.
        getPageName().also {
            DatadogPredicate.rumView(it)
        }
    }

    /**
     * Resubmits only medications with no renewalResponse; for example, three medications where two
     * have responses send a list of one.
     */
    override fun resubmitFailedRequests() {
        medicationsViewModel.submitRenewalRequests(
            ArrayList(
                medicationsForRenewal.filter {
                    it.renewalResponse == null
                }
            )
        )
    }

    override fun openPhoneDialer(phoneNumber: String) {
        callPhoneNumber(phoneNumber)
    }

    override fun navigateToAddress(address: String) {
        launchDirections(address)
    }
    private fun adobeClickAnalytics(linkName: String, region: String) {
        val patient = configRepository.selectedDelegate
        // Only an accessType of exactly "SELF" counts as self; any other value, or no selected
        // delegate, is reported as care-recipient.
        val patientType = if (patient?.accessType == "SELF") {
            "self"
        } else {
            "care-recipient"
        }
        val userMRN = getUserMRN()
        // The same linkName fills both LinkName and TargetUrl, and the region is prefixed with the
        // page's link region, e.g. "confirmation renewal request:" plus the top region string.
        val adobeAnalyticsMap: HashMap<AdobeVariables, String> = hashMapOf(
            AdobeVariables.EventType to "click",
            AdobeVariables.EventName to "my health clicks",
            AdobeVariables.PatientType to patientType,
            AdobeVariables.EventAction to "track",
            AdobeVariables.PageName to "renewal request:confirmation",
            AdobeVariables.RelatedSiteSectionL1 to "my health",
            AdobeVariables.LinkRegion to "confirmation renewal request:$region",
            AdobeVariables.LinkName to linkName,
            AdobeVariables.TargetUrl to linkName,
            AdobeVariables.CareRecipientMrn to userMRN
        )
        Analytics.trackAction(
            "my health",
            adobeAnalyticsMap
        )
    }
    /**
     * Empty for a self user; otherwise the delegate's MRN, or empty when there is no delegate or
     * no MRN.
     */
    fun getUserMRN(): String {
        return if (configRepository.selectedDelegate?.accessType == "SELF") ""
        else configRepository.selectedDelegate?.mrn ?: ""
    }
    private fun adobeStateAnalytics() {
        val patient = configRepository.selectedDelegate
        val patientType = if (patient?.accessType == "SELF") {
            "self"
        } else {
            "care-recipient"
        }
        val userMRN = getUserMRN()
        val adobeAnalyticsMap: HashMap<AdobeVariables, String> = hashMapOf(
            AdobeVariables.EventType to "pageload",
            AdobeVariables.EventName to "pageload",
            AdobeVariables.EventAction to "track",
            AdobeVariables.PageName to "renewal request:confirmation",
            AdobeVariables.RelatedSiteSectionL1 to "my health",
            AdobeVariables.SiteSectionL1 to "my health",
            AdobeVariables.PatientType to patientType,
            AdobeVariables.SiteSectionL2 to "medications",
            AdobeVariables.SiteSectionL3 to "",
            AdobeVariables.PreviousPageName to "my health:medications:renewal request",
            AdobeVariables.PharmacyType to "retail",
            AdobeVariables.CareRecipientMrn to userMRN
        )
        // Sent from onViewCreated, so a view rebuilt from the back stack reports the page load
        // again.
        Analytics.trackState(
            "renewal request:confirmation",
            adobeAnalyticsMap
        )
    }
}
