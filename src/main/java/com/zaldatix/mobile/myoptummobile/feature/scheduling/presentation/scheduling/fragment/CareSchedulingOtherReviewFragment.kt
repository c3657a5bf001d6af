/*
 * Shows a read-only summary of an "other" appointment request held in OtherViewModel and submits
 * it when the schedule button is tapped. The view model is taken from the activity's
 * ViewModelProvider, so any fragment of the same activity that asks for OtherViewModel gets the
 * same request data. onResume fills in the provider, address, availability rows and reason, and a
 * tap starts the booking call. The observer on requestLiveData then switches between the loading,
 * success and error layouts, and opens the confirm screen only on a success that carries data.
 * Page-load and click analytics work out availability from the same comma-separated string that
 * the rows are built from.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentSchedulingOtherReviewBinding
import com.zaldatix.mobile.myoptummobile.databinding.RowPatientAvailabilityBinding
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.CareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.OtherViewModel
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.OtherViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.SchedulingBaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManagerProvider
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import javax.inject.Inject

/**
 * Review screen for an "other" appointment request before it is submitted.
 */
class CareSchedulingOtherReviewFragment : SchedulingBaseFragment() {

    private lateinit var otherViewModel: OtherViewModel
    private lateinit var binding: FragmentSchedulingOtherReviewBinding
    /**
     * Set in onActivityCreated and read only in the observer's success branch, which runs after a
     * submission.
     */
    private lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var otherViewModelFactory: OtherViewModelFactory

