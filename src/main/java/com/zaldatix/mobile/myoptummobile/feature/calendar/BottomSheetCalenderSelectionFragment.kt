/*
 * Shows appointment availability as a month grid in a bottom sheet and returns the chosen day
 * together with that day's time slots. onCreate injects dependencies and requests one month of
 * slots through the activity-scoped CareSchedulingViewModel. onViewCreated draws the opening month
 * and starts observing the slots LiveData. Each successful response rebuilds the set of available
 * day strings, appends the slots to the view model, and redraws the grid. Tapping a day turns its
 * grid position into a LocalDate and filters the stored slots into zoned times; Apply hands both
 * to the registered callback and dismisses. The previous and next buttons move currentCalendar,
 * request that month, and update the month-offset state used by analytics.
 */
package com.zaldatix.mobile.myoptummobile.feature.calendar

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityCollectionInfo
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.CustomCalendarViewBinding
import com.zaldatix.mobile.myoptummobile.di.HasComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.SchedulingSlot
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.CareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The host activity must implement HasComponent and supply a CareSchedulingComponent, because
 * onCreate casts the activity to get one before anything else runs.
 */
class BottomSheetCalenderSelectionFragment() : BottomSheetDialogFragment() {

    private lateinit var binding: CustomCalendarViewBinding
    /**
     * Set only by the adapter's selection listener; it becomes null when a blank leading cell is
     * chosen, and it is passed to the callback on Apply even when null.
     */
    private var selectedDate: LocalDate? = null
    /**
     * The list handed to this callback is the fragment's own selectedTimeOptions instance, not a
     * copy made here.
     */
    private var onDateSelectedListener: ((Pair<LocalDate?, ArrayList<Pair<SchedulingSlot, ZonedDateTime>>>) -> Unit)? =
        null

    /**
     * Scoped to the activity, so slots, the picked day and lastSelectedDate outlive this sheet and
     * are shared with other screens of the same activity.
     */
    private val careSchedulingViewModel: CareSchedulingViewModel by activityViewModels()

    private var calendarAdapter: CalendarAdapter? = null
    /**
     * updateCalendar steps this calendar's day-of-month through the whole month while building
     * cells, so after a draw it points at the month's last day.
     */
    private lateinit var currentCalendar: Calendar

    /**
     * Used both to format request ranges and to parse and compare each slot's date string.
     */
    private val serviceDateFormat = "yyyy-MM-dd"
    private var calendarsList = arrayListOf<Calendar>()
    /**
     * Day strings from the latest successful response only; being a set, several slots on one day
     * add a single entry, which the adapter uses to mark days.
     */
    private var availableSlotsDays = linkedSetOf<String>()
    /**
     * Pairs for the picked day only, cleared and refilled by findSelectedTimeOptionsForLocalDate
     * and kept in ascending time order.
     */
    private val selectedTimeOptions = arrayListOf<Pair<SchedulingSlot, ZonedDateTime>>()

