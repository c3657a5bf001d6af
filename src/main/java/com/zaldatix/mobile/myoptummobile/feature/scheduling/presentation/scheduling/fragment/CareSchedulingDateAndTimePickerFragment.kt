/*
 * Lets the user pick an appointment date and time slot, keeping every choice in an activity-scoped
 * CareSchedulingViewModel so the selections outlive this screen's view. On a fresh start it
 * requests slots from today to the end of the month and observes the slots result to show a
 * loading view, the picker, or a message when the result is a single dateless entry. The date row
 * opens a calendar bottom sheet whose callback stores the date and that day's slots; the time row
 * opens a slots sheet only when those slots exist. The review button checks the choices in a fixed
 * order and then navigates to the reschedule or new-appointment review screen.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.accessibilityFocus
import com.zaldatix.mobile.myoptummobile.core.utils.dialPhoneNumber
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.link
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.core.utils.setTextIfOrElse
import com.zaldatix.mobile.myoptummobile.data.model.ConfigFeature
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentCareScheduleDateTimePickerBinding
import com.zaldatix.mobile.myoptummobile.feature.calendar.BottomSheetCalenderSelectionFragment
import com.zaldatix.mobile.myoptummobile.feature.calendar.BottomSheetSlotsSelectionFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.CareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.rescheduling.fragment.CareReschedulingReviewFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.SchedulingBaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManagerProvider
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import java.time.Duration
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

class CareSchedulingDateAndTimePickerFragment : SchedulingBaseFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCareScheduleDateTimePickerBinding

    /**
     * Injected in onCreate and first read in onViewCreated for the appointment-request feature
     * check, so injection must happen before the view is built.
     */
    @Inject
    lateinit var configRepository: ConfigRepository
    /**
     * Set in onActivityCreated from the host activity; only the click handlers use it.
     */
    private lateinit var navigationManager: NavigationManager

    override fun getToolbar(): Toolbar = binding.topToolbar
    override fun getPageName(): String = "Care Scheduling Date picker"
    override fun shouldShowToolbar(): Boolean = true
    override fun shouldShowHomeAsUp(): Boolean = true
    override fun shouldShowHomeButton(): Boolean = true

    /**
     * Shared with the other scheduling fragments of the same activity, so selections made here are
     * still present when the review screen reads them or when the user comes back.
     */
    private val careSchedulingViewModel: CareSchedulingViewModel by activityViewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Fails fast with IllegalStateException when the host activity does not supply a
        // NavigationManager.
        navigationManager = resolveNavigationManager(activity)
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.white)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same component injects both this fragment and the shared view model.
        getComponent(CareSchedulingComponent::class.java).apply {
            inject(this@CareSchedulingDateAndTimePickerFragment)
            inject(careSchedulingViewModel)
        }

        // Clears the shared selections each time a fragment instance is created, so onViewCreated
        // sees a null date and fetches slots again.
        resetData()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own inflater and no parent, so the root is not attached
        // here.
        binding = FragmentCareScheduleDateTimePickerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears observers of schedulingSlotsLiveData that are tied to this view's lifecycle
        // owner.
        careSchedulingViewModel.schedulingSlotsLiveData.removeObservers(viewLifecycleOwner)

        // A null date means a fresh instance after resetData; a non-null date means only the view
        // was rebuilt, for example on return from the review screen, so the labels are restored
        // from the view model instead of refetching.
        if (careSchedulingViewModel.lastSelectedDate == null) {
            // The range runs from today to the month's last day, both as yyyy-MM-dd; opened on the
            // 14th of a 30-day month it covers the 14th through the 30th.
            val firstDate =
                LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            val lastDate = YearMonth.now().atEndOfMonth()
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            careSchedulingViewModel.fetchSlots(startDate = firstDate, endDate = lastDate)
        } else {
            binding.dateAndTimeLayout.visible()
            // Turns the stored ISO date into a long weekday, month, day and year label.
            binding.selectADate.text = SafeDateFormat.reformatLocalDate(
                careSchedulingViewModel.lastSelectedDate.toString(),
                "yyyy-MM-dd", "EEEE, MMM d, yyyy"
            )
            var selectedTimeStr = SafeDateFormat.toDateString(
                careSchedulingViewModel.selectedTime, "h:mm a zz", true
            )

            // Drops whole-hour minutes, so "9:00 AM EST" becomes "9 AM EST" and then "9 a.m. EST";
            // "9:30 AM EST" keeps its minutes. Every ":00" in the string is removed, not only the
            // first.
            if (selectedTimeStr != null && selectedTimeStr.contains(":00")) {
                selectedTimeStr = selectedTimeStr.replace(":00", "")
            }
            // When formatting returned null the label text is set to null.
            binding.selectATime.text =
                selectedTimeStr?.replace("AM", "a.m.")?.replace("PM", "p.m.")
        }
        // The request-appointment entry is shown and wired only when the APPT_REQUEST feature is
        // enabled.
        if (configRepository.hasFeature(ConfigFeature.APPT_REQUEST)) {
            binding.requestAppointmentLayout.visible()
            binding.requestAnAppointment.setOnClickListener {
                navigationManager.addFragmentToBackStack(CareSchedulingOtherIntroFragment())
            }
        }


        // LiveData hands the latest value to a new observer, so registering after fetchSlots still
        // delivers that result.
        observerSlots()
        setAccessibility()
        initializeClickListeners()
    }

    /**
     * Clears the date, slot, time and slot list together so no stale time from a previous visit
     * survives.
     */
    private fun resetData() {
        careSchedulingViewModel.lastSelectedDate = null
        careSchedulingViewModel.selectedSlot = null
        careSchedulingViewModel.selectedTime = null
        careSchedulingViewModel.selectedDateSlots = arrayListOf()
    }

    private fun initializeClickListeners() {

        binding.dateLayout.setOnClickListener {
            // Both sheets are shown with the same tag; the safe cast makes this check match only a
            // calendar sheet, which keeps repeated taps from stacking calendars.
            if (childFragmentManager.findFragmentByTag(javaClass.name) as? BottomSheetCalenderSelectionFragment == null) {
                val calendarSheet = BottomSheetCalenderSelectionFragment()
                careSchedulingViewModel.schedulingSlotsLiveData.removeObservers(viewLifecycleOwner)
                // The callback receives a pair of the chosen date and that date's slots.
                calendarSheet.setOnDateSelectedListener { selectedDate ->
                    binding.selectADate.visible()
                    binding.selectATime.visible()
                    binding.selectDateTimeError.gone()
                    binding.selectADateError.gone()
                    binding.selectATimeError.gone()
                    // An empty slot list means the chosen date has no openings, so the date is
                    // dropped and the labels go back to their prompts.
                    if (selectedDate.second.isNotEmpty()) {
                        binding.selectADate.text = SafeDateFormat.reformatLocalDate(
                            selectedDate.first.toString(),
                            "yyyy-MM-dd", "EEEE, MMM d, yyyy"
                        )
                        careSchedulingViewModel.lastSelectedDate = selectedDate.first
                        careSchedulingViewModel.selectedDateSlots = selectedDate.second
                        binding.selectATime.text = getString(R.string.schedule_select_a_time)
                    } else {
                        binding.selectADate.text = getString(R.string.schedule_select_a_date)
                        binding.selectATime.text = getString(R.string.schedule_select_a_date_first)
                        careSchedulingViewModel.selectedDateSlots = arrayListOf()
                        careSchedulingViewModel.lastSelectedDate = null
                    }
                    // Any earlier time belonged to the old date, so it is cleared on every date
                    // callback.
                    careSchedulingViewModel.selectedTime = null
                    careSchedulingViewModel.selectedSlot = null
                }
                calendarSheet.show(childFragmentManager, javaClass.name)
            }
        }

        binding.timeLayout.setOnClickListener {
            // Same tag check as the date row, matching only a slots sheet.
            if (childFragmentManager.findFragmentByTag(javaClass.name) as? BottomSheetSlotsSelectionFragment == null) {
                // Without slots for a date there is nothing to choose from, so the date error is
                // shown instead of the sheet.
                if (!careSchedulingViewModel.selectedDateSlots.isNullOrEmpty()) {
                    val slotsSheet = BottomSheetSlotsSelectionFragment()
                    // The callback receives a pair of slot and time; both must be non-null for the
                    // choice to be kept.
                    slotsSheet.setOnSlotSelectedListener { selectedTime ->
                        binding.selectATime.visible()
                        binding.selectATimeError.gone()
                        if (selectedTime.first != null && selectedTime.second != null) {
                            // Same formatting as the restore path: "2:00 PM CST" is shown as "2
                            // p.m. CST".
                            var selectedTimeStr = SafeDateFormat.toDateString(
                                selectedTime.second, "h:mm a zz", true
                            )
                            if (selectedTimeStr != null && selectedTimeStr.contains(":00")) {
                                selectedTimeStr = selectedTimeStr.replace(":00", "")
                            }
                            binding.selectATime.text =
                                selectedTimeStr?.replace("AM", "a.m.")?.replace("PM", "p.m.")
                            careSchedulingViewModel.selectedSlot = selectedTime.first
                            careSchedulingViewModel.selectedTime = selectedTime.second
                        } else {
                            binding.selectATime.text = getString(R.string.schedule_select_a_time)
                            careSchedulingViewModel.selectedSlot = null
                            careSchedulingViewModel.selectedTime = null
                        }
                    }
                    slotsSheet.show(childFragmentManager, javaClass.name)
                } else {
                    selectADateError()
                }
            }
        }

        binding.reviewAppointmentDetailsButton.setOnClickListener {
            // Nothing picked yet: ask for a date and time together
            if (careSchedulingViewModel.selectedSlot == null && careSchedulingViewModel.selectedTime == null &&
                careSchedulingViewModel.selectedDateSlots?.isEmpty() == true
            ) {
                binding.selectDateTimeError.visible()
                binding.selectDateTimeError.accessibilityFocus()
                binding.selectDateTimeError.announceForAccessibility(
                    "Error: " + getString(R.string.scheduling_select_a_date_appt)
                )
                binding.selectATime.visible()
                binding.selectADate.visible()
                binding.selectATimeError.gone()
                binding.selectADateError.gone()
                return@setOnClickListener
            }
            // Reached when at least one of slot or time is set, or the slot list is non-empty or
            // null; a null list fails the isEmpty() == true test and is treated like a filled one.
            // The remaining checks run in order: empty list shows the date error, missing slot and
            // time shows the time error, otherwise navigation happens.
            if (careSchedulingViewModel.selectedDateSlots?.isEmpty() == true) {
                selectADateError()
            } else if (careSchedulingViewModel.selectedSlot == null && careSchedulingViewModel.selectedTime == null) {

                binding.selectDateTimeError.gone()
                // Hides the time label so the time error takes its place.
                binding.selectATime.gone()
                binding.selectATimeError.visible()
                binding.selectATimeError.accessibilityFocus()
                binding.selectATimeError.announceForAccessibility(
                    "Error: " + getString(
                        R.string.schedule_select_a_time
                    )
                )
            } else {
                binding.selectDateTimeError.gone()
                binding.selectADateError.gone()
                binding.selectATimeError.gone()
                adobeClickAnalytics("next")

                // A null flag counts as the new-appointment flow.
                if (careSchedulingViewModel.isRescheduleFlow == true) {
                    // The !! throws NullPointerException if isInPersonAppointment is null in the
                    // reschedule flow.
                    navigationManager.addFragmentToBackStack(
                        CareReschedulingReviewFragment.newInstance(
                            careSchedulingViewModel.rescheduleAppointment,
                            careSchedulingViewModel.isInPersonAppointment!!
                        )
                    )
                } else {
                    navigationManager.addFragmentToBackStack(CareSchedulingReviewFragment())
                }

            }
        }
        binding.closeButton.setOnClickListener {
           // Closing is handed to schedulingListener from the base fragment.
           schedulingListener.handleToolbarCloseButtonClick()
        }


    }

    private fun observerSlots() {
        careSchedulingViewModel.slots.observe(viewLifecycleOwner) {
            // Null values are ignored.
            it ?: return@observe

            when (it.status) {
                DataState.Status.SUCCESS -> {
                    binding.loadingView.gone()
                    // Any other success result, including an empty list or several entries, shows
                    // the picker.
                    if (it.data != null && it.data.isNotEmpty() && it.data!!.size == 1 && it.data[0].date == null) {
                        // A single slot without a date carries a message; show it only if it
                        // mentions an emergency, otherwise show the "no appointments" text
                        val message = it.data[0].message
                        // A null message becomes an empty string, which never matches and so
                        // yields the no-appointments text. Matching the stem "emergenc" in
                        // lowercase accepts both "Emergency" and "emergencies".
                        val plainTextMessage = Html.fromHtml(message?:"", Html.FROM_HTML_MODE_COMPACT).toString()
                        var spannableText =
                            if (plainTextMessage.lowercase(Locale.ROOT).contains("emergenc"))
                                plainTextMessage
                            else getString(R.string.schedule_no_appointments)

                        binding.emergencyAptMessage.visible()
                        spannableText(spannableText)
                    } else {
                        binding.dateAndTimeLayout.visible()
                    }
                }

                // On error the picker is still shown so the user can try choosing a date.
                DataState.Status.ERROR -> {
                    binding.loadingView.gone()
                    binding.dateAndTimeLayout.visible()
                }

                // Loading only reveals the loading view; it hides nothing.
                DataState.Status.LOADING -> {
                    binding.loadingView.visible()
                }

                else -> {} // Do Nothing
            }
        }
    }



    /**
     * Shows the message with the appointments phone number passed to the link helper with an empty
     * action; dialing is done by the whole view's click listener.
     */
    private fun spannableText(spannableString: String) {
        val spannableStringBuilder = SpannableString(spannableString)
        val phoneNo = getString(R.string.appointments_phone_no)
        spannableStringBuilder.link(
            phoneNo, true
        ) {}

        binding.emergencyAptMessage.text = spannableStringBuilder
        binding.emergencyAptMessage.setOnClickListener {
            requireActivity().dialPhoneNumber(
                context?.getString(R.string.appointments_phone_no) ?: ""
            )
        }
        // Transparent highlight keeps the tapped text from being tinted.
        binding.emergencyAptMessage.highlightColor = Color.TRANSPARENT

    }



    /**
     * Shows the date error in place of the date label and clears slot and time, while keeping the
     * stored date and slot list.
     */
    private fun selectADateError() {
        binding.selectDateTimeError.gone()
        binding.selectADateError.visible()
        binding.selectADateError.accessibilityFocus()
        binding.selectADateError.announceForAccessibility(
            "Error: " + getString(R.string.schedule_select_a_date_first)
        )
        binding.selectADate.gone()
        binding.selectATime.visible()
        careSchedulingViewModel.selectedSlot = null
        careSchedulingViewModel.selectedTime = null
        binding.selectATime.text = getString(R.string.schedule_select_a_date_first)
    }

    override fun onResume() {
        super.onResume()
        // Page tracking runs on every resume, including a return from the back stack.
        adobePageLoad()
        DatadogPredicate.rumView(pageName)
    }

    private fun setAccessibility() {
        // The title reads as a reschedule only when the flag is true; null or false gives the
        // new-appointment title.
        binding.toolbarTitleTextView.text = setTextIfOrElse(
            { careSchedulingViewModel.isRescheduleFlow == true },
            getString(R.string.appointment_reschedule_appointment),
            getString(R.string.new_appointment)
        )
        binding.toolbarTitleTextView.setAsAccessibilityHeading()
        binding.dateAndTimes.setAsAccessibilityHeading()
        binding.dateLayout.setAccessibilityRole()
        binding.timeLayout.setAccessibilityRole()

    }

    /**
     * Sends the page-load state with this screen's page name and section values.
     */
    private fun adobePageLoad() {
        Analytics.trackState("new appointment-find a time", Analytics.startAdobePageLoadMap().also {
            it[AdobeVariables.RelatedSiteSectionL1] = "online scheduling"
            it[AdobeVariables.PageName] = "new appointment-find a time"
            it[AdobeVariables.SiteSectionL1] = "online scheduling"
            it[AdobeVariables.SiteSectionL2] = ""
            it[AdobeVariables.SiteSectionL3] = ""
        })
    }

    /**
     * A null linkName is sent as the string "null", since toString is called on the nullable
     * value.
     */
    private fun adobeClickAnalytics(linkName: String? = null) {
        val reason = careSchedulingViewModel.selectedReason?.reasonDesc ?: ""
        Analytics.trackAction(
            actionName = "new appointment clicks", data = hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "new appointment clicks",
                AdobeVariables.RelatedSiteSectionL1 to "online scheduling",
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to "",
                AdobeVariables.LinkName to linkName.toString(),
                AdobeVariables.LinkRegion to "appointments:new appointment:find a time",
                AdobeVariables.TargetUrl to linkName.toString(),
                AdobeVariables.AppointmentReason to reason,
                AdobeVariables.AppointmentCountdown to ZonedDateTime.now().toLocalDate()
                    .atStartOfDay(ZoneId.systemDefault()).let {
                        // Counts whole days from the start of today in the system zone to the
                        // selected time, truncating; a slot 2 days and 10 hours after today's
                        // midnight reports "2".
                        Duration.between(
                            it, careSchedulingViewModel.selectedTime
                        )
                    }.toDays().toString()
            )
        )

    }

    /**
     * A null activity also fails the provider check and throws.
     */
    private fun resolveNavigationManager(activity: FragmentActivity?): NavigationManager {
        if (activity !is NavigationManagerProvider) {
            throw IllegalStateException("Hosting activity failed to provide a NavigationManager")
        }
        return activity.getNavigationManager()
    }

}
