/*
 * Lets the user pick an appointment day and time from open slots loaded through the
 * activity-scoped CareSchedulingViewModel, then opens a review screen. On view creation it clears
 * the ViewModel's slotsCallsMade, requests slots from today to the end of the month, and observes
 * the slots LiveData. A successful result turns each slot date into a Calendar marked selectable
 * in the DatePickerDialog and preselects the earliest time on the first day. Picking a day
 * rebuilds the time list through findSelectedTimeOptionsForLocalDate, and the time chip dialog
 * reads that same list, so both depend on the ViewModel's selectableSlots being filled first. When
 * a response has no usable slots, the observer asks for the following month while slotsCallsMade
 * holds fewer than three entries.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment

import android.os.Bundle
import android.text.Html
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
import com.zaldatix.mobile.myoptummobile.core.utils.invisible
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.core.utils.setTextIfOrElse
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.FragmentCareSchedulingSlotsBinding
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.SchedulingSlot
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.rescheduling.fragment.CareReschedulingReviewFragment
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
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.Locale

/**
 * Implements both dialog listener interfaces, so the DatePickerDialog calls back onDateSet when a
 * day is tapped and onMonthChange when the user pages to another month.
 */
class CareSchedulingDatePickerFragment : SchedulingBaseFragment(),
    DatePickerDialog.OnDateSetListener, DatePickerDialog.OnMonthChangeListener {

    /**
     * Assigned in onCreateView; every view access in the other methods runs after that point.
     */
    private lateinit var binding: FragmentCareSchedulingSlotsBinding

    /**
     * Assigned in onActivityCreated and used only by the review button's click handler.
     */
    private lateinit var navigationManager: NavigationManager

    companion object {
        /**
         * Companion state, so it is shared by every instance of this fragment. When null, slot
         * times are placed in the device's default zone. Any value set here must be an ID accepted
         * by ZoneId.of, or building the time options throws.
         */
        var timeZone: String? = null;
    }

    /**
     * Scoped to the activity, so the selected day, slot and time outlive this fragment and are
     * shared with other fragments of the same activity.
     */
    private val careSchedulingViewModel: CareSchedulingViewModel by activityViewModels()

    /**
     * Controls the enabled state of the review button and the time field. Once true, it also stops
     * later slot responses from replacing the user's choice with the first available time.
     */
    var dateAndTimeSelected: Boolean = false
    private var datePickerDialog: DatePickerDialog? = null
    /**
     * Holds the slots for the currently selected day, each paired with its zoned start time and
     * sorted ascending, so index 0 is the earliest time and is used as the default.
     */
    private val selectedTimeOptions = ArrayList<Pair<SchedulingSlot, ZonedDateTime>>()

    /**
     * Used for the request ranges and for matching slot.date strings, so slot dates must be in
     * this exact form to become selectable or to match a day.
     */
    private val serviceDateFormat = "yyyy-MM-dd"
    private val serviceDateTimeFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSX"


    /**
     * The month cursor for the automatic next-month search. Only the observer moves it;
     * onMonthChange does not change it.
     */
    private var currentMonth = LocalDateTime.now()

    /**
     * Selectable days parsed from the most recent successful response. It is replaced with a new
     * list on each success rather than appended to.
     */
    private var calendars = ArrayList<Calendar>()


    /**
     * Throws IllegalStateException through resolveNavigationManager if the host activity is not a
     * NavigationManagerProvider.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        navigationManager = resolveNavigationManager(activity)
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

    override fun getPageName(): String {
        return "Care Scheduling Date picker"
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {

        // Inflated with the fragment's own layoutInflater and not attached to the container, which
        // the framework handles for the returned root.
        binding = FragmentCareSchedulingSlotsBinding.inflate(layoutInflater)

        return binding.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to viewLifecycleOwner, so it stops when this view is destroyed and
        // is registered again on each new view.
        initializeObserver()

        // clear the array
        careSchedulingViewModel.slotsCallsMade.clear()

        // The range runs from today to the last day of the current month. For example, on the 10th
        // of a 30-day month it covers the 10th through the 30th.
        val startDate =
                LocalDateTime.now().format(DateTimeFormatter.ofPattern(serviceDateFormat))
        val endDate = YearMonth.now().atEndOfMonth()
                .format(DateTimeFormatter.ofPattern(serviceDateFormat))
        careSchedulingViewModel.fetchSlots(
            null,
            null,
            null,
            startDate,
            endDate
        )
        // Removing the movement method and key listener stops typing in these fields, so their
        // text comes only from the date and time pickers.
        binding.schedulingDateEventInput.movementMethod = null
        binding.schedulingDateEventInput.keyListener = null
        binding.schedulingDateTimeInput.movementMethod = null
        binding.schedulingDateTimeInput.keyListener = null

        // This branch builds a dialog only when none is held and no calendars are known. In that
        // case it marks today and one later parsed date as selectable.
        binding.schedulingDatePickerLayout.setOnClickListener {
            if (datePickerDialog == null && calendars.isEmpty()) {
                datePickerDialog = DatePickerDialog.newInstance(
                    this,
                    Calendar.getInstance(),
                    this
                )
                // Any exception while building the later date is swallowed. This leaves the dialog
                // without selectable days applied, but today is still in calendars.
                try {
                    calendars.add(Calendar.getInstance())
                    val futureCal = Calendar.getInstance()
                    val dateString =
                            "${futureCal.get(Calendar.YEAR)}-${futureCal.get(Calendar.MONTH) + 6}-${
                                futureCal.get(
                                        Calendar.DAY_OF_MONTH
                                )
                            }"
                    futureCal.time =
                            SimpleDateFormat(serviceDateFormat, Locale.US).parse(dateString)!!

                    calendars.add(futureCal)
                    datePickerDialog!!.setSelectableDays(calendars.toTypedArray())
                } catch (e: Exception) {
                }
            }

            // The !! requires a dialog to be held by this point; onResume and the branch above are
            // what assign one.
            datePickerDialog!!.show(
                requireFragmentManager(),
                "DatePickerDialog"
            )
        }

        binding.schedulingTimePickerLayout.setOnClickListener {
            // The time layout is enabled only by updateReviewAppointmentButton when
            // dateAndTimeSelected is true, so no time dialog opens before a day with slots is
            // chosen.
            if (binding.schedulingDateEventTimeLayout.isEnabled) {
                showTimeOptionsDialog()
            }
        }
        // Needed so the framework calls onCreateOptionsMenu, which adds the close action.
        setHasOptionsMenu(true)

        // A null isRescheduleFlow counts as a new appointment, because only an explicit true
        // selects the reschedule title.
        binding.toolbarTitleTextView.text =
                setTextIfOrElse({ careSchedulingViewModel.isRescheduleFlow == true },
                        getString(R.string.appointment_reschedule_appointment),
                        getString(R.string.new_appointment))
        binding.toolbarTitleTextView.setAsAccessibilityHeading()

        binding.schedulingDateReviewAppointment.setOnClickListener {

            adobeClickAnalytics("next")

            // The reschedule branch passes the stored appointment and the in-person flag to the
            // review fragment. isInPersonAppointment must be non-null here, or the !! throws a
            // NullPointerException.
            if (careSchedulingViewModel.isRescheduleFlow == true) {
                val currentReschedulingAppointment = careSchedulingViewModel.rescheduleAppointment
                val isInPerson = (careSchedulingViewModel.isInPersonAppointment)!!
                navigationManager.addFragmentToBackStack(
                    CareReschedulingReviewFragment.newInstance(
                        currentReschedulingAppointment,
                        isInPerson
                    )
                )
            } else {
                navigationManager.addFragmentToBackStack(
                    CareSchedulingReviewFragment()
                )
            }
        }

        // A page-load event is sent each time the view is created, including on return from the
        // back stack.
        adobePageLoad()
    }

    /**
     * Builds the click context map and sends it as "new appointment clicks". A null clicked value
     * is sent as the text "null" through toString. The countdown is the number of whole days from
     * the start of today in the system zone to selectedTime. For example, a time 3 days and 5
     * hours after today's midnight gives "3". selectedTime must be non-null, because
     * Duration.between throws on null.
     */
    private fun adobeClickAnalytics(clicked: String? = null) {
        val appReason = careSchedulingViewModel.selectedReason?.reasonDesc ?: ""

        val contextData = hashMapOf(
            AdobeVariables.EventType to "click",
            AdobeVariables.EventAction to "track",
            AdobeVariables.EventName to "new appointment clicks",
            AdobeVariables.RelatedSiteSectionL1 to "online scheduling",
            AdobeVariables.SiteSectionL2 to "",
            AdobeVariables.SiteSectionL3 to "",
            AdobeVariables.LinkName to clicked.toString(),
            AdobeVariables.LinkRegion to "appointments:new appointment:find a time",
            AdobeVariables.TargetUrl to clicked.toString(),
            AdobeVariables.AppointmentReason to appReason,
            AdobeVariables.AppointmentCountdown to Duration.between(
                ZonedDateTime.now()
                    .toLocalDate().atStartOfDay(ZoneId.systemDefault()),
                careSchedulingViewModel.selectedTime
            ).toDays().toString()
        )

        Analytics.trackAction(
            "new appointment clicks",
            contextData
        )
    }

    /**
     * Starts from the base map that Analytics.startAdobePageLoadMap returns, adds the scheduling
     * section and page name keys, and tracks it as a state.
     */
    private fun adobePageLoad() {
        val appData: HashMap<AdobeVariables, String> = Analytics.startAdobePageLoadMap()
        appData.put(AdobeVariables.RelatedSiteSectionL1, "online scheduling")
        appData.put(AdobeVariables.PageName, "new appointment-find a time")
        appData.put(AdobeVariables.SiteSectionL1, "online scheduling")
        appData.put(AdobeVariables.SiteSectionL2, "")
        appData.put(AdobeVariables.SiteSectionL3, "")

        Analytics.trackState(
            "new appointment-find a time",
            appData
        )
    }

    override fun onResume() {
        super.onResume()


        // Each resume creates a new dialog instance opened on today's date. Selectable days are
        // applied to whichever instance is held when the observer next handles a success.
        datePickerDialog = DatePickerDialog.newInstance(this, Calendar.getInstance(), this)


        // Re-applies the enabled state from dateAndTimeSelected, which survives while the fragment
        // instance is kept.
        updateReviewAppointmentButton()
        DatadogPredicate.rumView(pageName)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.scheduling, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true only for the close action, which the scheduling listener handles. Returning
        // false lets other items fall through to default handling.
        return when (item.itemId) {
            R.id.action_close -> {
                schedulingListener.handleToolbarCloseButtonClick()
                true
            }
            else -> false
        }
    }

    /**
     * On SUCCESS the data takes one of three paths. Real slots, with a status on the first entry,
     * fill the picker. A single slot with no date carries a server message. Anything else,
     * including an empty list, triggers the search in the next month. Null data and ERROR both
     * show the error layout.
     */
    private fun initializeObserver() {
        careSchedulingViewModel.slots.observe(viewLifecycleOwner) { dataState ->
            if (dataState != null) {
                when (dataState.status) {
                    DataState.Status.LOADING -> {
                        showLoading()
                    }
                    DataState.Status.SUCCESS -> {
                        val slots = dataState.data
                        if (slots != null) {
                            // Only the first slot's status is checked, so the whole list is
                            // treated as real slots if that first entry has a status.
                            if (slots.isNotEmpty() && slots[0].status != null) {
                                binding.schedulingDateHeaderContent.setText(R.string.scheduling_the_first_available_opening_selected)

                                // A fresh list keeps this response's days apart from the previous
                                // response. The ViewModel's lists below are appended, so days from
                                // months seen earlier stay selectable.
                                calendars = ArrayList<Calendar>()

                                val dateFormat = SimpleDateFormat(serviceDateFormat, Locale.US)
                                for (slot in slots) {
                                    val myCalendar = Calendar.getInstance()
                                    try {
                                        // A null slot.date makes the !! throw inside the try, so
                                        // that slot is skipped rather than failing the whole
                                        // response.
                                        val date = dateFormat.parse(slot.date!!)
                                        myCalendar.time = (date)!!
                                        calendars.add(myCalendar)
                                    } catch (e: Exception) {
                                    }
                                }
                                if (datePickerDialog == null) {
                                    datePickerDialog = DatePickerDialog.newInstance(
                                        this,
                                        Calendar.getInstance(),
                                        this
                                    )
                                }
                                // These lists are appended and not cleared here, so slots from
                                // every successful response build up. That is what lets
                                // findSelectedTimeOptionsForLocalDate find times in months loaded
                                // earlier.
                                careSchedulingViewModel.selectableSlots.addAll(slots)
                                careSchedulingViewModel.selectableCalendars.addAll(calendars)

                                datePickerDialog!!.setSelectableDays(
                                    careSchedulingViewModel.selectableCalendars.toTypedArray()
                                )
                                // Picks a default only when the user has made no choice and at
                                // least one date parsed. The default is calendars[0], the first
                                // slot in response order whose date parsed.
                                if (!dateAndTimeSelected && calendars.isNotEmpty()) {

                                    // Calendar.MONTH is zero-based, so 1 is added. For example,
                                    // index 0 becomes month 1, January.
                                    val day = LocalDate.of(
                                        calendars[0].get(Calendar.YEAR),
                                        calendars[0].get(Calendar.MONTH) + 1,
                                        calendars[0].get(Calendar.DAY_OF_MONTH)
                                    )

                                    binding.schedulingDateEventInput.setText(
                                        day.format(
                                            DateTimeFormatter.ofPattern("EEEE, MMM. d, yyyy")
                                        )
                                    )
                                    careSchedulingViewModel.selectedDay = day
                                    // Fills selectedTimeOptions for the chosen day; the code below
                                    // reads its earliest entry.
                                    findSelectedTimeOptionsForLocalDate(day)

                                    if (!selectedTimeOptions.isNullOrEmpty()) {
                                        // The time is formatted with a zone suffix, and AM and PM
                                        // are rewritten. For example, "9:30 AM" becomes "9:30
                                        // a.m.".
                                        binding.schedulingDateTimeInput.setText((SafeDateFormat
                                            .toDateString(
                                                selectedTimeOptions[0].second,
                                                "h:mm a zz",
                                                true
                                            ))?.replace("AM", "a.m.")?.replace("PM", "p.m."))
                                        careSchedulingViewModel.selectedTime =
                                                selectedTimeOptions[0].second
                                        careSchedulingViewModel.selectedSlot =
                                                selectedTimeOptions[0].first
                                        // Setting the flag here stops later slot responses from
                                        // re-running this default selection.
                                        dateAndTimeSelected = true
                                        updateReviewAppointmentButton()
                                    }
                                }

                                showSuccess()
                            } else if (slots.isNotEmpty() && slots.size == 1 && slots[0].date == null) {
                                // This path is reached when exactly one slot exists and it has no
                                // date, which marks a message-only response.
                                var message = slots[0].message ?: ""
                                // Matching the lowercase stem "emergenc" catches both "emergency"
                                // and "emergencies". When it matches, the server's message is
                                // shown and the date controls are hidden. Otherwise the generic
                                // no-appointments text replaces it and the controls stay visible.
                                val dataNotAvailable = message.toLowerCase(Locale.ROOT)
                                        .contains("emergenc")
                                if (!dataNotAvailable) {
                                    message =
                                            getString(R.string.scheduling_there_are_no_appointments_this_month)
                                }
                                // Html.fromHtml with compact mode turns any markup in the message
                                // into plain display text.
                                showNoSlotsMessage(
                                    Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT).toString(),
                                    !dataNotAvailable
                                )
                            } else {
                                // No usable slots: move on to the next month
                                if (careSchedulingViewModel.slotsCallsMade.size < 3) {
                                    // Moves the cursor forward one month and requests that whole
                                    // month. For example, from any day in March the request covers
                                    // March's successor from its 1st to its 30th. Repeated empty
                                    // responses keep stepping forward one month each time.
                                    val nextMonth = currentMonth.plusMonths(1)
                                    currentMonth = nextMonth
                                    val firstDateOfMonth =
                                        nextMonth.with(TemporalAdjusters.firstDayOfMonth())
                                    val startDate = firstDateOfMonth.format(
                                        DateTimeFormatter.ofPattern(
                                            serviceDateFormat
                                        )
                                    )
                                    val endDate = nextMonth.with(TemporalAdjusters.lastDayOfMonth())
                                        .format(DateTimeFormatter.ofPattern(serviceDateFormat))
                                    // Requests the next month's range through the ViewModel, with
                                    // the same null first three arguments used by the other slot
                                    // requests.
                                    careSchedulingViewModel.checkIfMonthChanged(
                                        null,
                                        null,
                                        null,
                                        startDate,
                                        endDate
                                    )
                                } else {
                                    // After the limit, the generic message is shown with the date
                                    // controls still visible, since showDateOptions defaults to
                                    // true.
                                    showNoSlotsMessage(getString(R.string.scheduling_there_are_no_appointments_this_month))
                                }
                            }
                        } else {
                            // A SUCCESS status with null data is handled the same as an error.
                            showError()
                        }
                    }
                    DataState.Status.ERROR -> {
                        showError()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Builds one chip per option in selectedTimeOptions. A choice is committed to the ViewModel
     * only when OK is pressed. The dialog is shown only if at least one chip was added.
     */
    private fun showTimeOptionsDialog() {
        val dialog = AlertDialog.Builder(requireContext())
        val view: View = LayoutInflater.from(requireContext()).inflate(
            R.layout.time_dialog_layout,
            null
        )
        val group =
            view.findViewById<View>(R.id.time_chipGroup) as ChipGroup
        dialog.setView(view)
        var pendingTime: Pair<SchedulingSlot, ZonedDateTime>? = null

        for (data in selectedTimeOptions) {
            val time = data.second
            // A chip is added only when the slot's own date string equals the date formatted from
            // its zoned time. Options failing this match get no chip.
            val dateFromApi = SafeDateFormat.toDateString(time, "yyyy-MM-dd", true)
            val timeFromApi = SafeDateFormat.toDateString(time, "h:mm a", true)?.replace("AM", "a.m.")?.replace("PM", "p.m.")
            if (data.first.date == dateFromApi) {
                val chip = layoutInflater.inflate(
                    R.layout.single_chip_layout,
                    group,
                    false
                ) as Chip
                chip.text = timeFromApi
                // A chip tap only marks the time; OK writes it to the ViewModel, so Cancel keeps the
                // earlier selection.
                chip.setOnClickListener {
                    group.check(it.id)
                    // Captured by the OK handler below. When another chip is tapped, this value is
                    // replaced, so only the last tap counts.
                    pendingTime = data
                }
                group.addView(chip)
            }
        }

        // Cancel only closes the dialog, so the ViewModel keeps its earlier time and slot.
        dialog.setNegativeButton(R.string.global_cancel) { dialog, _ ->
            dialog.dismiss()
        }
        // If no chip was tapped, pendingTime stays null and the existing selectedTime is shown
        // again unchanged. The field text and flag are updated only when some time is set.
        dialog.setPositiveButton(R.string.ok) { dialog, _ ->
            pendingTime?.let {
                careSchedulingViewModel.selectedTime = it.second
                careSchedulingViewModel.selectedSlot = it.first
            }
            if (careSchedulingViewModel.selectedTime != null) {
                binding.schedulingDateTimeInput.setText((SafeDateFormat.toDateString(
                    careSchedulingViewModel.selectedTime,
                    "h:mm a zz",
                    true
                ))?.replace("AM", "a.m.")?.replace("PM", "p.m."))
                dateAndTimeSelected = true
            }
            updateReviewAppointmentButton()
            dialog.dismiss()
        }
        val alertDialog = dialog.create()
        // With no chips the dialog is built but not shown, so tapping the time field does nothing
        // visible.
        if (group.childCount > 0) {
            alertDialog.show()
        }
    }

    /**
     * Rebuilds selectedTimeOptions from every ViewModel slot whose date string matches the day.
     * Each slot's date and time are joined and parsed as "yyyy-MM-dd HH:mm", so slot.time must be
     * HH:mm, for example "14:30"; any other form throws a DateTimeParseException, which is not
     * caught here.
     */
    private fun findSelectedTimeOptionsForLocalDate(day: LocalDate) {
        selectedTimeOptions.clear()
        if (careSchedulingViewModel.selectableSlots.isNotEmpty()) {
            for (selectableOptions in careSchedulingViewModel.selectableSlots) {

                if (selectableOptions.date
                        == day.format(DateTimeFormatter.ofPattern(serviceDateFormat))
                ) {

                    val dateTimeFormatter = DateTimeFormatterBuilder()
                        .appendPattern("yyyy-MM-dd HH:mm").toFormatter()
                    val schedulingLocalDateTime = LocalDateTime.parse(
                        "${selectableOptions.date} ${selectableOptions.time}",
                        dateTimeFormatter
                    )

                    // Uses the shared timeZone when set, otherwise the device zone. ZoneId.of
                    // throws if the ID is not valid.
                    val zoneId = timeZone ?: ZoneId.systemDefault().id
                    val schedulingZonedDateTime = schedulingLocalDateTime.atZone(
                        ZoneId.of(zoneId)
                    )
                    if (schedulingZonedDateTime != null) {
                        selectedTimeOptions.add(
                            Pair(
                                selectableOptions,
                                schedulingZonedDateTime
                            )
                        )
                    }
                }
            }
        }

        // Sorting orders the entries by their ZonedDateTime, which compares by instant first, so
        // index 0 is the earliest start.
        if (selectedTimeOptions.size > 1) {
            selectedTimeOptions.sortBy { it.second }
        }
    }

    /**
     * Shows only the loading container and hides the header, pickers and review button.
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


    /**
     * Hides the loading and error containers and shows every date and time control.
     */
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
     * When showDateOptions is false, the header is made invisible so it keeps its space, while the
     * pickers and button are removed from the layout. The message itself is shown in both cases.
     */
    private fun showNoSlotsMessage(
            message: String,
            showDateOptions: Boolean = true,
    ) {
        binding.schedulingDateHeaderContent.setText(message)
        binding.loadingLayout.loadingContainerConstraintLayout.gone()
        binding.errorLayout.errorContainerConstraintLayout.gone()
        binding.schedulingDateHeaderContent.visible()
        if (showDateOptions) {
            binding.schedulingDateHeader.visible()
            binding.schedulingDatePickerLayout.visible()
            binding.schedulingTimePickerLayout.visible()
            binding.schedulingDateReviewAppointment.visible()
        } else {
            binding.schedulingDateHeader.invisible()
            binding.schedulingDatePickerLayout.gone()
            binding.schedulingTimePickerLayout.gone()
            binding.schedulingDateReviewAppointment.gone()
        }
    }

    /**
     * Hides the content, dismisses any open picker, and sets up a retry. The retry requests the
     * same today-to-month-end range as onViewCreated, and the click listener is set again on each
     * error.
     */
    private fun showError() {
        binding.loadingLayout.loadingContainerConstraintLayout.gone()
        binding.errorLayout.errorTitleTextView.setText(R.string.scheduling_were_having_technical_issues)
        binding.errorLayout.errorSubtitleTextView.setText(R.string.scheduling_please_try_submitting_again)
        binding.errorLayout.errorContainerConstraintLayout.visible()
        binding.schedulingDateHeader.gone()
        binding.schedulingDateHeaderContent.gone()
        binding.schedulingDatePickerLayout.gone()
        binding.schedulingTimePickerLayout.gone()
        binding.schedulingDateReviewAppointment.gone()

        if (datePickerDialog != null) {
            datePickerDialog!!.dismiss()
        }

        binding.errorLayout.errorButtonTextView.setOnClickListener {
            val startDate =
                LocalDateTime.now().format(DateTimeFormatter.ofPattern(serviceDateFormat))
            val endDate = YearMonth.now().atEndOfMonth()
                .format(DateTimeFormatter.ofPattern(serviceDateFormat))
            careSchedulingViewModel.fetchSlots(
                null,
                null,
                null,
                startDate,
                endDate
            )
        }
    }

    /**
     * The time layout's enabled state also gates the time dialog in its click listener, so this
     * one flag controls both the time dialog and the review button.
     */
    private fun updateReviewAppointmentButton() {
        binding.schedulingDateReviewAppointment.isEnabled = dateAndTimeSelected
        binding.schedulingDateEventTimeLayout.isEnabled = dateAndTimeSelected
    }

    /**
     * Supplies this layout's toolbar to the base fragment.
     */
    override fun getToolbar(): Toolbar? {
        return binding.topToolbar
    }

    /**
     * Uses a safe cast, so a host activity that is not a NavigationManagerProvider, or a null
     * activity, ends in the exception rather than a ClassCastException.
     */
    private fun resolveNavigationManager(activity: FragmentActivity?): NavigationManager =
            (activity as? NavigationManagerProvider)?.getNavigationManager()
                    ?: throw IllegalStateException(
                            "Hosting activity failed to provide a NavigationManager"
                    )

    /**
     * The month is zero-based, so 1 is added. Nothing changes when the same day is picked again,
     * which keeps the user's current time. A day with no options clears the time, the slot and the
     * flag, which disables the review button and the time field.
     */
    override fun onDateSet(
            view: DatePickerDialog,
            year: Int,
            monthOfYear: Int,
            dayOfMonth: Int,
    ) {
        val selectedDate = LocalDate.of(
            year,
            monthOfYear + 1,
            dayOfMonth
        )
        if (careSchedulingViewModel.selectedDay != selectedDate) {
            careSchedulingViewModel.selectedDay = selectedDate
            findSelectedTimeOptionsForLocalDate(selectedDate)

            binding.schedulingDateEventInput.setText(
                selectedDate.format(
                    DateTimeFormatter.ofPattern("EEEE, d MMM yyyy")
                )
            )

            if (!selectedTimeOptions.isNullOrEmpty()) {
                binding.schedulingDateTimeInput.setText((SafeDateFormat.toDateString(
                    selectedTimeOptions[0].second,
                    "h:mm a zz",
                    true
                ))?.replace("AM", "a.m.")?.replace("PM", "p.m."))
                careSchedulingViewModel.selectedTime =
                        selectedTimeOptions[0].second
                careSchedulingViewModel.selectedSlot = selectedTimeOptions[0].first
                dateAndTimeSelected = true
            } else {
                binding.schedulingDateTimeInput.setText("")
                careSchedulingViewModel.selectedTime = null
                careSchedulingViewModel.selectedSlot = null
                dateAndTimeSelected = false
            }

            updateReviewAppointmentButton()
        }
    }

    /**
     * Turns any day in the month shown by the dialog into a full-month range. For example, a month
     * index of 4 becomes May 1st through May 31st. That range is requested through
     * checkIfMonthChanged, and currentMonth is left unchanged.
     */
    override fun onMonthChange(
            year: Int,
            monthOfYear: Int,
            dayOfMonth: Int,
    ) {

        val date = LocalDate.of(
            year,
            monthOfYear + 1,
            dayOfMonth
        )
        val firstDate = date.with(TemporalAdjusters.firstDayOfMonth())
        val lastDate = date.with(TemporalAdjusters.lastDayOfMonth())

        val startDate = firstDate.format(DateTimeFormatter.ofPattern(serviceDateFormat))
        val endDate = lastDate.format(DateTimeFormatter.ofPattern(serviceDateFormat))

        careSchedulingViewModel.checkIfMonthChanged(
            null,
            null,
            null,
            startDate,
            endDate
        )
    }

}
