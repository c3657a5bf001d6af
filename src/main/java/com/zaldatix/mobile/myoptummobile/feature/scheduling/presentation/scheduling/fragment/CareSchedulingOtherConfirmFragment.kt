/*
 * Shows the confirmation screen for an appointment request whose reason is "other". It fills the
 * screen from an activity-scoped OtherViewModel and from the patient profile in ConfigRepository.
 * onCreateView injects dependencies and obtains the view model, so it must run before
 * onViewCreated and onResume, which both read that view model. onResume rebuilds the provider,
 * availability, reason and phone sections each time the screen returns, clearing the old
 * availability rows first. The update-contact button opens ContactInformationFragment. The toolbar
 * close item is handed to the scheduling listener.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentSchedulingOtherConfirmBinding
import com.zaldatix.mobile.myoptummobile.databinding.RowPatientAvailabilityBinding
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.contactInformation.ContactInformationFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.CareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.OtherViewModel
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.OtherViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.SchedulingBaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManagerProvider
import javax.inject.Inject
import kotlin.collections.hashMapOf

class CareSchedulingOtherConfirmFragment : SchedulingBaseFragment() {
    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var otherViewModelFactory: OtherViewModelFactory

    /**
     * The view model is obtained with requireActivity() as owner, so it is shared with any other
     * fragment of the same activity that asks for OtherViewModel.
     */
    private lateinit var otherViewModel: OtherViewModel
    private lateinit var binding: FragmentSchedulingOtherConfirmBinding
    private lateinit var navigationManager: NavigationManager

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // resolveNavigationManager throws unless the host activity implements
        // NavigationManagerProvider, so this fragment can only live in such an activity.
        navigationManager = resolveNavigationManager(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSchedulingOtherConfirmBinding.inflate(layoutInflater)
        (getComponent(CareSchedulingComponent::class.java)).inject(this)
        // Injection on the line above must come first, because otherViewModelFactory is lateinit
        // and reading it earlier throws UninitializedPropertyAccessException.
        otherViewModel = ViewModelProvider(requireActivity(), otherViewModelFactory).get(OtherViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Enables onCreateOptionsMenu, which adds the scheduling menu holding the close action.
        setHasOptionsMenu(true)
        binding.toolbarTitleTextView.text = getString(R.string.confirmation)
        binding.toolbarTitleTextView.setAsAccessibilityHeading()
        // adobePageLoad reads otherViewModel, which relies on onCreateView having already assigned
        // it.
        adobePageLoad()
    }

    override fun onResume() {
        super.onResume()
        // Repopulating in onResume rather than once refreshes the screen after returning, for
        // example from ContactInformationFragment, so a changed mobile phone is shown.
        populateReview()
        DatadogPredicate.rumView(pageName)
    }
    private fun populateReview() {

        binding.schedulingReviewProviderDetailsDescription.text = otherViewModel.provider?.name
        // Null location fields become empty strings before formatting, and the provider phone is
        // appended on a new line below the formatted address.
        val providerDetails = String.format(getString(R.string.scheduling_address_template),
            otherViewModel.location?.practiceStreet ?: "",
            otherViewModel.location?.practiceCity ?: "",
            otherViewModel.location?.practiceState ?: "",
            otherViewModel.location?.practiceZip ?: "") +
            "\n" +
            otherViewModel.provider?.cdoPhone
        binding.schedulingReviewProviderDetailsPhone.text = providerDetails

        // Without clearing, each onResume would append a second copy of the availability rows.
        binding.schedulingReviewPatientAvailabilityLayout.removeAllViews()
        if(otherViewModel.isFirstAvailableAppointment){
            // add one row view
            val rowBinding = RowPatientAvailabilityBinding.bind(layoutInflater.inflate(R.layout.row_patient_availability, binding.schedulingReviewPatientAvailabilityLayout, false))
            // For first-available requests, the whole availability string goes into one header,
            // and the row's description keeps its layout default.
            rowBinding.patientAvailabilityHeader.text = otherViewModel.availability
            binding.schedulingReviewPatientAvailabilityLayout.addView(rowBinding.root)
        }else{
            // add as many rows as we have availability
            val availabilityList = otherViewModel.availability?.split(",") ?: listOf()
            for(availabilityItem in availabilityList){
                val availabilityItemParts = availabilityItem.split(" ", limit = 2)
                val rowBinding = RowPatientAvailabilityBinding.bind(layoutInflater.inflate(R.layout.row_patient_availability, binding.schedulingReviewPatientAvailabilityLayout, false))
                rowBinding.patientAvailabilityHeader.text = availabilityItemParts[0]
                rowBinding.patientAvailabilityDescription.text = availabilityItemParts[1]
                binding.schedulingReviewPatientAvailabilityLayout.addView(rowBinding.root)
            }
        }
        binding.schedulingReviewRequestExplanationDescription.text = otherViewModel.reason
        // If the profile or its mobile phone is null, the TextView receives null and shows empty
        // text.
        binding.schedulingOtherConfirmPhoneNumber.text = configRepository.getPatientProfile()?.mobilePhone

        // The listener is set again on every populateReview call, replacing the previous one
        // rather than stacking.
        binding.schedulingOtherConfirmButton.setOnClickListener {
            adobeClickAnalytics("update contact information")
            updateBaseFragmentListener.addBaseFragment(ContactInformationFragment(), true)
        }
    }
    private fun adobePageLoad(){
        val pageMap = Analytics.startAdobePageLoadMap()
        pageMap[AdobeVariables.RelatedSiteSectionL1] = "online scheduling"
        pageMap[AdobeVariables.PageName] = "new appointment request-confirmation"
        pageMap[AdobeVariables.SiteSectionL1] = "online scheduling"
        pageMap[AdobeVariables.SiteSectionL2] = ""
        pageMap[AdobeVariables.SiteSectionL3] = ""
        pageMap[AdobeVariables.AppointmentType] = "requested"
        pageMap[AdobeVariables.AppointmentReason] = "other"
        if(otherViewModel.isFirstAvailableAppointment){
            pageMap[AdobeVariables.AppointmentAvailability] = "latest slot"
        }else{
            // Reports the number of comma-separated availability entries, for example "Mon am,Tue
            // pm" gives "2". If availability is null, the safe-call chain yields null, which
            // toString turns into "null".
            pageMap[AdobeVariables.AppointmentAvailability] = otherViewModel.availability?.split(",")?.size.toString()
        }
        Analytics.trackState("new appointment request-confirmation", pageMap)
    }

    /**
     * The optional linkName is stringified, so a call without an argument records "null" in both
     * LinkName and LinkRegion.
     */
    private fun adobeClickAnalytics(linkName: String? = null){
        val clickMap = hashMapOf<AdobeVariables, String>()
        clickMap[AdobeVariables.EventType] = "click"
        clickMap[AdobeVariables.EventAction] = "track"
        clickMap[AdobeVariables.EventName] = "new appointment clicks"
        clickMap[AdobeVariables.RelatedSiteSectionL1] = "online scheduling"
        clickMap[AdobeVariables.LinkName] = linkName.toString()
        // For the only shown caller, this becomes "appointments:new
        // appointment:confirmation:update contact information".
        clickMap[AdobeVariables.LinkRegion] = "appointments:new appointment:confirmation:$linkName"
        clickMap[AdobeVariables.TargetUrl] = ""
        Analytics.trackAction("new appointment clicks", clickMap)
    }

    override fun shouldShowToolbar(): Boolean = true

    override fun getToolbar(): Toolbar = binding.topToolbar

    override fun getPageName(): String = "Care Scheduling Other Confirm"

    /**
     * With both up and home buttons hidden, the menu's close action is the toolbar's way out of
     * this screen.
     */
    override fun shouldShowHomeAsUp(): Boolean = false

    override fun shouldShowHomeButton(): Boolean = false


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.scheduling, menu)
    }

    /**
     * Returns true only for action_close, after delegating to schedulingListener. It returns false
     * for any other item so other handlers can still process it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_close -> {
                schedulingListener.handleToolbarCloseButtonClick()
                true
            }
            else -> false
        }
    }

    /**
     * A null activity also fails the is-check, so calling this before the fragment is attached
     * throws IllegalStateException.
     */
    private fun resolveNavigationManager(hostingActivity: FragmentActivity?): NavigationManager {
        if (hostingActivity is NavigationManagerProvider) {
            return hostingActivity.getNavigationManager()
        } else {
            throw IllegalStateException("Hosting activity failed to provide a NavigationManager")
        }
    }
}
