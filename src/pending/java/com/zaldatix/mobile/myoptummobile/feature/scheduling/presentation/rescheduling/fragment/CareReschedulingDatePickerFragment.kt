/*
 * Lets the user pick a new day and time for an existing appointment that is being rescheduled. On
 * view creation it asks the activity-scoped CareSchedulingViewModel for open slots from today to
 * the end of the month. A LiveData observer turns each successful result into selectable days on a
 * DatePickerDialog and preselects the first day and its earliest time. When a result has no usable
 * slots, it searches later months, up to the cap checked against slotsCallsMade. Picker callbacks
 * and a chip dialog write the chosen day, time and slot into the view model. Next then pushes the
 * review fragment with the same appointment and visit type.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.rescheduling.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.FragmentCareReschedulingSlotsBinding
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.Appointment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.SchedulingSlot
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.CareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.SchedulingBaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManagerProvider
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implements both picker listeners so the single dialog built in the observer reports day picks to
 * onDateSet and month paging to onMonthChange.
 */
class CareReschedulingDatePickerFragment : SchedulingBaseFragment(),
    DatePickerDialog.OnDateSetListener, DatePickerDialog.OnMonthChangeListener {
    /**
     * Scoped to the activity, so the selected day, time, slot and the accumulated slot lists
     * outlive this fragment and are shared with other fragments of the same activity.
     */
    private val careSchedulingViewModel: CareSchedulingViewModel by activityViewModels()
    /**
     * Stays null until the first successful slot result creates it, so tapping the date field does
     * nothing before then. Later results reuse the same instance.
     */
    private var datePickerDialog: DatePickerDialog? = null
    /**
     * Time options for the currently chosen day. Each pairs a slot with its parsed start time and
     * is sorted earliest first, so index 0 is the default time.
     */
    private val selectedTimeOptions = ArrayList<Pair<SchedulingSlot, ZonedDateTime>>()
    /**
     * Used to build request range strings and to match a picked day against slot.date by exact
     * string equality, so zero padding must agree.
     */
    private val serviceDateFormat = "yyyy-MM-dd"
    /**
     * Timestamp pattern with milliseconds and a zone offset. A slot.time that does not parse with
     * it is left out of the time options.
     */
    private val serviceDateTimeFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSX"
    /**
     * Month cursor for the observer's automatic next-month search. Only the observer advances it;
     * paging in the picker does not move it.
     */
    private var currentMonth: LocalDateTime = LocalDateTime.now()

    private lateinit var navigationManager: NavigationManager
    private lateinit var binding: FragmentCareReschedulingSlotsBinding
    /**
     * Becomes true once a default or user time is chosen or Next is tapped. While true, later slot
     * results leave the current selection alone instead of preselecting the first day again.
     */
    var dateAndTimeSelected: Boolean = false
    private var appointment: Appointment? = null
    /**
     * Defaults to true when the argument is missing.
     */
    private var isInPerson: Boolean = true

    override fun getPageName(): String = "Care Rescheduling Date Picker"

    override fun shouldShowToolbar() = true
    override fun shouldShowHomeAsUp() = true
    override fun shouldShowHomeButton() = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Resolved here, before any click can reach the Next button. This throws if the host
        // activity cannot supply a NavigationManager.
        navigationManager = resolveNavigationManager(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with the fragment's own layoutInflater and without attaching to the container.
        binding = FragmentCareReschedulingSlotsBinding.inflate(layoutInflater)

        // Injects both the fragment and the shared view model before onViewCreated observes and
        // fetches.
        getComponent(CareSchedulingComponent::class.java).apply {
            inject(this@CareReschedulingDatePickerFragment)
            inject(careSchedulingViewModel)
        }
        // May be null. In that case every slot request below sends null provider, reason and
        // location values.
        appointment = arguments?.getParcelable(KEY_RESCHEDULE_APPOINTMENT)
        isInPerson = arguments?.getBoolean(KEY_IS_IN_PERSON) ?: true
        
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle. LiveData hands over any value it already holds when the view
        // starts, so a result from an earlier visit can arrive before the new fetch finishes.
        initializeObserver()

        // The observer compares this list's size with 3 before searching the next month. Clearing
        // it here gives each new view a fresh search budget.
        careSchedulingViewModel.slotsCallsMade.clear()

        val providerNpi = appointment?.provider?.npi
        val reason = appointment?.docASAPVisitReason
        val locationId = appointment?.locationId
        // The initial range runs from today to the last day of the current month. Formatting a
        // LocalDateTime with the date-only pattern drops the time of day.
        val startDate = LocalDateTime.now().format(DateTimeFormatter.ofPattern(serviceDateFormat))
        val endDate = YearMonth.now().atEndOfMonth().format(DateTimeFormatter.ofPattern(serviceDateFormat))

        careSchedulingViewModel.fetchSlots(providerNpi, reason, locationId, startDate, endDate)

        // With no movement method or key listener, the two text fields cannot be edited by typing.
        // Only the picker and the time dialog change their text.
        binding.schedulingDateEventInput.movementMethod = null
        binding.schedulingDateEventInput.keyListener = null
        binding.schedulingDateTimeInput.movementMethod = null
        binding.schedulingDateTimeInput.keyListener = null

        binding.schedulingDateEventInputLayout.setOnClickListener {
            datePickerDialog?.show(requireFragmentManager(), "DatePickerDialog")
        }

        binding.schedulingTimePickerLayout.setOnClickListener {
            // The time dialog opens only while the time field's layout is enabled.
            if (binding.schedulingDateEventTimeLayout.isEnabled)
                showTimeOptionsDialog()
        }

        binding.schedulingDateReviewAppointment.setOnClickListener {

            adobeClickAnalytics("next")
            // Set before navigating so that a slot result delivered again on return from review
            // does not overwrite the chosen day and time.
            dateAndTimeSelected = true

            navigationManager.addFragmentToBackStack(
                CareReschedulingReviewFragment.newInstance(appointment, isInPerson)
            )
        }

        setHasOptionsMenu(true)
        binding.toolbarTitleTextView.text = getString(R.string.global_reschedule)
        binding.toolbarTitleTextView.setAsAccessibilityHeading()
    }

    /**
     * Sends a click event with the visit reason and a countdown. The countdown is the whole number
     * of days from midnight today, in the system zone, to the appointment time. For example, an
     * appointment 36 hours after midnight gives 1, because toDays truncates. A past appointment
     * gives a negative count. If the appointment time fails to parse, the countdown is sent as an
     * empty string.
     */
    private fun adobeClickAnalytics(link: String?= null){

        val reasonDesc = careSchedulingViewModel.selectedReason?.reasonDesc?:""
        // Start of today in the system zone, used as the countdown's starting point.
        val appointmentEndDateTime = ZonedDateTime.now().toLocalDate().atStartOfDay(ZoneId.systemDefault())
        val appointmentCountdown = SafeDateFormat.toDate(
            appointment?.appointmentDateAndTime, "MM/dd/yyyy HH:mm:ss z")
            ?.let { Duration.between(appointmentEndDateTime, it).toDays() }

        Analytics.trackAction(
            "appointment clicks",
            hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "appointment clicks",
                AdobeVariables.RelatedSiteSectionL1 to "online scheduling",
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to "",
                AdobeVariables.LinkName to "$link",
                AdobeVariables.LinkRegion to "appointments:reschedule appointment:find a time",
                AdobeVariables.TargetUrl to "review appointment detail",
                AdobeVariables.AppointmentReason to reasonDesc,
                AdobeVariables.AppointmentCountdown to (appointmentCountdown?.toString() ?: "")
            )
        )
    }

        /**
         * Runs only because onViewCreated calls setHasOptionsMenu(true). It adds the scheduling
         * menu holding the close action.
         */
        override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.scheduling, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The close action is handed to the base fragment's schedulingListener and consumed. Any
        // other item returns false so other handlers can take it.
        return when (item.itemId) {
            R.id.action_close -> {
                schedulingListener.handleToolbarCloseButtonClick()
                true
            }
            else -> false
        }
    }

    /**
     * Maps each slot state to a screen. A success is handled in one of four ways: real slots, a
     * single dateless message, an automatic next-month search, or a no-appointments message. A
     * success with null data, and any error, shows the error screen.
     */
    private fun initializeObserver() {
        careSchedulingViewModel.slots.observe(
            viewLifecycleOwner,
            {
                // A null value is ignored and the screen stays as it is.
                if (it == null) {
                    return@observe
                }

                when (it.status) {
                    DataState.Status.SUCCESS -> {
                        if (it.data != null) {
                            // Only the first slot's status is checked. A non-null status marks the
                            // whole list as real availability.
                            if (it.data.isNotEmpty() && it.data[0].status != null) {
                                binding.schedulingDateHeaderContent.setText(R.string.scheduling_the_first_available_opening_selected)
                                val selectableCalendars = ArrayList<Calendar>()

                                // Parses each slot.date into a Calendar for the picker. Locale.US
                                // keeps parsing independent of the device locale.
                                val calendarDateToFormat = SimpleDateFormat(
                                    serviceDateFormat, Locale.US
                                )
                                for (slot in it.data) {
                                    val selectableCalendar = Calendar.getInstance()

                                    // A slot whose date fails to parse is skipped here, so its day
                                    // is not selectable. The slot itself is still added to
                                    // selectableSlots below.
                                    try {
                                        val parsedSelectableCalendar: Date = calendarDateToFormat.parse(slot.date)
                                        selectableCalendar.time = parsedSelectableCalendar
                                        selectableCalendars.add(selectableCalendar)
                                    } catch (e: Exception) {
                                    }
                                }

                                // Created once with today as the initial date. This fragment
                                // serves as both the date-set and the month-change listener.
                                if (datePickerDialog == null) {
                                    datePickerDialog = DatePickerDialog.newInstance(
                                        this@CareReschedulingDatePickerFragment,
                                        Calendar.getInstance()
                                    ,
                                        this@CareReschedulingDatePickerFragment
                                    )
                                }

                                // Add availableDays to show selectable dates in the Date Picker
                                careSchedulingViewModel.selectableSlots.addAll(it.data)
                                // Both lists are appended to, never cleared, so days from every
                                // month fetched so far stay selectable together.
                                careSchedulingViewModel.selectableCalendars.addAll(selectableCalendars)

                                val calendarListToArray: Array<Calendar> =
                                    careSchedulingViewModel.selectableCalendars.toTypedArray()
                                // Days outside the accumulated list are disabled in the picker.
                                datePickerDialog!!.setSelectableDays(calendarListToArray)

                                if (!dateAndTimeSelected) {
                                    if (selectableCalendars.isNotEmpty()) {
                                        // Takes the first parsed day in the order the service
                                        // returned it. Calendar.MONTH is zero-based, so a value of
                                        // 0 becomes month 1.
                                        val firstSelectableCalendar = selectableCalendars[0]
                                        val firstDate =
                                            LocalDate.of(
                                                firstSelectableCalendar[Calendar.YEAR],
                                                firstSelectableCalendar[Calendar.MONTH] + 1,
                                                firstSelectableCalendar[Calendar.DAY_OF_MONTH]
                                            )

                                        binding.schedulingDateEventInput.setText(
                                            firstDate.format(
                                                DateTimeFormatter.ofPattern(
                                                    "EEEE, MMM. d, yyyy"
                                                )
                                            )
                                        )
                                        careSchedulingViewModel.selectedDay = firstDate
                                        // Stores the day first, then builds its time options from
                                        // every accumulated slot, not only this result.
                                        findSelectedTimeOptionsForLocalDate(firstDate)

                                        if (selectedTimeOptions.isNotEmpty()) {
                                            // The earliest time becomes the default. AM and PM are
                                            // rewritten, so 9:30 AM shows as 9:30 a.m.
                                            binding.schedulingDateTimeInput.setText(
                                                SafeDateFormat.toDateString(
                                                    selectedTimeOptions[0].second,
                                                    "h:mm a zz",
                                                    isUTC = true
                                                )?.replace("AM", "a.m.")?.replace("PM", "p.m.")
                                            )
                                            careSchedulingViewModel.selectedTime =
                                                selectedTimeOptions[0].second
                                            careSchedulingViewModel.selectedSlot =
                                                selectedTimeOptions[0].first
                                            dateAndTimeSelected = true
                                        }
                                    }
                                }

                                // Reveals the picker, time field and review button. The return
                                // skips the fallback branches below.
                                showSuccess()
                                return@observe
                            }

                            // A single slot with no date carries only a message. The picker is
                            // limited to today, and the slot's message, or an empty string,
                            // replaces the header.
                            if (it.data.isNotEmpty() && it.data.size == 1 && it.data[0].date == null) {
                                if (datePickerDialog == null) {
                                    datePickerDialog = DatePickerDialog.newInstance(
                                        this@CareReschedulingDatePickerFragment,
                                        Calendar.getInstance(),
                                        this@CareReschedulingDatePickerFragment
                                    )
                                }
                                // Leaves only today selectable, since there are no real days to
                                // offer.
                                datePickerDialog!!.setSelectableDays(setOf(Calendar.getInstance()).toTypedArray())
                                showNoSlotsMessage(it.data[0].message ?: "", showDateOptions = true)
                                return@observe
                            }

                            // Reached when the list is empty, or its first slot has no status and
                            // it is not the single-message case. For example, starting in month M,
                            // each empty result asks for M+1, then M+2, until slotsCallsMade holds
                            // 3 entries. The answer returns through this same observer.
                            if (careSchedulingViewModel.slotsCallsMade.size < 3) {
                                currentMonth = currentMonth.plusMonths(1)
                                val startDate = currentMonth.with(TemporalAdjusters.firstDayOfMonth())
                                    .format(DateTimeFormatter.ofPattern(serviceDateFormat))
                                val endDate = currentMonth.with(TemporalAdjusters.lastDayOfMonth())
                                    .format(DateTimeFormatter.ofPattern(serviceDateFormat))
                                careSchedulingViewModel.checkIfMonthChanged(startDate = startDate, endDate = endDate)
                                return@observe
                            }

                            // Once the search cap is reached, a no-appointments message is shown,
                            // but the picker, time field and review button stay visible.
                            val noAppointmentMessage = getString(R.string.scheduling_there_are_no_appointments_this_month)
                            showNoSlotsMessage(noAppointmentMessage, showDateOptions = true)
                            return@observe
                        }

                        // A success whose data is null is treated as a failure.
                        showError()
                    }

                    DataState.Status.ERROR -> showError()
                    DataState.Status.LOADING -> showLoading()
                    else -> {}
                }
            }
        )
    }

    /*Show the Time Selector dialog */
    private fun showTimeOptionsDialog() {
        // Builds a one-choice chip list from selectedTimeOptions. If the chosen day has no times,
        // the dialog opens with no chips.
        val alertDialog = AlertDialog.Builder(requireContext())

        val dialogShape = LayoutInflater.from(requireContext()).inflate(
            R.layout.time_dialog_layout,
            null
        )
        val timeChipGroup = dialogShape.findViewById<ChipGroup>(R.id.time_chipGroup)
        alertDialog.setView(dialogShape)

        // Stays null until a chip is tapped. If OK is pressed without a tap, the previous
        // selection in the view model is kept.
        var pendingTime: Pair<SchedulingSlot, ZonedDateTime>? = null

        for (time in selectedTimeOptions) {
            val timeDate = time.second
            // Chips show the time without the zone; the field shown after OK includes it.
            val timeSlot =
                SafeDateFormat.toDateString(timeDate, "h:mm a", isUTC = true)?.replace("AM", "a.m.")
                    ?.replace("PM", "p.m.")

            // Inflated with the group as parent for layout parameters but not attached, because
            // addView below attaches it.
            val timeChip = layoutInflater.inflate(
                R.layout.single_chip_layout,
                timeChipGroup, false
            ) as Chip

            timeChip.text = timeSlot

            timeChip.setOnClickListener {
                // The choice is held on tap and stored in the view model only when OK is pressed.
                timeChipGroup.check(it.id)
                pendingTime = time
            }

            timeChipGroup.addView(timeChip)
        }

        // Cancel drops any pending tap; the view model is not touched.
        alertDialog.setNegativeButton(R.string.global_cancel) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }

        alertDialog.setPositiveButton(R.string.ok) { dialogInterface, _ ->
            pendingTime?.let {
                careSchedulingViewModel.selectedTime = it.second
                careSchedulingViewModel.selectedSlot = it.first
            }
            // Shows whatever the view model now holds, which is the earlier time when no chip was
            // tapped.
            binding.schedulingDateTimeInput.setText(
                SafeDateFormat.toDateString(
                    careSchedulingViewModel.selectedTime,
                    "h:mm a zz",
                    isUTC = true
                )?.replace("AM", "a.m.")?.replace("PM", "p.m.")
            )
            // Enables the review button whether or not the time changed.
            binding.schedulingDateReviewAppointment.isEnabled = true
            dialogInterface.dismiss()
        }
        val dialog = alertDialog.create()
        dialog.show()
    }

    /**
     * Rebuilds selectedTimeOptions for one day. It scans every accumulated slot, keeps those whose
     * date string equals the day in serviceDateFormat, and parses their times. Slots whose time
     * does not parse are dropped. An empty slot list leaves the options empty, which callers treat
     * as no time available.
     */
    private fun findSelectedTimeOptionsForLocalDate(pickedLocalDate: LocalDate) {
        selectedTimeOptions.clear()

        if (careSchedulingViewModel.selectableSlots.isNotEmpty()) {
            for (slot in careSchedulingViewModel.selectableSlots) {
                val possibleDate = slot.date

                if (possibleDate == DateTimeFormatter.ofPattern(serviceDateFormat)
                        .format(pickedLocalDate)
                ) {
                    val formattedTime = SafeDateFormat.toDate(slot.time, serviceDateTimeFormat)

                    if (formattedTime != null) {
                        selectedTimeOptions.add(Pair(slot, formattedTime))
                    }
                }
            }
        }

        if (selectedTimeOptions.size > 1) {
            // ZonedDateTime orders by instant, so the earliest start time comes first.
            selectedTimeOptions.sortBy { it.second }
        }
    }

    /**
     * Each of the four state methods sets the visibility of the same seven views, so the most
     * recent call fully decides the screen.
     */
    private fun showLoading() {
        binding.loadingLayout.loadingContainerConstraintLayout.visible()
        binding.errorLayout.errorContainerConstraintLayout.gone()
        binding.schedulingDateHeader.gone()
        binding.schedulingDateHeaderContent.gone()
        binding.schedulingDatePickerLayout.gone()
        binding.schedulingTimePickerLayout.gone()
        binding.schedulingDateReviewAppointment.gone()
    }

    private fun showSuccess() {
        binding.loadingLayout.loadingContainerConstraintLayout.gone()
        binding.errorLayout.errorContainerConstraintLayout.gone()
        binding.schedulingDateHeader.visible()
        binding.schedulingDateHeaderContent.visible()
        binding.schedulingDatePickerLayout.visible()
        binding.schedulingTimePickerLayout.visible()
        binding.schedulingDateReviewAppointment.visible()
    }

    /**
     * With showDateOptions false, only the message header stays visible. With true, the picker,
     * time field and review button stay visible beside the message.
     */
    private fun showNoSlotsMessage(message: String, showDateOptions: Boolean = false) {
        binding.schedulingDateHeaderContent.text = message
        binding.loadingLayout.loadingContainerConstraintLayout.gone()
        binding.errorLayout.errorContainerConstraintLayout.gone()
        binding.schedulingDateHeader.visible()
        binding.schedulingDateHeaderContent.visible()

        if (showDateOptions) {
            binding.schedulingDatePickerLayout.visible()
            binding.schedulingTimePickerLayout.visible()
            binding.schedulingDateReviewAppointment.visible()
            return
        }
        binding.schedulingDatePickerLayout.gone()
        binding.schedulingTimePickerLayout.gone()
        binding.schedulingDateReviewAppointment.gone()
    }

    private fun showError() {
        binding.loadingLayout.loadingContainerConstraintLayout.gone()
        binding.errorLayout.errorTitleTextView.text = getString(R.string.scheduling_were_having_technical_issues)
        binding.errorLayout.errorSubtitleTextView.text = getString(R.string.scheduling_please_try_submitting_again)
        binding.errorLayout.errorContainerConstraintLayout.visible()
        binding.schedulingDateHeader.gone()
        binding.schedulingDateHeaderContent.gone()
        binding.schedulingDatePickerLayout.gone()
        binding.schedulingTimePickerLayout.gone()
        binding.schedulingDateReviewAppointment.gone()

        // Closes an open picker so it does not sit over the error screen.
        if (datePickerDialog?.isAdded == true) datePickerDialog?.dismiss()

        // Retry repeats the initial request for today through month end. The listener is replaced
        // each time this method runs.
        binding.errorLayout.errorButtonTextView.setOnClickListener {
            val providerNpi = appointment?.provider?.npi
            val reason = appointment?.docASAPVisitReason
            val locationId = appointment?.locationId
            val startDate = LocalDateTime.now().format(DateTimeFormatter.ofPattern(serviceDateFormat))
            val endDate = YearMonth.now().atEndOfMonth().format(DateTimeFormatter.ofPattern(serviceDateFormat))

            careSchedulingViewModel.fetchSlots(providerNpi, reason, locationId, startDate, endDate)
        }
    }

    override fun getToolbar(): Toolbar = binding.topToolbar

    override fun onResume() {
        super.onResume()
        // Reports a view under the page name each time the fragment resumes.
        DatadogPredicate.rumView(pageName)
    }

    /**
     * Accepts only a host that implements NavigationManagerProvider. A null activity or any other
     * host throws IllegalStateException.
     */
    private fun resolveNavigationManager(activity: FragmentActivity?): NavigationManager {
        return when (activity) {
            is NavigationManagerProvider -> activity.getNavigationManager()
            else -> throw IllegalStateException("Hosting activity failed to provide a NavigationManager")
        }
    }

    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The picker's month is zero-based, so 0 maps to month 1.
        val pickedLocalDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
        // Picking the same day again does nothing, which keeps a time already chosen in the
        // dialog.
        if (careSchedulingViewModel.selectedDay != pickedLocalDate) {

            careSchedulingViewModel.selectedDay = pickedLocalDate
            findSelectedTimeOptionsForLocalDate(pickedLocalDate)

            binding.schedulingDateEventInput.setText(
                pickedLocalDate.format(
                    DateTimeFormatter.ofPattern("EEEE, d MMM yyyy")
                )
            )

            // The earliest time on the new day becomes the default. A day with no parseable times
            // clears the time field and the view model's time and slot, and resets
            // dateAndTimeSelected.
            if (selectedTimeOptions.isNotEmpty()) {
                binding.schedulingDateTimeInput.setText(
                    SafeDateFormat.toDateString(
                        selectedTimeOptions[0].second,
                        "h:mm a zz",
                        isUTC = true
                    )
                        ?.replace("AM", "a.m.")?.replace("PM", "p.m.")
                )
                careSchedulingViewModel.selectedTime = selectedTimeOptions[0].second
                careSchedulingViewModel.selectedSlot = selectedTimeOptions[0].first
                dateAndTimeSelected = true
            } else {
                binding.schedulingDateTimeInput.setText("")
                careSchedulingViewModel.selectedTime = null
                careSchedulingViewModel.selectedSlot = null
                dateAndTimeSelected = false
            }
        }
    }

    /**
     * Runs when the user pages the picker to another month. It requests that whole month, from day
     * 1 to the last day. The result arrives through the observer, which adds its days to the
     * selectable set.
     */
    override fun onMonthChange(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Zero-based month again; the day passed in only locates the month.
        val pickedLocalDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
        val startDate = pickedLocalDate.with(TemporalAdjusters.firstDayOfMonth())
        val endDate = pickedLocalDate.with(TemporalAdjusters.lastDayOfMonth())

        val providerNpi = appointment?.provider?.npi
        val reason = appointment?.docASAPVisitReason
        val locationId = appointment?.locationId
        val startDateString = startDate.format(DateTimeFormatter.ofPattern(serviceDateFormat))
        val endDateString = endDate.format(DateTimeFormatter.ofPattern(serviceDateFormat))
        careSchedulingViewModel.checkIfMonthChanged(providerNpi, reason, locationId, startDateString, endDateString)
    }

    companion object {
        private const val KEY_RESCHEDULE_APPOINTMENT = "reschedule_appointment"
        private const val KEY_IS_IN_PERSON = "is_in_person_visit"
        
        /**
         * Puts the appointment, which may be null, and the visit type into the arguments that
         * onCreateView reads back.
         */
        fun newInstance(appointment: Appointment?, isInPersonVisit: Boolean): CareReschedulingDatePickerFragment {
            val fragment = CareReschedulingDatePickerFragment()
            val args = Bundle()
            args.putParcelable(KEY_RESCHEDULE_APPOINTMENT, appointment)
            args.putBoolean(KEY_IS_IN_PERSON, isInPersonVisit)
            fragment.arguments = args
            return fragment
        }
    }
}
