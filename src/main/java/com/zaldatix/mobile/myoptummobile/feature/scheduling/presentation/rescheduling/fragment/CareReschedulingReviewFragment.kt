/*
 * Shows a review screen for a rescheduled or newly chosen appointment and, once the user confirms,
 * cancels the existing appointment and then books the slot chosen earlier. The confirm button
 * opens a dialog whose Yes action starts the cancellation. The cancellation observer starts the
 * booking only after the cancellation succeeds, and for some visit reasons it also sends a
 * reschedule notification. The booking observer then stores the new appointment id and moves on to
 * the confirmation fragment. Selections, flow flags and results are shared through the
 * activity-scoped CareSchedulingViewModel, and the arguments must come from newInstance so
 * onCreateView can read them.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.rescheduling.fragment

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
import androidx.lifecycle.Observer
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.AppUtils
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.createAlertDialog
import com.zaldatix.mobile.myoptummobile.core.utils.createLoadingDialog
import com.zaldatix.mobile.myoptummobile.core.utils.getAdobeVisitType
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.core.utils.setTextIfOrElse
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentCareReschedulingAppointmentReviewBinding
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.Appointment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.BookedAppointment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.RescheduleAppointmentNotificationBody
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.CareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingActivity
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModel
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingConfirmFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.SchedulingBaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManagerProvider
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

class CareReschedulingReviewFragment : SchedulingBaseFragment() {

    /**
     * Assigned in onCreateView; every view helper below reads it, so none of them may run before
     * the view is inflated.
     */
    private lateinit var binding: FragmentCareReschedulingAppointmentReviewBinding
    /**
     * Read from the arguments bundle; when it is null the confirm and retry dialogs close without
     * starting any cancellation, and the address and provider texts fall back to defaults.
     */
    private var appointment: Appointment? = null
    /**
     * Decides whether populateView shows the provider location block; video and phone visits are
     * expected to pass false.
     */
    private var isInPerson: Boolean = true
    private var navigationManager: NavigationManager? = null
    /**
     * Activity-scoped, so the slot, day, time and reason picked on earlier screens of the same
     * activity are visible here, and bookedAppointmentId written here is visible to the
     * confirmation fragment.
     */
    private val careSchedulingViewModel: CareSchedulingViewModel by activityViewModels()

    /**
     * Injected in onCreateView; its selected delegate's relationshipId goes with each cancel, book
     * and notify call so they act for the chosen family member.
     */
    @Inject
    lateinit var configRepository: ConfigRepository

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Fails fast with IllegalStateException when the host activity does not implement
        // NavigationManagerProvider, so this fragment can only be hosted by such activities.
        navigationManager = resolveNavigationManager(activity)
    }

    private fun resolveNavigationManager(activity: FragmentActivity?): NavigationManager {
        return if (activity is NavigationManagerProvider) {
            activity.getNavigationManager()
        } else {
            throw IllegalStateException("Hosting activity failed to provide a NavigationManager")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the fragment's own layoutInflater and no parent container; the inflater
        // argument is not used.
        binding =
            FragmentCareReschedulingAppointmentReviewBinding.inflate(layoutInflater)
        // Both the fragment and the shared view model are injected before any observer or click
        // handler can touch configRepository or the view model's dependencies.
        getComponent(CareSchedulingComponent::class.java).apply {
            inject(this@CareReschedulingReviewFragment)
            inject(careSchedulingViewModel)
        }
        // Keys match the ones written by newInstance; a fragment built any other way gets a null
        // appointment.
        appointment = arguments?.getParcelable(KEY_RESCHEDULE_APPOINTMENT)
        // Bundle.getBoolean returns false for a missing key, so the true default applies only when
        // there is no arguments bundle at all.
        isInPerson = arguments?.getBoolean(KEY_IS_IN_PERSON) ?: true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed for onCreateOptionsMenu to be called and the close action to appear.
        setHasOptionsMenu(true)
        // Only a flag equal to true picks the reschedule wording; any other value picks the
        // new-appointment wording, and the same rule drives the two texts below.
        binding.toolbarTitleTextView.text =
            setTextIfOrElse(
                { careSchedulingViewModel.isRescheduleFlow == true },
                getString(R.string.appointment_reschedule_appointment),
                getString(R.string.new_appointment)
            )
        binding.toolbarTitleTextView.setAsAccessibilityHeading()
        binding.rescheduleAppointmentTitleTextView.text =
            setTextIfOrElse(
                { careSchedulingViewModel.isRescheduleFlow == true },
                getString(R.string.scheduling_review_this_information_reschedule),
                getString(R.string.scheduling_review_this_information_schedule)
            )
        binding.reschedulingReviewAppointmentRescheduleAppointment.text =
            setTextIfOrElse(
                { careSchedulingViewModel.isRescheduleFlow == true },
                getString(R.string.appointment_reschedule_appointment),
                getString(R.string.scheduling_schedule_appointment)
            )
        // Observers are registered before the click listener exists, so the first state emitted by
        // a cancel or book request is never missed.
        initializeObserver()
        populateView()
        binding.reschedulingReviewAppointmentRescheduleAppointment.setOnClickListener {
            adobeClickAnalytics("confirm")
            // Yes only cancels the current appointment; the booking is started later by the
            // cancellation observer, so the old appointment is gone before the new slot is
            // requested.
            val alertDialog = createAlertDialog(
                getString(R.string.appointment_reschedule_question),
                getString(R.string.appointment_reschedule_message),
                getString(R.string.yes),
                { dialog, _ ->
                    appointment?.let {
                        careSchedulingViewModel.cancelAppointmentV3(
                            configRepository.selectedDelegate?.relationshipId,
                            it
                        )
                    }
                    dialog.dismiss()
                },
                getString(R.string.no),
                { dialog, _ -> dialog.dismiss() }
            )
            alertDialog.show()
        }
    }

    @Suppress("LongMethod")
    private fun initializeObserver() {
        // One dialog instance is reused for every cancellation state: shown on LOADING and
        // dismissed on SUCCESS or ERROR.
        val dialog = this.createLoadingDialog(getString(R.string.scheduling_cancelling_appointment))
        careSchedulingViewModel.cancelAppointment.observe(viewLifecycleOwner, Observer { states ->
            states?.let { state ->
                when (state.status) {
                    DataState.Status.LOADING -> {
                        dialog.show()
                    }
                    DataState.Status.SUCCESS -> {
                        dialog.dismiss()
                        // A success status can still carry a failure: missing data, a top-level
                        // error or a nested error each route to the retry dialog instead of
                        // booking.
                        if (state.data == null || !state.data.error.isNullOrEmpty() || !state.data.data?.error.isNullOrEmpty()) {
                            showCancelDialogError()
                        } else {
                            val delegate = configRepository.selectedDelegate
                            // Booking starts only here, after a cancellation response with no
                            // error fields.
                            careSchedulingViewModel.bookAppointment(delegate?.relationshipId)
                            // The notification is sent only for these reason IDs; a null
                            // appointment or reason ID never matches.
                            val timelyCareFlow = listOf("NEW", "NSV", "VNE", "CPE", "PDV", "HMV")
                            if (timelyCareFlow.contains(appointment?.apptReasonID)) {
                                // Joins the selected slot's date and time with a space so the
                                // "yyyy-MM-dd HH:mm" input pattern below can parse them together
                                // before they are reformatted to "MM/dd/yyyy HH:mm:ss".
                                val selectedSlotDate =
                                    careSchedulingViewModel.selectedSlot?.date + " " +
                                        careSchedulingViewModel.selectedSlot?.time
                                // Sent right after the booking call, without waiting for the
                                // booking result, and carries both the old appointment time and
                                // the new slot time.
                                careSchedulingViewModel.notifyAppointmentReschedule(
                                    delegate?.relationshipId,
                                    RescheduleAppointmentNotificationBody(
                                        appointment?.apptDatetime,
                                        SafeDateFormat.reformatLocalDateTime(
                                            selectedSlotDate,
                                            "yyyy-MM-dd HH:mm",
                                            "MM/dd/yyyy HH:mm:ss"
                                        ),
                                        appointment?.apptReasonID,
                                        appointment?.provider?.npi
                                    )
                                )
                            }
                        }
                    }
                    // A failed cancellation offers the same retry dialog as a success response
                    // that carries an error.
                    DataState.Status.ERROR -> {
                        dialog.dismiss()
                        showCancelDialogError()
                    }
                    else -> {
                        // not implemented
                    }
                }
            }
        })
        careSchedulingViewModel.bookedAppointment.observe(viewLifecycleOwner, Observer { states ->
            states?.let { state ->
                when (state.status) {
                    DataState.Status.SUCCESS -> {
                        // Missing response data or a non-empty top-level error counts as a booking
                        // failure even under a success status.
                        if (state.data?.data == null || !state.data.error.isNullOrEmpty()) {
                            showBookDialogError()
                        } else {
                            // Status code 0 is the only success; every other code, 400 included,
                            // ends in showBookDialogError.
                            if (state.data.data.status.code != 0) {
                                if (state.data.data.status.code != 400) {
                                    showBookDialogError(
                                        state.data.data.status.message
                                            ?: getString(R.string.scheduling_were_having_technical_issues)
                                    )
                                } else {
                                    showBookDialogError()
                                }
                            } else {
                                // Restores the review views that showLoading hid before this
                                // screen is replaced.
                                showSuccess()
                                // Stored on the shared view model so CareSchedulingConfirmFragment
                                // can read the id of the new booking.
                                careSchedulingViewModel.bookedAppointmentId = (
                                    findAppointmentId(state.data.data)
                                )
                                updateBaseFragmentListener.addBaseFragment(
                                    CareSchedulingConfirmFragment(), true
                                )
                            }
                        }
                    }
                    DataState.Status.LOADING -> {
                        showLoading()
                    }
                    DataState.Status.ERROR -> {
                        showBookDialogError()
                    }
                    else -> {
                        // not implemented
                    }
                }
            }
        })

        careSchedulingViewModel.rescheduleAppointmentNotificationLiveData.observe(
            viewLifecycleOwner,
            Observer {
                when (it.status) {
                    DataState.Status.ERROR -> {
                    }
                    DataState.Status.SUCCESS -> {
                    }
                    else -> {
                    }
                }
            }
        )
    }

    // A key of type 20108 replaces the id with "DA" followed by the key's value
    private fun findAppointmentId(responseData: BookedAppointment): String {
        var appointmentId: String = responseData.appointmentId.toString()
        // Keys are scanned without stopping, so when several keys have type 20108 the last one
        // wins, e.g. keys with values X1 then X2 give "DAX2"; with no keys, or a null key list,
        // the plain appointmentId text is kept.
        responseData.appointmentKeys?.forEach { keys ->
            if (keys.type == 20108) {
                appointmentId = "DA" + keys.value
            }
        }
        return appointmentId
    }

    private fun populateView() {
        // The visit reason text is still filled in below, but its container stays hidden.
        binding.visitReasonConstraintLayout.gone()
        binding.visitReasonValueTextView.text =
            appointment?.docASAPVisitReason ?: context?.getString(R.string.hyphen_unicode)
        binding.providerDetailsValueTextView.text = appointment?.provider?.name ?: ""
        // Shown for any non-null phone, an empty string included; hidden only when the value is
        // null.
        if (appointment?.cdoPhone != null) {
            binding.providerDetailsPhoneNumberTextView.visible()
            binding.providerDetailsPhoneNumberTextView.text = appointment?.cdoPhone ?: ""
        } else {
            binding.providerDetailsPhoneNumberTextView.gone()
        }

        if (isInPerson) {
            binding.providerLocationConstraintLayout.visible()
            binding.providerLocationNameTextView.text =
                AppUtils.capitalizeFirstCharEachWord(appointment?.provider?.providerLocation?.name)
                    ?: ""
            val address2 = appointment?.provider?.providerLocation?.addr2 ?: ""
            // Lays out the address as "addr1 addr2" on one line and "city, state zip" on the next;
            // a missing addr2 leaves only a trailing space.
            val address =
                "${appointment?.provider?.providerLocation?.addr1} $address2\n${appointment?.provider?.providerLocation?.city}, ${appointment?.provider?.providerLocation?.state} ${appointment?.provider?.providerLocation?.zip}"
            binding.providerLocationAddressTextView.text = address
        } else {
            binding.providerLocationConstraintLayout.gone()
        }
        binding.visitTypeValueTextView.text = getTypeOfVisit(appointment?.channel)
        // Uses the formatter's default locale, so day and month names follow the device language;
        // a missing selected day leaves the field empty.
        binding.appointmentDetailsValueTextView.text =
            careSchedulingViewModel.selectedDay?.format(
                DateTimeFormatter.ofPattern("EEEE, d MMM yyyy")
            )
                ?: ""
        // Write AM/PM as a.m./p.m.
        val dateString =
            SafeDateFormat.toDateString(careSchedulingViewModel.selectedTime, "h:mm a zz", true)
        // The replacement is case-sensitive, so only upper-case markers change, e.g. "3:45 PM EST"
        // becomes "3:45 p.m. EST"; a null result from toDateString shows an empty field.
        val timeAndZoneId =
            dateString?.replace("AM", "a.m.")?.replace("PM", "p.m.")
                ?: ""
        binding.appointmentDetailsTimeTextView.text = timeAndZoneId
    }

    // Appointment type switcher
    private fun getTypeOfVisit(visitType: String?): String {
        // Both sides are lower-cased with Locale.US before comparing against the localized labels;
        // a null channel or any unmatched value is shown as an in-person visit.
        return when (visitType?.lowercase(Locale.US)) {
            getString(R.string.appointment_phone_appointment)
                .lowercase(Locale.US) -> getString(R.string.appointment_phone_visit)
            getString(R.string.appointment_telehealth).lowercase(Locale.US) -> getString(
                R.string.appointment_video_visit
            )
            else -> getString(R.string.appointment_in_person_visit)
        }
    }

    /**
     * Hides the whole review page and confirm button while a booking is in flight so it cannot be
     * confirmed twice from this screen.
     */
    private fun showLoading() {
        binding.loadingLayout.loadingContainerConstraintLayout.visible()
        binding.errorLayout.errorContainerConstraintLayout.gone()
        binding.rescheduleReviewPageScrollView.gone()
        binding.rescheduleAppointmentTitleTextView.gone()
        binding.reschedulingReviewAppointmentRescheduleAppointment.gone()
        binding.dividerView.gone()
    }

    /**
     * Reverses showLoading and also hides any error block.
     */
    private fun showSuccess() {
        binding.loadingLayout.loadingContainerConstraintLayout.gone()
        binding.errorLayout.errorContainerConstraintLayout.gone()
        binding.rescheduleReviewPageScrollView.visible()
        binding.rescheduleAppointmentTitleTextView.visible()
        binding.reschedulingReviewAppointmentRescheduleAppointment.visible()
        binding.dividerView.visible()
    }

    /**
     * The retry button books again with the provider NPI, visit reason and location ID passed
     * explicitly; it does not repeat the cancellation.
     */
    private fun showError() {
        binding.loadingLayout.loadingContainerConstraintLayout.gone()
        binding.rescheduleReviewPageScrollView.gone()
        binding.rescheduleAppointmentTitleTextView.gone()
        binding.reschedulingReviewAppointmentRescheduleAppointment.gone()
        binding.dividerView.gone()
        binding.errorLayout.errorTitleTextView.text =
            getString(R.string.scheduling_were_having_technical_issues)
        binding.errorLayout.errorSubtitleTextView.text =
            getString(R.string.scheduling_please_try_submitting_again)
        binding.errorLayout.errorContainerConstraintLayout.visible()
        binding.errorLayout.errorButtonTextView.setOnClickListener {
            val delegate = configRepository.selectedDelegate
            careSchedulingViewModel.bookAppointment(
                delegate?.relationshipId,
                appointment?.provider?.npi,
                appointment?.docASAPVisitReason,
                appointment?.locationId
            )
        }
    }

    /**
     * Try again repeats cancelAppointmentV3 with the same appointment, which re-enters the
     * cancellation observer and, on success, the booking path.
     */
    private fun showCancelDialogError() {
        val alertDialog = createAlertDialog(
            getString(R.string.scheduling_connection_error),
            getString(R.string.appointment_please_check_your_connection),
            getString(R.string.try_again),
            { dialog, _ ->
                appointment?.let {
                    careSchedulingViewModel.cancelAppointmentV3(
                        configRepository.selectedDelegate?.relationshipId,
                        it
                    )
                }
                dialog.dismiss()
            },
            getString(R.string.global_cancel),
            { dialog, _ -> dialog.dismiss() }
        )
        alertDialog.show()
    }

    private fun showBookDialogError(errorMessage: String = "") {
        // Restores the review views hidden by showLoading so they remain behind the dialog.
        showSuccess()
        // The message says the old appointment was cancelled, which holds because booking only
        // starts after a successful cancellation; Schedule closes the current flow and starts
        // CareSchedulingActivity again.
        val alertDialog = createAlertDialog(
            getString(R.string.scheduling_were_unable_to_reschedule),
            getString(R.string.scheduling_we_successfully_cancelled),
            getString(R.string.schedule),
            { dialog, _ ->
                schedulingListener.handleToolbarCloseButtonClick()
                CareSchedulingActivity.start(
                    requireContext()
                )
                dialog.dismiss()
            },
            getString(R.string.global_cancel),
            { dialog, _ -> dialog.dismiss() }
        )
        alertDialog.show()
    }

    override fun getToolbar(): Toolbar? {
        // Hands the layout's own toolbar to the base fragment, which the three flags below
        // configure with a title, an up arrow and a home button.
        return binding.topToolbar
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    override fun shouldShowHomeButton(): Boolean {
        return true
    }

    // Menu Icons Visibility
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Inflates the scheduling menu, whose close item is handled in onOptionsItemSelected.
        inflater.inflate(R.menu.scheduling, menu)
    }

    // Handling Menu Buttons
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the close item is consumed; returning false for any other item lets the host
        // activity handle it.
        var handled = false
        if (item.itemId == R.id.action_close) {
            schedulingListener.handleToolbarCloseButtonClick()
            handled = true
        }
        return handled
    }

    override fun onResume() {
        super.onResume()
        // Reports this screen as a RUM view under the name returned by getPageName each time it
        // resumes.
        DatadogPredicate.rumView(pageName)
    }

    override fun getPageName(): String {
        return "Care Scheduling Appointment Review"
    }

    /**
     * The action is sent as both link name and target URL; a null action becomes the text "null".
     */
    private fun adobeClickAnalytics(action: String? = null) {
        val trackingMap = hashMapOf(
            AdobeVariables.EventType to "click",
            AdobeVariables.EventAction to "track",
            AdobeVariables.EventName to "appointment clicks",
            AdobeVariables.RelatedSiteSectionL1 to "online scheduling",
            AdobeVariables.SiteSectionL2 to "",
            AdobeVariables.SiteSectionL3 to "",
            AdobeVariables.LinkName to action.toString(),
            AdobeVariables.LinkRegion to "appointments:reschedule appointment:review",
            AdobeVariables.TargetUrl to action.toString(),
            AdobeVariables.AppointmentType to context.getAdobeVisitType(
                appointment?.channel
            ),
            AdobeVariables.AppointmentReason to (careSchedulingViewModel.selectedReason?.reasonDesc ?: ""),
            AdobeVariables.AppointmentCountdown to (SafeDateFormat.toDate(
                appointment?.appointmentDateAndTime,
                "MM/dd/yyyy HH:mm:ss z"
            )?.let {
                // Counts whole days from the start of today in the device zone to the appointment
                // instant; toDays truncates, so an appointment 2 days 10 hours after today's
                // midnight reports "2", and a date that fails to parse reports an empty string.
                Duration.between(ZonedDateTime.now().toLocalDate().atStartOfDay(ZoneId.systemDefault()), it)
                    .toDays().toString()
            } ?: "")
        )
        Analytics.trackAction("appointment clicks", trackingMap)
    }
    companion object {

        /**
         * Bundle keys shared by newInstance and onCreateView; changing one side alone loses the
         * argument.
         */
        private const val KEY_RESCHEDULE_APPOINTMENT = "reschedule_appointment"
        private const val KEY_IS_IN_PERSON = "is_in_person_visit"
        const val KEY_CANCEL_CODE = "20094"

        /**
         * Stores the appointment and visit mode in the arguments bundle rather than in fields, so
         * they are still there when the system recreates the fragment.
         */
        fun newInstance(
            appointment: Appointment?,
            isInPerson: Boolean
        ): CareReschedulingReviewFragment {
            return CareReschedulingReviewFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_RESCHEDULE_APPOINTMENT, appointment)
                    putBoolean(KEY_IS_IN_PERSON, isInPerson)
                }
            }
        }
    }
}
