/*
 * Shows the review screen of a care appointment before it is booked and handles the booking
 * result. The view model is scoped to the activity, so it supplies the reason, provider, location,
 * day and time chosen on earlier screens, and populateView copies them into the layout. A tap on
 * confirm, or on the retry button of the error layout, calls bookAppointment with the selected
 * delegate's relationship id and then observes bookedAppointment. The observer switches the screen
 * between the loading, success, message and error layouts. On success it stores the appointment id
 * on the view model and pushes the confirmation fragment. Page-load analytics are sent when the
 * view is created, and click analytics are sent on confirm.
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
import androidx.fragment.app.activityViewModels
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.core.utils.setTextIfOrElse
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentCareSchedulingAppointmentReviewBinding
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.BookedAppointment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.CareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.SchedulingBaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManagerProvider
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class CareSchedulingReviewFragment : SchedulingBaseFragment() {
    private lateinit var binding: FragmentCareSchedulingAppointmentReviewBinding
    @Inject
    lateinit var configRepository: ConfigRepository
    /**
     * Scoped to the host activity, so this fragment and the other scheduling screens share one
     * instance and its selections.
     */
    private val careSchedulingViewModel: CareSchedulingViewModel by activityViewModels()
    /**
     * Stays null until onActivityCreated runs.
     */
    private var navigationManager: NavigationManager? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws IllegalStateException when the host activity does not implement
        // NavigationManagerProvider, so this fragment can only live in such an activity.
        navigationManager = resolveNavigationManager(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater, not the inflater passed in, and does
        // not attach to the container.
        binding = FragmentCareSchedulingAppointmentReviewBinding.inflate(layoutInflater)
        // Injection happens here, before any click listener can read the lateinit
        // configRepository. Reading it earlier would throw UninitializedPropertyAccessException.
        getComponent(CareSchedulingComponent::class.java).apply {
            inject(this@CareSchedulingReviewFragment)
            inject(careSchedulingViewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enables onCreateOptionsMenu, which adds the scheduling menu with its close action.
        setHasOptionsMenu(true)
        val rescheduleTitle =
            getString(R.string.appointment_reschedule_appointment)
        val newTitle = getString(R.string.new_appointment)
        // Only an isRescheduleFlow of exactly true picks the reschedule title; false or null shows
        // the new-appointment title.
        binding.toolbarTitleTextView.text = setTextIfOrElse(
            {careSchedulingViewModel.isRescheduleFlow == true},
            rescheduleTitle,
            newTitle
        )
        setAsAccessibilityHeading(binding.toolbarTitleTextView)
        populateView()
        // bookAppointment is called before the observer is attached. LiveData hands its current
        // value to a newly active observer, so a status set during the call is still delivered.
        binding.schedulingReviewAppointmentScheduleAppointment.setOnClickListener {
            adobeClickAnalytics("confirm")
            val relationship = configRepository.getSelectedDelegate()
            careSchedulingViewModel.bookAppointment(relationship?.relationshipId)
            initializeObserver()
        }
        adobePageLoad("submit")
    }

    private fun initializeObserver() {
        // Every confirm or retry tap calls this again. Removing the existing observers first stops
        // one result from being handled once per earlier tap. This removes all observers
        // registered for this lifecycle owner, not just this one.
        careSchedulingViewModel.bookedAppointment.removeObservers(viewLifecycleOwner)
        careSchedulingViewModel.bookedAppointment.observe(viewLifecycleOwner) { response ->
            when (response?.status) {
                DataState.Status.LOADING -> {
                    showLoading()
                }
                DataState.Status.SUCCESS -> {
                    // A SUCCESS status still leads to the error screen when the payload is missing
                    // or carries a non-empty error string.
                    if (response.data?.data == null || !response.data.error.isNullOrEmpty()) {
                        showError()
                    } else {
                        // A code of 0 books the appointment and 400 shows the generic error. Any
                        // other code shows the server's message with the confirm button hidden, so
                        // it cannot be submitted again from that state.
                        when (response.data.data.status.code) {
                            0 -> {
                                showSuccess()
                                // The id is stored on the shared view model before the
                                // confirmation fragment is pushed.
                                careSchedulingViewModel.bookedAppointmentId = (
                                    findAppointmentId(response.data.data)
                                )
                                updateBaseFragmentListener.addBaseFragment(
                                    CareSchedulingConfirmFragment(), true
                                )
                            }

                            400 -> {
                                showError()
                            }
                            else -> {
                                showMessage(false,
                                    response.data.data.status.message
                                )
                            }
                        }

                    }
                }
                DataState.Status.ERROR -> {
                    showError()
                }
                else -> {}
            }

        }
    }

    private fun findAppointmentId(bookedAppointment: BookedAppointment): String {
        // Starts from the numeric id as text. If appointmentKeys is null or has no matching key,
        // this text is returned unchanged.
        var appointmentId = bookedAppointment.appointmentId.toString()
        val appointmentKeys = bookedAppointment.appointmentKeys
        // A key of type 20108 replaces the id with its value prefixed by "DA"
        appointmentKeys?.forEach {
            // The loop does not stop at the first match, so when several keys have this type the
            // last one wins. For example, id 123 with keys of types 10 and 20108 (value "X9")
            // returns "DAX9".
            if(it.type == 20108) {
                appointmentId = "DA" + it.value
            } }
        return appointmentId
    }

    private fun populateView() {
        // Missing selections are shown as empty text rather than hiding their views.
        val reasonDesc = careSchedulingViewModel.selectedReason?.reasonDesc ?: ""
        binding.schedulingReviewVisitReasonDescription.text = reasonDesc
        val name = careSchedulingViewModel.selectedProvider?.name ?:""
        binding.schedulingReviewProviderDetailsDescription.text = name
        val phone = careSchedulingViewModel.selectedProvider?.cdoPhone ?:""
        binding.schedulingReviewProviderDetailsPhone.text = phone

        // The location name and address are shown only when a location was chosen; otherwise both
        // views are hidden.
        if (careSchedulingViewModel.selectedLocation != null) {
            visible(binding.schedulingReviewProviderLocationDescription)
            visible(binding.schedulingReviewProviderLocationAddress)
            val selectedLocation = careSchedulingViewModel.selectedLocation?.practiceName ?: ""
            binding.schedulingReviewProviderLocationDescription.text = selectedLocation
            val addressTemplate = getString(R.string.scheduling_address_template)
            val selectedProviderStreet = careSchedulingViewModel.selectedLocation
                ?.practiceStreet ?:""
            val city = careSchedulingViewModel.selectedLocation?.practiceCity ?:""
            val state = careSchedulingViewModel.selectedLocation?.practiceState ?:""
            val zip  = careSchedulingViewModel.selectedLocation?.practiceZip ?:""

            // The template's placeholders are filled in the order street, city, state, zip.
            // Missing parts become empty strings.
            val providerAddress = String.format(
                addressTemplate,
                selectedProviderStreet,
                city,
                state,
                zip
            )
            binding.schedulingReviewProviderLocationAddress.text = providerAddress
        } else {
            gone(binding.schedulingReviewProviderLocationDescription)
            gone(binding.schedulingReviewProviderLocationAddress)
        }
        // The visit-type section is always hidden on this screen.
        gone(binding.schedulingReviewVisitTypeHeader)
        gone(binding.schedulingReviewVisitTypeDescription)
        // Formats as full weekday name, day without padding, abbreviated month and four-digit
        // year, using the default locale. A null day gives empty text.
        val day = careSchedulingViewModel.selectedDay?.format(
            DateTimeFormatter.ofPattern("EEEE, d MMM yyyy")
        )?:""
        binding.schedulingReviewAppointmentDetailsDescription.text = day
        var time = SafeDateFormat.toDateString(
            careSchedulingViewModel.selectedTime,
            "h:mm a zz", true
        )
        // Rewrites the meridiem marker, so "9:30 AM" followed by the zone becomes "9:30 a.m."
        // followed by the zone. A null result stays null and is shown as empty text.
        time = time?.replace("AM","a.m.")?.replace("PM", "p.m.")
        binding.schedulingReviewAppointmentDetailsTime.text = time ?: ""
    }

    /**
     * Hides the confirm button while the request runs, so it cannot be tapped again until a result
     * arrives.
     */
    private fun showLoading() {
        gone(binding.schedulingErrorIcon)
        visible(binding.loadingLayout.loadingContainerConstraintLayout)
        gone(binding.errorLayout.errorContainerConstraintLayout)
        gone(binding.schedulingAppointmentScrollview)
        gone(binding.schedulingAppointmentReviewHeader)
        gone(binding.schedulingReviewAppointmentScheduleAppointment)
        gone(binding.bottomButtonSpacer)
        gone(binding.dividerView)
    }

    /**
     * Leaves the error icon untouched, since the only caller runs after showLoading has already
     * hidden it.
     */
    private fun showSuccess() {
        gone(binding.loadingLayout.loadingContainerConstraintLayout)
        gone(binding.errorLayout.errorContainerConstraintLayout)
        visible(binding.schedulingAppointmentScrollview)
        visible(binding.schedulingAppointmentReviewHeader)
        visible(binding.schedulingReviewAppointmentScheduleAppointment)
        visible(binding.bottomButtonSpacer)
        visible(binding.dividerView)
    }

    /**
     * Reuses the review header to display the message, replacing its text, and shows the error
     * icon beside it.
     */
    private fun showMessage(shouldShowScheduleAppointmentButton: Boolean, message: String?) {
        gone(binding.loadingLayout.loadingContainerConstraintLayout)
        visible(binding.schedulingErrorIcon)
        binding.schedulingAppointmentReviewHeader.text = message
        visible(binding.schedulingAppointmentScrollview)
        visible(binding.schedulingAppointmentReviewHeader)
        if (shouldShowScheduleAppointmentButton) {
            visible(binding.schedulingReviewAppointmentScheduleAppointment)
        } else {
            gone(binding.schedulingReviewAppointmentScheduleAppointment)
        }
        visible(binding.bottomButtonSpacer)
        visible(binding.dividerView)
    }

    /**
     * Hides the review content and shows the error layout with fixed title and subtitle strings.
     */
    private fun showError() {
        gone(binding.loadingLayout.loadingContainerConstraintLayout)
        gone(binding.schedulingAppointmentScrollview)
        gone(binding.schedulingAppointmentReviewHeader)
        gone(binding.schedulingReviewAppointmentScheduleAppointment)
        gone(binding.bottomButtonSpacer)
        gone(binding.dividerView)
        binding.errorLayout.apply {
            errorTitleTextView
                .text = getString(R.string.scheduling_were_having_technical_issues)
            errorSubtitleTextView
                .text = getString(R.string.scheduling_please_try_submitting_again)
        }
        visible(binding.errorLayout.errorContainerConstraintLayout)
        // Retry repeats the confirm path but sends no click analytics. Each call replaces the
        // previous listener, so only one is ever attached.
        binding.errorLayout.errorButtonTextView.setOnClickListener {
            val relationship = configRepository.getSelectedDelegate()
            careSchedulingViewModel.bookAppointment(relationship?.relationshipId)
            initializeObserver()
        }
    }

    /**
     * The only caller passes "confirm"; a null action would be sent as the text "null".
     */
    private fun adobeClickAnalytics(action: String?=null) {
        val eventAttribute: HashMap<AdobeVariables, String> = hashMapOf(
            AdobeVariables.EventType to "click",
            AdobeVariables.EventAction to "track",
            AdobeVariables.EventName to "new appointment clicks",
            AdobeVariables.RelatedSiteSectionL1 to "online scheduling",
            AdobeVariables.SiteSectionL2 to "",
            AdobeVariables.SiteSectionL3 to "",
            AdobeVariables.LinkName to action.toString(),
            AdobeVariables.LinkRegion to "appointments:new appointment:review",
            AdobeVariables.TargetUrl to "schedule appointment confirmation",
            AdobeVariables.AppointmentReason to (careSchedulingViewModel
                .selectedReason?.reasonDesc ?: ""),
            AdobeVariables.AppointmentCountdown to
                    Duration.between(
                        ZonedDateTime.now().toLocalDate().atStartOfDay(ZoneId.systemDefault()),
                        careSchedulingViewModel.selectedTime
                    ).toDays().toString()

        )

        Analytics.trackAction("new appointment clicks", eventAttribute)
    }
    private fun adobePageLoad(action:String) {
        // Starts from the shared page-load map and overwrites or adds this screen's fields. The
        // action, "submit" from onViewCreated, is sent as the target URL.
        val pageLoadAttribute = Analytics.startAdobePageLoadMap()
        pageLoadAttribute[AdobeVariables.RelatedSiteSectionL1] = "online scheduling"
        pageLoadAttribute[AdobeVariables.PageName] = "new appointment-review"
        pageLoadAttribute[AdobeVariables.SiteSectionL1] = "online scheduling"
        pageLoadAttribute[AdobeVariables.SiteSectionL2] = ""
        pageLoadAttribute[AdobeVariables.SiteSectionL3] = ""
        pageLoadAttribute[AdobeVariables.TargetUrl] = action
        // Uses the same day-count rule as the click event.
        pageLoadAttribute[AdobeVariables.AppointmentCountdown] = Duration.between(
            ZonedDateTime.now().toLocalDate().atStartOfDay(ZoneId.systemDefault()),
            careSchedulingViewModel.selectedTime
        ).toDays().toString()
        Analytics.trackState("new appointment-review", pageLoadAttribute)
    }

    /**
     * Also used as the RUM view name in onResume.
     */
    override fun getPageName(): String {
        return "Care Scheduling Appointment Review"
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun getToolbar(): Toolbar {
        return binding.topToolbar
    }

    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.scheduling, menu)
    }

    override fun shouldShowHomeButton(): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the close action is consumed here. Other items return false so they are not handled
        // by this method.
        if (item.itemId == R.id.action_close) {
            schedulingListener.handleToolbarCloseButtonClick()
            return true
        }
        return false
    }
    override fun onResume() {
        super.onResume()
        // Records the RUM view on every resume, not only the first time the screen is shown.
        DatadogPredicate.rumView(getPageName())
    }private fun resolveNavigationManager(activity: FragmentActivity?): NavigationManager {
        // Called from onActivityCreated, so a host without a NavigationManagerProvider fails as
        // soon as the fragment attaches rather than later.
        if (activity is NavigationManagerProvider) {
            return activity.getNavigationManager()
        }
        throw IllegalStateException("Hosting activity failed to provide a NavigationManager")
    }
}