    companion object {
        // Zone id for slot times; when it is null, findSelectedTimeOptionsForLocalDate falls back
        // to the device zone.
        var timeZone : String? = null
        private const val LAST_SELECTED_DATE = "last_selected_date"

        fun newInstance(lastSelectedDate: LocalDate): BottomSheetCalenderSelectionFragment {
            val fragment = BottomSheetCalenderSelectionFragment()
            val args = Bundle()
            args.putSerializable(LAST_SELECTED_DATE, lastSelectedDate)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * For BottomSheet to open full screen
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The sheet container with id design_bottom_sheet only exists once the dialog is shown, so
        // expanding past the default peek height has to wait for the show callback.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as? BottomSheetDialog
            val bottomSheet = bottomSheetDialog?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            bottomSheet?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both the fragment and the shared view model are injected before the view model is used
        // by fetchSlots below.
        getComponent(CareSchedulingComponent::class.java).let {
            it.inject(this)
            it.inject(careSchedulingViewModel)
        }
        // Resets the view model's slotsCallsMade collection before this sheet makes its first
        // request.
        careSchedulingViewModel.slotsCallsMade.clear()
        currentCalendar = Calendar.getInstance()
        fetchSlots()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = CustomCalendarViewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeClickListeners()
        setAccessibility()
        // The grid opens on the month of the view model's lastSelectedDate, taken at start of day
        // in the device zone, or on today when no day was picked yet.
        val lastSelectedDate = Calendar.getInstance()
        val calendarDate = careSchedulingViewModel.lastSelectedDate?.atStartOfDay(ZoneId.systemDefault())?.toInstant()
            ?.let {
                Date.from(it)
            } ?: currentCalendar.time

        lastSelectedDate.time = calendarDate
        // On a new fragment the available-day set is still empty here, so this call sets the month
        // title but attaches no adapter until slots arrive.
        updateCalendar(availableSlotsDays, lastSelectedDate)
        // Observed after the first draw because the success branch redraws through binding;
        // LiveData delivers an already-held value right away.
        observerSlots()
    }

    /**
     * Becomes true on the first page-load report; showSuccess and showNoSlots check it afterwards
     * to decide whether to also send the month-change event.
     */
    private var isAdobeStateCalled = false
    /**
     * The range is kept in startDate and endDate so Try again can repeat it. With no saved day it
     * runs from today to the current month's end; otherwise it spans the saved day's whole month,
     * e.g. a day in a 30-day month gives day 01 through day 30.
     */
    private fun fetchSlots() {
        if (careSchedulingViewModel.lastSelectedDate == null) {
            startDate = LocalDateTime.now().format(DateTimeFormatter.ofPattern(serviceDateFormat))
            endDate = YearMonth.now().atEndOfMonth().format(DateTimeFormatter.ofPattern(serviceDateFormat))
            careSchedulingViewModel.fetchSlots(
                startDate = startDate ?: "",
                endDate = endDate ?: ""
            )
        } else {
            startDate =
                careSchedulingViewModel.lastSelectedDate?.withDayOfMonth(1)?.format(DateTimeFormatter.ofPattern(serviceDateFormat))
            endDate = careSchedulingViewModel.lastSelectedDate?.let {
                val endDate = it.withDayOfMonth(it.lengthOfMonth())
                endDate.format(DateTimeFormatter.ofPattern(serviceDateFormat))
            }
            // The fallbacks to the current month only apply if lastSelectedDate became null after
            // the check above.
            careSchedulingViewModel.fetchSlots(
                startDate = startDate
                    ?: LocalDateTime.now().format(DateTimeFormatter.ofPattern(serviceDateFormat)),
                endDate = endDate
                    ?: YearMonth.now().atEndOfMonth().format(DateTimeFormatter.ofPattern(serviceDateFormat))
            )
        }
    }

    private fun observerSlots() {
        careSchedulingViewModel.slots.observe(viewLifecycleOwner) { resource ->
            resource?.apply {
                when (resource.status) {
                    DataState.Status.LOADING -> showLoading()
                    DataState.Status.SUCCESS -> {
                        // Cleared on every success, so days from a previously shown month never
                        // stay marked.
                        availableSlotsDays.clear()
                        resource.data?.let { items ->
                            if (items.isNotEmpty() && items[0].status != null) {
                                // A fresh list, so selectableCalendars below receives only this
                                // response's entries.
                                calendarsList = arrayListOf()
                                val dateFormat = SimpleDateFormat(serviceDateFormat, Locale.US)
                                items.forEach { slot ->
                                    val date = Calendar.getInstance()
                                    try {
                                        // A slot with a null or unparsable date throws here,
                                        // through the non-null assertion or the parser, and is
                                        // skipped, so it marks no day and adds no Calendar; it is
                                        // still in items and is still added to selectableSlots.
                                        val selectedDate = slot.date?.let { dateFormat.parse(slot.date!!) }
                                        selectedDate?.let { availableSlotsDays.add(slot.date!!) }
                                        date.time = selectedDate!!
                                        calendarsList.add(date)
                                    } catch (e: Exception) {
                                    }
                                }
                                // Appended and not cleared here, so day lookups can search every
                                // month fetched during this view model's life.
                                careSchedulingViewModel.selectableSlots.addAll(items)
                                careSchedulingViewModel.selectableCalendars.addAll(calendarsList)
                                // The count is the raw response size, including any slots skipped
                                // for bad dates.
                                showSuccess(items.size.toString())
                                // Redraws currentCalendar's month, which the previous and next
                                // buttons already moved to the requested month.
                                updateCalendar(availableSlotsDays, currentCalendar)
                            } else {
                                // A single undated item carries a server message. Its HTML is
                                // turned into plain text and shown only when it mentions an
                                // emergency; otherwise the generic no-appointments text replaces
                                // it.
                                if (items.isNotEmpty() && items.size == 1 && items[0].date == null) {
                                    val htmlAsSpanned = Html.fromHtml(items[0].message ?: "", Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or Html.FROM_HTML_MODE_COMPACT)
                                    var message = htmlAsSpanned.toString()
                                    if (!message.lowercase().contains("emergenc"))
                                        message = getString(R.string.schedule_no_appointments)
                                    availableSlotsDays.clear()
                                    updateCalendar(availableSlotsDays, currentCalendar)
                                    showNoSlots(message)
                                } else {
                                    availableSlotsDays.clear()
                                    updateCalendar(availableSlotsDays, currentCalendar)
                                    showNoSlots(getString(R.string.schedule_no_appointments))
                                }
                            }
                        } ?: showError()
                    }

                    DataState.Status.ERROR -> showError()
                }
            }
        }
    }

    private fun onDaySelectedSlots() {
        // Time options are rebuilt when a different, non-null day is picked, or when this
        // fragment has none yet. The last picked day is kept in the view model, not in this fragment.
        if ((careSchedulingViewModel.selectedDay != selectedDate || selectedTimeOptions.isEmpty()) && selectedDate != null) {
            careSchedulingViewModel.selectedDay = selectedDate
            selectedDate?.let {
                findSelectedTimeOptionsForLocalDate(it)
            }
        }
    }

    /**
     * Each slot's date string is compared with the day formatted the same way. A match joins date
     * and time, e.g. a time of 09:30 becomes that day's 09:30, then places it in timeZone or the
     * device zone. Matching slots must have their time in HH:mm form.
     */
    private fun findSelectedTimeOptionsForLocalDate(localDate: LocalDate) {
        selectedTimeOptions.clear()
        if (careSchedulingViewModel.selectableSlots.isNotEmpty()) {
            for (i in careSchedulingViewModel.selectableSlots) {
                if (i.date == DateTimeFormatter.ofPattern(serviceDateFormat).format(localDate).toString()) {
                    val formatter: DateTimeFormatter =
                        DateTimeFormatterBuilder().appendPattern("yyyy-MM-dd HH:mm").toFormatter()
                    val timeString = i.date + " " + i.time
                    val dateTimeString = LocalDateTime.parse(timeString, formatter)
                    var zoneId =  timeZone
                    if (zoneId == null) zoneId = ZoneId.systemDefault().id
                    selectedTimeOptions.add(
                        Pair(
                            i, dateTimeString.atZone(ZoneId.of(zoneId))
                        )
                    )
                }
            }
        }
        if (selectedTimeOptions.size > 1) {
            // ZonedDateTime ordering compares instants first, so the options end up in
            // chronological order across zones.
            selectedTimeOptions.sortBy {
                it.second
            }
        }
    }

    private fun showLoading() {
        binding.mainViewLayout.visible()
        binding.loadingView.visible()
        // Announces loading because the grid and messages are hidden while the request runs.
        binding.loadingView.announceForAccessibility(getString(R.string.loading))
        binding.noAppsLeft.gone()
        binding.gridView.gone()
        binding.errorLayout.gone()
    }

    private fun showSuccess(numberOfSlots: String) {
        binding.mainViewLayout.visible()
        binding.noAppsLeft.gone()
        binding.loadingView.gone()
        binding.gridView.visible()
        binding.errorLayout.gone()
        // adobePageLoad reports only once per fragment instance, and the flag it sets is checked
        // on the next line.
        adobePageLoad(true, numberOfSlots)
        if (isAdobeStateCalled) adobeDatePickerClickAnalytics(true, numberOfSlots)
    }

    private fun showNoSlots(message: String) {
        binding.mainViewLayout.visible()
        binding.noAppsLeft.visible()
        binding.gridView.gone()
        binding.loadingView.gone()
        binding.noAppointsMessage.text = message
        adobePageLoad(false, "0")
        if (isAdobeStateCalled) adobeDatePickerClickAnalytics(false, "0")
    }

    /**
     * Hides the whole main layout, leaving only the error layout and its Try again button.
     */
    private fun showError() {
        binding.loadingView.gone()
        binding.mainViewLayout.gone()
        binding.errorLayout.visible()
    }

    /**
     * The passed calendar becomes currentCalendar itself, not a copy. Leading cells are null: a
     * month starting on Wednesday gives DAY_OF_WEEK 4 minus SUNDAY 1, so 3 blanks, and with 31
     * days the array holds 34 cells, index 3 being day 1 and index 33 day 31.
     */
    private fun updateCalendar(slotsAvailable: LinkedHashSet<String>, calendar: Calendar) {
// Set the first day of the month
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // Update the current calendar
        currentCalendar = calendar

        val firstDayOfWeek = currentCalendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
        val daysInMonth = currentCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        //Fill empty calander with null values
        val listOfDatesInAMonth = arrayOfNulls<Date>(daysInMonth + firstDayOfWeek)
        for (i in listOfDatesInAMonth.indices) {
            val date = if (i >= firstDayOfWeek) {
                currentCalendar.set(Calendar.DAY_OF_MONTH, i - firstDayOfWeek + 1)
                currentCalendar.time
            } else {
                null
            }
            listOfDatesInAMonth[i] = date
        }

        // Update month year
        val monthYearFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        val monthYearText = monthYearFormat.format(currentCalendar.time)
        binding.monthYearText.text = monthYearText
        binding.monthYearText.announceForAccessibility(monthYearText)

        // Reads the field rather than slotsAvailable; every shown caller passes that same set.
        // With no available days the old adapter stays and no new one is built.
        if (availableSlotsDays.isNotEmpty()) {
            calendarAdapter = CalendarAdapter(
                requireContext(), listOfDatesInAMonth, slotsAvailable,
                careSchedulingViewModel.lastSelectedDate, currentCalendar, binding.gridView
            )

            binding.gridView.adapter = calendarAdapter
            // This listener, not the grid click handler, turns the adapter's selectedPosition into
            // a LocalDate; a blank leading cell yields null, and onDaySelectedSlots then leaves
            // the time options untouched.
            calendarAdapter?.onDateSelectedListener = (object : OnItemClickListener<Int> {
                override fun onItemClicked(item: Int) {
                    calendarAdapter?.let {
                        if (it.selectedPosition != -1) {
                            selectedDate =
                                listOfDatesInAMonth.getOrNull(calendarAdapter!!.selectedPosition)?.toInstant()
                                    ?.atZone(ZoneId.systemDefault())
                                    ?.toLocalDate()
                            onDaySelectedSlots()
                        }
                    }
                }
            })
        }
    }

    private var startDate: String? = ""
    private var endDate: String? = ""
    /**
     * Date.toString gives the "E MMM dd HH:mm:ss zzz yyyy" form, which SafeDateFormat converts to
     * the service pattern. A null result leaves startDate or endDate null and skips the request.
     */
    private fun getFirstAndLastMonth(calendar: Calendar) {
        val firstDayCalendar = calendar.clone() as Calendar
        firstDayCalendar.set(Calendar.DAY_OF_MONTH, 1)
        startDate = SafeDateFormat.reformat(
            firstDayCalendar.time.toString(),
            "E MMM dd HH:mm:ss zzz yyyy",
            serviceDateFormat
        )

        firstDayCalendar.set(
            Calendar.DAY_OF_MONTH, firstDayCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        )
        endDate = SafeDateFormat.reformat(
            firstDayCalendar.time.toString(),
            "E MMM dd HH:mm:ss zzz yyyy",
            serviceDateFormat
        )
        if (startDate != null && endDate != null) {
            careSchedulingViewModel.fetchSlots(
                startDate = startDate ?: "",
                endDate = endDate ?: ""
            )
        }
        // Calendar.MONTH is zero-based, hence the plus one; the calendar still sits in the target
        // month after moving to its last day.
        calculateMonthsDifference(firstDayCalendar[Calendar.YEAR], firstDayCalendar[Calendar.MONTH] + 1)
    }

    private fun setAccessibility() {
        binding.selectDate.setAsAccessibilityHeading()
        binding.prevButton.setAccessibilityRole()
        binding.nextButton.setAccessibilityRole()
        binding.apply.setAccessibilityRole()
        binding.gridView.setAccessibilityCollectionInfo()
    }

    private fun initializeClickListeners() {
        binding.prevButton.setOnClickListener {
            // Only the request is made here; the grid is redrawn for the new month when the
            // response arrives in observerSlots.
            currentCalendar.add(Calendar.MONTH, -1)
            getFirstAndLastMonth(currentCalendar)
        }

        binding.nextButton.setOnClickListener {
            currentCalendar.add(Calendar.MONTH, 1)
            getFirstAndLastMonth(currentCalendar)
        }

        // Records the tapped position and redraws the cells; turning it into a day is left to the
        // adapter's selection listener.
        binding.gridView.setOnItemClickListener { _, _, position, _ ->
            calendarAdapter!!.selectedPosition = position
            calendarAdapter!!.notifyDataSetChanged()
        }

        binding.closeButton.setOnClickListener { dismiss() }

        // Sends whatever is picked at this moment, possibly a null day or an empty list of times.
        binding.apply.setOnClickListener {
            onDateSelectedListener?.invoke(
                Pair(selectedDate, selectedTimeOptions)
            )
            dismiss()
        }

        // Repeats the last stored range, whether it came from fetchSlots or from a month change.
        binding.tryAgain.setOnClickListener {
            if (startDate != null && endDate != null) {
                careSchedulingViewModel.fetchSlots(
                    startDate = startDate ?: "",
                    endDate = endDate ?: ""
                )
            }
        }
    }

    /**
     * Sent at most once per fragment instance, always labelled with the current month, whatever
     * month the first result was for.
     */
    private fun adobePageLoad(isSlotsAvailable: Boolean, numberOfAppointments: String) {
        if (!isAdobeStateCalled){
            isAdobeStateCalled = true
            val data = Analytics.startAdobePageLoadMap()
            data[AdobeVariables.RelatedSiteSectionL1] = "online scheduling"
            data[AdobeVariables.PageName] = "new appointment find a time"
            data[AdobeVariables.SiteSectionL1] = "online scheduling"
            data[AdobeVariables.SiteSectionL2] = ""
            data[AdobeVariables.SiteSectionL3] = ""
            data[AdobeVariables.PreviousPageName] = "topics to discuss"
            data[AdobeVariables.AreAppointmentAvailable] = if (isSlotsAvailable) "yes" else "no"
            data[AdobeVariables.AvailableAppointmentASlotCount] = numberOfAppointments
            data[AdobeVariables.CalendarMonthSelected] = "current"
            data[AdobeVariables.AppointmentType] = careSchedulingViewModel.selectedVisitType
            data[AdobeVariables.AppointmentReason] = careSchedulingViewModel.selectedReason?.reasonDesc ?: ""
            Analytics.trackState("new appointment find a time", data)
        }

    }

    /**
     * The highest month offset reached so far in this fragment, starting at zero for the current
     * month.
     */
    private var currentSelected = 0
    /**
     * Months between the current month and the month last requested through the buttons, e.g. 2
     * when the user moved two months ahead.
     */
    private var monthsDifference = 0
    /**
     * Decides whether the click event names the change as next or previous.
     */
    private var isNextClicked = false

    private fun adobeDatePickerClickAnalytics(isSlotsAvailable: Boolean, numberOfAppointments: String) {

        // The month label comes from monthsDifference: 0 reports "current" and 2 reports
        // "current+2".
        Analytics.trackAction("new appointment clicks", hashMapOf(
            AdobeVariables.EventType to "click",
            AdobeVariables.EventAction to "track",
            AdobeVariables.EventName to "new appointment clicks",
            AdobeVariables.RelatedSiteSectionL1 to "online scheduling",
            AdobeVariables.SiteSectionL2 to "",
            AdobeVariables.SiteSectionL3 to "",
            AdobeVariables.LinkName to if(isNextClicked)"change month: next" else "change month: previous",
            AdobeVariables.LinkRegion to "new appointment",
            AdobeVariables.TargetUrl to if(isNextClicked)"change month: next" else "change month: previous",
            AdobeVariables.AreAppointmentAvailable to if(isSlotsAvailable) "yes" else "no",
            AdobeVariables.AvailableAppointmentASlotCount to numberOfAppointments,
            AdobeVariables.CalendarMonthSelected to if(monthsDifference==0) "current" else "current+$monthsDifference",
            AdobeVariables.AppointmentType to careSchedulingViewModel.selectedVisitType.lowercase(),
            AdobeVariables.AppointmentReason to (careSchedulingViewModel.selectedReason?.reasonDesc?.lowercase() ?: "")
        ))
    }

    /**
     * Period between the first days of both months gives whole years and months, folded into
     * months. A move counts as next only when the new offset is at least currentSelected, which
     * then rises to it: going 0 to 2 reports next, then 2 to 1 reports previous.
     */
    private fun calculateMonthsDifference(selectedYear:Int,selectedMonth:Int) {

        val startDate = LocalDate.now().withDayOfMonth(1)
        val endDate = LocalDate.of(selectedYear, selectedMonth, 1)
        val difference = Period.between(startDate, endDate)
        val monthsDifference = difference.years * 12 + difference.months
        this.monthsDifference = monthsDifference
        if (currentSelected <= monthsDifference){
            currentSelected=monthsDifference
            isNextClicked = true
        }
        else isNextClicked = false

    }

    protected fun <C> getComponent(componentType: Class<C>): C {
        // Throws ClassCastException if the host activity is not a HasComponent or its component is
        // not of the requested type.
        return componentType.cast((activity as HasComponent<*>).getComponent())
    }

    /**
     * The callback lives only in this instance's field, not in arguments or saved state, so it has
     * to be set on each new instance before Apply is tapped.
     */
    fun setOnDateSelectedListener(listener: ((Pair<LocalDate?, ArrayList<Pair<SchedulingSlot, ZonedDateTime>>>) -> Unit)?) {
        onDateSelectedListener = listener
    }


}
