/*
 * Shows a bottom sheet where the user picks a start and end date for the vitals chart, within an
 * outer date range passed in through fragment arguments. onCreate reads the arguments into fixed
 * bounds and an initial selection, then copies that selection into a working pair. Each date
 * picker's OK button overwrites one value of the working pair, and updateDateSelection shows both
 * values in the two date fields. Done hands the working pair to the registered callback and closes
 * the sheet, while Cancel closes it without reporting anything. Most clicks also send a lowercase
 * click event to analytics, and the Done event adds week counts for the chosen range.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DateRangeValidator
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.accessibilityFocus
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.databinding.BottomsheetVitalsCalenderFilterBinding
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.properties.Delegates

class BottomSheetVitalsCalenderFilter : BottomSheetDialogFragment() {

    /**
     * Outer bounds of the range that may be picked, fixed after onCreate; notNull delegates throw
     * if any of these six fields is read before onCreate assigns it.
     */
    private var startDate by Delegates.notNull<Long>()
    private var endDate by Delegates.notNull<Long>()
    /**
     * The range that was active when the sheet opened; it never changes afterwards and is used as
     * each picker's preselected day.
     */
    private var filteredStartDate by Delegates.notNull<Long>()
    private var filteredEndDate by Delegates.notNull<Long>()
    /**
     * Working selection, changed only by the pickers' OK buttons and sent to the callback only on
     * Done.
     */
    private var selectedStartDate by Delegates.notNull<Long>()
    private var selectedEndDate by Delegates.notNull<Long>()
    internal lateinit var binding: BottomsheetVitalsCalenderFilterBinding

    /**
     * Stays null until setOnResultReceivedListener is called; with no listener, Done still closes
     * the sheet but reports nothing.
     */
    private var onResultReceivedListener: ((Long, Long) -> Unit)? = null

    /**
     * One listener serves all four views wired in onViewCreated and chooses its action by view id;
     * ids not matched below do nothing.
     */
    private val onClickListener = View.OnClickListener { view ->
        when (view?.id) {
            R.id.startDate -> {
                // Start-date bounds run from the outer startDate to the currently selected end.
                val constraints = CalendarConstraints.Builder()
                    .setValidator(DateRangeValidator(startDate, selectedEndDate))
                    .build()
                // The picker opens on filteredStartDate rather than on the last value picked, so
                // reopening it shows the start the sheet opened with.
                val picker = MaterialDatePicker.Builder.datePicker()
                    .setTheme(R.style.MaterialCalenderAppTheme)
                    .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                    .setTitleText(getString(R.string.myhealth_vitals_select_date))
                    .setSelection(filteredStartDate)
                    .setCalendarConstraints(constraints)
                    .build()
                // The picker returns the chosen day as UTC-midnight milliseconds; the field text
                // is refreshed first, and then focus moves back to the field that opened the
                // picker.
                picker.addOnPositiveButtonClickListener {
                    selectedStartDate = it
                    updateDateSelection()
                    adobeClickAnalytics(
                        linkName = "date range updated:ok",
                        linkRegion = "calender:bottom",
                        targetUrl = "date range updated:ok"
                    )
                    picker.dismiss()
                    accessibilityFocus(binding.startDate)
                }
                picker.addOnNegativeButtonClickListener {
                    picker.dismiss()
                    adobeClickAnalytics(
                        linkName = "date range updated:cancel",
                        linkRegion = "calender:bottom",
                        targetUrl = "date range updated:cancel"
                    )
                    accessibilityFocus(binding.startDate)
                }
                picker.show(childFragmentManager, "start_date_picker")
                adobeClickAnalytics(
                    linkName = "chart start date",
                    linkRegion = "filters:top",
                    targetUrl = "chart start date:calender"
                )
            }

            R.id.endDate -> {
                // allOf passes a day only if both validators pass: on or after the current start
                // and on or before the outer end. For example, with start March 3 and end March
                // 20, only March 3 to March 20 can be tapped.
                val constraints = CalendarConstraints.Builder()
                    .setValidator(
                        CompositeDateValidator.allOf(
                            listOf(
                                DateValidatorPointForward.from(selectedStartDate),
                                DateValidatorPointBackward.before(endDate)
                            )
                        )
                    )
                    .build()
                val picker = MaterialDatePicker.Builder.datePicker()
                    .setTheme(R.style.MaterialCalenderAppTheme)
                    .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                    .setTitleText(getString(R.string.myhealth_vitals_select_date))
                    .setSelection(filteredEndDate)
                    .setCalendarConstraints(constraints)
                    .build()
                // Same flow as the start picker, but this one writes the end of the working range.
                picker.addOnPositiveButtonClickListener {
                    selectedEndDate = it
                    updateDateSelection()
                    adobeClickAnalytics(
                        linkName = "date range updated:ok",
                        linkRegion = "calender:bottom",
                        targetUrl = "date range updated:ok"
                    )
                    picker.dismiss()
                    accessibilityFocus(binding.endDate)
                }
                picker.addOnNegativeButtonClickListener {
                    picker.dismiss()
                    accessibilityFocus(binding.endDate)
                    adobeClickAnalytics(
                        linkName = "date range updated:cancel",
                        linkRegion = "calender:bottom",
                        targetUrl = "date range updated:cancel"
                    )
                }
                picker.show(childFragmentManager, "end_date_picker")
                adobeClickAnalytics(
                    linkName = "chart end date",
                    linkRegion = "filters:top",
                    targetUrl = "chart end date:calender"
                )
            }

            // The callback gets the working pair before the Done event is logged, and that event
            // reads the same pair for its week counts.
            R.id.doneTextView -> {
                onResultReceivedListener?.invoke(selectedStartDate, selectedEndDate)
                /** Adobe Analytics */
                adobeDoneClickAnalytics(
                    linkName = "date range:done",
                    linkRegion = "filters:bottom",
                    targetUrl = "done clicks"
                )
                dialog?.dismiss()
            }

            // Closing discards the working selection; the callback is not called, so the caller
            // keeps its previous range.
            R.id.cancelTextView -> {
                dialog?.dismiss()
                adobeClickAnalytics(
                    linkName = "date range:cancel",
                    linkRegion = "filters:bottom",
                    targetUrl = "cancel clicks"
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong returns 0 for a missing key, so the current-time fallback applies only
        // when no arguments bundle is set at all.
        startDate = arguments?.getLong(VITALS_START_DATE) ?: System.currentTimeMillis()
        endDate = arguments?.getLong(VITALS_END_DATE) ?: System.currentTimeMillis()
        filteredStartDate = arguments?.getLong(VITALS_FILTER_START_DATE) ?: System.currentTimeMillis()
        filteredEndDate = arguments?.getLong(VITALS_FILTER_END_DATE) ?: System.currentTimeMillis()
        // The working range starts equal to the incoming filter, so pressing Done without picking
        // returns the same range.
        selectedStartDate = filteredStartDate
        selectedEndDate = filteredEndDate
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs once the dialog is on screen, when the sheet's frame exists; it forces the expanded
        // state so the sheet does not open half-collapsed. If the dialog is not a
        // BottomSheetDialog or the frame is missing, nothing changes.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as? BottomSheetDialog ?: return@setOnShowListener
            val bottomSheet = bottomSheetDialog
                .findViewById<View?>(
                    com.google.android.material.R.id.design_bottom_sheet
                ) as? FrameLayout
            val bottomSheetBehavior = bottomSheet?.let { BottomSheetBehavior.from<FrameLayout>(it) }
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated from the fragment's own layoutInflater without a parent; the dialog fragment
        // places the returned root itself.
        binding = BottomsheetVitalsCalenderFilterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textRequired.text = getString(R.string.star_template, getString(R.string.myhealth_vitals_required))
        binding.chartStartDate.text = getString(
            R.string.star_template,
            getString(R.string.myhealth_vitals_start_date)
        )
        binding.chartEndDate.text = getString(
            R.string.star_template,
            getString(R.string.myhealth_vitals_end_date)
        )
        // Click handlers are attached only after the binding exists, because the handlers read
        // binding to restore focus.
        with(binding) {
            startDate.setOnClickListener(onClickListener)
            endDate.setOnClickListener(onClickListener)
            cancelTextView.setOnClickListener(onClickListener)
            doneTextView.setOnClickListener(onClickListener)
        }
        // Fills both fields from the working range, which onCreate has already set.
        updateDateSelection()
        accessibilityRole()
    }

    private fun accessibilityRole() {
        // Posting defers the heading role and focus until the view is laid out, so screen readers
        // start on the filters title.
        binding.filters.post {
            with(binding.filters) {
                setAsAccessibilityHeading()
                accessibilityFocus(this)
            }
        }
        // Spoken labels use the required-field template instead of the visible star text.
        binding.textRequired.contentDescription =
            getString(R.string.global_required, getString(R.string.myhealth_vitals_required))
        binding.chartStartDate.contentDescription =
            getString(R.string.global_required, getString(R.string.myhealth_vitals_start_date))
        binding.chartEndDate.contentDescription =
            getString(R.string.global_required, getString(R.string.myhealth_vitals_end_date))
        binding.startDate.setAccessibilityRole()
        binding.endDate.setAccessibilityRole()
    }

    internal fun updateDateSelection() {
        // Formatting in UTC keeps the picker's UTC-midnight value on the same calendar day in
        // every device time zone; for example, 1709424000000 becomes "March 03, 2024". Month names
        // follow the default locale.
        binding.startDate.text = ZonedDateTime
            .ofInstant(Instant.ofEpochMilli(selectedStartDate), ZoneId.of("UTC"))
            .format(DateTimeFormatter.ofPattern("MMMM dd, yyyy"))
        binding.endDate.text = ZonedDateTime
            .ofInstant(Instant.ofEpochMilli(selectedEndDate), ZoneId.of("UTC"))
            .format(DateTimeFormatter.ofPattern("MMMM dd, yyyy"))
    }

    /**
     * This is a plain field, not part of the arguments, so a recreated fragment has no listener
     * until this is called again.
     */
    fun setOnResultReceivedListener(listener: ((Long, Long) -> Unit)) {
        onResultReceivedListener = listener
    }

    /**
     * Adobe Analytics
     */
    private fun adobeDoneClickAnalytics(linkName: String, linkRegion: String, targetUrl: String) {
        // Only the Done click uses this method; it adds two week counts to the shared click
        // fields.
        val variables = HashMap<AdobeVariables, String>().apply {
            put(AdobeVariables.EventType, "click")
            put(AdobeVariables.EventAction, "track")
            put(AdobeVariables.EventName, "my health clicks")
            put(AdobeVariables.RelatedSiteSectionL1, "my health")
            put(AdobeVariables.LinkName, linkName.lowercase())
            put(AdobeVariables.LinkRegion, linkRegion.lowercase())
            put(AdobeVariables.TargetUrl, targetUrl.lowercase())
            put(
                AdobeVariables.DateRange,
                "${SafeDateFormat.getNumberOfWeeks(selectedStartDate, selectedEndDate)} weeks"
            )

            // Look-back is measured from the chosen start to now. Converting through epoch seconds
            // drops the milliseconds of the current time.
            put(
                AdobeVariables.LookBackDate,
                "${
                    SafeDateFormat
                        .getNumberOfWeeks(
                            startDate = selectedStartDate,
                            endDate = Instant.ofEpochSecond(ZonedDateTime.now().toEpochSecond()).toEpochMilli()
                        )
                } weeks"
            )
        }
        Analytics.trackAction("my health clicks", variables)
    }

    /**
     * The shared fields for every other click; link name, region and target are lowercased before
     * sending.
     */
    internal fun adobeClickAnalytics(linkName: String, linkRegion: String, targetUrl: String) {
        val variables = HashMap<AdobeVariables, String>().apply {
            put(AdobeVariables.EventType, "click")
            put(AdobeVariables.EventAction, "track")
            put(AdobeVariables.EventName, "my health clicks")
            put(AdobeVariables.RelatedSiteSectionL1, "my health")
            put(AdobeVariables.LinkName, linkName.lowercase())
            put(AdobeVariables.LinkRegion, linkRegion.lowercase())
            put(AdobeVariables.TargetUrl, targetUrl.lowercase())
        }
        Analytics.trackAction("my health clicks", variables)
    }

    companion object {
        const val VITALS_START_DATE = "vitals_start_date"
        const val VITALS_END_DATE = "vitals_end_date"
        const val VITALS_FILTER_START_DATE = "vitals_filter_start_date"
        const val VITALS_FILTER_END_DATE = "vitals_filter_end_date"

        /**
         * Puts all four values into the arguments bundle under the keys above, where onCreate
         * reads them back; arguments survive fragment recreation.
         */
        fun newInstance(startDate: Long, endDate: Long, filteredStartDate: Long, filteredEndDate: Long) =
            BottomSheetVitalsCalenderFilter().apply {
                arguments = Bundle().apply {
                    putLong(VITALS_START_DATE, startDate)
                    putLong(VITALS_END_DATE, endDate)
                    putLong(VITALS_FILTER_START_DATE, filteredStartDate)
                    putLong(VITALS_FILTER_END_DATE, filteredEndDate)
                }
            }
    }
}