    @Inject
    lateinit var configRepository: ConfigRepository

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws IllegalStateException when the host activity does not implement
        // NavigationManagerProvider, so this screen needs such a host.
        navigationManager = resolveNavigationManager(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSchedulingOtherReviewBinding.inflate(layoutInflater)


        // Injection has to run before the next statement reads otherViewModelFactory, because
        // reading that lateinit field before injection throws
        // UninitializedPropertyAccessException.
        getComponent(CareSchedulingComponent::class.java).inject(this)

        otherViewModel = ViewModelProvider(
            requireActivity(),
            otherViewModelFactory
        ).get(OtherViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Required so that onCreateOptionsMenu and onOptionsItemSelected below are called for the
        // close action.
        setHasOptionsMenu(true)

        binding.toolbarTitleTextView.text = getString(R.string.scheduling_new_request)
        binding.toolbarTitleTextView.setAsAccessibilityHeading()

        // The observer is tied to viewLifecycleOwner, so results stop arriving once the view is
        // destroyed and are delivered again to a recreated view.
        initializeObserver()
        binding.schedulingReviewAppointmentScheduleAppointment.setOnClickListener {
            // The loader is shown at once on tap, before the view model emits LOADING.
            // relationshipId is passed as null when no delegate is selected.
            binding.loadingLayout.loadingContainerConstraintLayout.visible()
            otherViewModel.bookOtherAppointment(configRepository.selectedDelegate?.relationshipId)
            adobeClick()
        }

        // Page-load analytics runs once per view creation, while populateReview runs on every
        // resume.
        adobePageLoad()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilt on every resume, so values changed on earlier screens are shown when the user
        // comes back here.
        populateReview()
        DatadogPredicate.rumView(getPageName())
    }

    private fun populateReview() = with(binding) {
            schedulingReviewProviderDetailsDescription.text =
                otherViewModel.provider?.name
            // Null address parts become empty strings, so the template always gets four arguments.
            // The provider phone follows on a second line.
            schedulingReviewProviderDetailsPhone.text =
                String.format(
                    getString(R.string.scheduling_address_template),
                    otherViewModel.location?.practiceStreet ?: "",
                    otherViewModel.location?.practiceCity ?: "",
                    otherViewModel.location?.practiceState ?: "",
                    otherViewModel.location?.practiceZip ?: ""
                ) + "\n" + otherViewModel.provider?.cdoPhone
            // Clearing first stops rows from piling up, because this method runs on every resume.
            schedulingReviewPatientAvailabilityLayout.removeAllViews()
            // A first-available request gets a single row whose header holds the whole
            // availability string and whose description is left untouched.
            if (otherViewModel.isFirstAvailableAppointment){
                val view =
                    layoutInflater.inflate(
                        R.layout.row_patient_availability,
                        schedulingReviewPatientAvailabilityLayout,
                        false
                    )
                val bind = RowPatientAvailabilityBinding.bind(view)
                bind.patientAvailabilityHeader.text = otherViewModel.availability
                schedulingReviewPatientAvailabilityLayout.addView(view)

            }
            else{
                val availability = otherViewModel.availability
                // Example: "Mon Morning,Tue Afternoon" gives two entries, "Mon Morning" and "Tue
                // Afternoon". A null availability gives an empty list and no rows.
                val splitAvailability = availability?.split(",") ?: listOf()
                splitAvailability.forEach {
                    // Each entry is "<header> <description>"
                    val timeAvailability = it.split(" ", limit = 2)
                    val view =
                        layoutInflater.inflate(
                            R.layout.row_patient_availability,
                            schedulingReviewPatientAvailabilityLayout,
                            false
                        )
                    val bind = RowPatientAvailabilityBinding.bind(view)
                    bind.patientAvailabilityHeader.text = timeAvailability[0]
                    // Each entry must contain a space. Otherwise the split gives a one-element
                    // list and index 1 throws IndexOutOfBoundsException.
                    bind.patientAvailabilityDescription.text = timeAvailability[1]
                    schedulingReviewPatientAvailabilityLayout.addView(view)
                }
            }
            schedulingReviewRequestExplanationDescription.text =
                otherViewModel.reason

    }

    private fun initializeObserver() {
        otherViewModel.requestLiveData.observe(viewLifecycleOwner, Observer { state ->
            state?.let {
                // Any other status falls through to the empty else branch and leaves the layouts
                // as they are.
                when (it.status) {
                    DataState.Status.LOADING -> {
                        showLoading()
                    }
                    DataState.Status.SUCCESS -> {
                        // A SUCCESS with null data is handled the same way as an error.
                        it.data?.let {
                            showSuccess()
                            // The confirm screen is pushed onto the back stack, so going back
                            // returns to this review.
                            navigationManager.addFragmentToBackStack(CareSchedulingOtherConfirmFragment())
                        } ?: run {
                            showError()
                        }
                    }
                    DataState.Status.ERROR -> {
                        binding.loadingLayout.loadingContainerConstraintLayout.gone()
                        showError()
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Hides the review content and any earlier error so that only the loader shows while the
     * request runs.
     */
    private fun showLoading() = with(binding) {
        loadingLayout.loadingContainerConstraintLayout.visible()
        errorLayout.errorContainerConstraintLayout.gone()
        schedulingAppointmentScrollview.gone()
        schedulingAppointmentReviewHeader.gone()
        schedulingReviewAppointmentScheduleAppointment.gone()
        bottomButtonSpacer.gone()
        dividerView.gone()
    }

    /**
     * Restores the review content and button that showLoading or showError hid.
     */
    private fun showSuccess() = with(binding) {
        loadingLayout.loadingContainerConstraintLayout.gone()
        errorLayout.errorContainerConstraintLayout.gone()
        schedulingAppointmentScrollview.visible()
        schedulingAppointmentReviewHeader.visible()
        schedulingReviewAppointmentScheduleAppointment.visible()
        bottomButtonSpacer.visible()
        dividerView.visible()

    }

    /**
     * Hides the review content and shows the error panel with fixed texts.
     */
    private fun showError() = with(binding) {
        loadingLayout.loadingContainerConstraintLayout.gone()
        schedulingAppointmentScrollview.gone()
        schedulingAppointmentReviewHeader.gone()
        schedulingReviewAppointmentScheduleAppointment.gone()
        bottomButtonSpacer.gone()
        dividerView.gone()
        errorLayout.errorTitleTextView.text =
            getString(R.string.scheduling_were_having_technical_issues)
        errorLayout.errorSubtitleTextView.text =
            getString(R.string.scheduling_please_try_submitting_again)
        errorLayout.errorContainerConstraintLayout.visible()
        // Retry resubmits using the delegate selected at the time of the tap. Each call to
        // showError replaces the earlier listener, and no click analytics is sent from here.
        errorLayout.errorButtonTextView.setOnClickListener {
            loadingLayout.loadingContainerConstraintLayout.visible()
            otherViewModel.bookOtherAppointment(configRepository.selectedDelegate?.relationshipId)
        }
    }

    private fun adobePageLoad() {
        val data = Analytics.startAdobePageLoadMap()
        data[AdobeVariables.RelatedSiteSectionL1] = "online scheduling"
        data[AdobeVariables.PageName] = "new appointment request-review"
        data[AdobeVariables.SiteSectionL1] = "online scheduling"
        data[AdobeVariables.AppointmentType] =
            "requested"
        data[AdobeVariables.AppointmentReason] = "other"
        // Availability is reported as "latest slot" for first-available requests, or otherwise as
        // the number of comma-separated entries: "A,B,C" gives "3". A null availability gives the
        // text "null", because a null Int? turns into "null" through toString.
        if(otherViewModel.isFirstAvailableAppointment){
            data[AdobeVariables.AppointmentAvailability] = "latest slot"
        }
        else{
            val availability = otherViewModel.availability
            val splitAvailability = availability?.split(",")
            data[AdobeVariables.AppointmentAvailability] = splitAvailability?.size.toString()
        }
        Analytics.trackState("new appointment request-review", data)
    }

    /**
     * Called only from the schedule button, after the booking call has started. Its availability
     * value follows the same rule as adobePageLoad.
     */
    private fun adobeClick() {
        val data = Analytics.startAdobeClickMap()

        data[AdobeVariables.EventName] = "new appointment clicks"
        data[AdobeVariables.RelatedSiteSectionL1] = "online scheduling"
        // Empty strings are sent for the L2 and L3 sections rather than leaving those keys out of
        // the map.
        data[AdobeVariables.SiteSectionL2] = ""
        data[AdobeVariables.SiteSectionL3] = ""
        data[AdobeVariables.TargetUrl] = "submit request"
        data[AdobeVariables.LinkName] = "submit request"
        data[AdobeVariables.LinkRegion] =
            "appointments:new appointment:review appointment view"
        data[AdobeVariables.AppointmentType] =
            "requested"
        data[AdobeVariables.AppointmentReason] = "other"
        if(otherViewModel.isFirstAvailableAppointment){
            data[AdobeVariables.AppointmentAvailability] = "latest slot"
        }
        else{
            val availability = otherViewModel.availability
            val splitAvailability = availability?.split(",")
            data[AdobeVariables.AppointmentAvailability] = splitAvailability?.size.toString()
        }
        Analytics.trackAction("new appointment clicks", data)

    }

    override fun getToolbar(): Toolbar = binding.topToolbar

    override fun shouldShowToolbar() = true

    override fun shouldShowHomeAsUp() = true

    override fun shouldShowHomeButton() = true

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.scheduling, menu)
    }

    /**
     * Only the close action is handled here, by passing it to schedulingListener. Any other item
     * returns false, so the framework offers it to other handlers such as the home-as-up action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_close -> {
            schedulingListener.handleToolbarCloseButtonClick()
            true
        }
        else -> false
    }

    /**
     * The host is checked with a type test on NavigationManagerProvider. A null activity also ends
     * in the exception.
     */
    private fun resolveNavigationManager(activity: FragmentActivity?): NavigationManager {
        return when (activity) {
            is NavigationManagerProvider -> activity.getNavigationManager()
            else -> throw IllegalStateException("Hosting activity failed to provide a NavigationManager")
        }
    }

    /**
     * This name is reported as the Datadog RUM view on every resume.
     */
    override fun getPageName(): String = "Care Scheduling Other Review"
}
