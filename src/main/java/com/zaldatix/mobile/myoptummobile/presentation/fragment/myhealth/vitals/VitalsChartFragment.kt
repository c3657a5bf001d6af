/*
 * Displays a line chart of one vital-sign category, with date-range filtering, category-specific
 * axis limits and a gauge-and-legend description panel beneath the chart. The category string
 * passed through newInstance picks the branch in every when block, matched in lowercase. The
 * activity-scoped vitals view model supplies the raw readings and the oldest and newest dates,
 * while a fragment-scoped chart view model holds the selected range, the filtered readings, the
 * x-axis labels and the chart data. onCreate must run first to load readings and labels, and
 * onViewCreated then builds the chart and the panel. Each range picked in the bottom sheet flows
 * through onCalenderFilterSelected, which refilters the readings and redraws the chart.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.createAlertDialog
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.FragmentVitalsChartBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.presentation.component.VitalEntryHighlightMarkerView
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.BaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.VitalsChartViewModel

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import javax.inject.Inject

class VitalsChartFragment : BaseFragment() {

    /**
     * Filled by the injection call in onCreate, so it is only usable after that call; the
     * activity-scoped view model is built from it.
     */
    @Inject
    lateinit var vitalsViewModelFactory: VitalsViewModelFactory
    /**
     * Scoped to the hosting activity, so it is shared with other fragments of that activity; it
     * supplies the readings for a category and the oldest and newest display dates used to bound
     * the calendar filter.
     */
    private lateinit var vitalsViewModel: VitalsViewModel
    /**
     * Scoped to this fragment and built with the plain no-argument factory; it owns the selected
     * min and max dates, the filtered readings, the x-axis labels and the chart line data.
     */
    private lateinit var vitalsChartViewModel: VitalsChartViewModel
    private lateinit var binding: FragmentVitalsChartBinding
    /**
     * Read from the arguments in onCreate. A missing argument leaves it empty, so no named branch
     * matches and every when block takes its default path, or does nothing where it has none.
     */
    private lateinit var vitalCategory: String
    /**
     * Both bounds start at the current time and are overwritten in onViewCreated. They are handed
     * to the bottom sheet as the preselected range, and the analytics week counts are computed
     * from them.
     */
    private var selectedFilterStartDate: Long = System.currentTimeMillis()
    private var selectedFilterEndDate: Long = System.currentTimeMillis()
    private lateinit var indicator: VitalsIndicatorImageView
    private lateinit var gauge: VitalsLinearGauge
    /**
     * Kept as one list that is cleared and refilled in place. A new IndexAxisValueFormatter is
     * built from it whenever the axis is configured, so label index i names chart x value i.
     */
    private val xAxisLabels = ArrayList<String>()

    companion object {
        private const val VITAL_CATEGORY = "vitalCategory"

        // The only place the category argument is written, so fragments created any other way fall
        // back to the empty category.
        fun newInstance(vitalCategory: String): VitalsChartFragment {
            val fragment = VitalsChartFragment()
            val args = Bundle()
            args.putString(VITAL_CATEGORY, vitalCategory)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The view models must be ready before onViewCreated, which reads their dates, labels and
     * chart data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        getComponent(NavigationBarComponent::class.java).inject(this)

        vitalsViewModel = ViewModelProvider(requireActivity(), vitalsViewModelFactory).get(VitalsViewModel::class.java)
        vitalsChartViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(VitalsChartViewModel::class.java)

        vitalCategory = arguments?.getString(VITAL_CATEGORY, "") ?: ""
        vitalsChartViewModel.setActualVitals(vitalsViewModel.getVitalDetailsFromData(vitalCategory))

        updateXAxisLabels()

    }

    /**
     * Copies the chart model's current labels into the shared list; it is called after loading and
     * after every refilter so the axis matches the data.
     */
    private fun updateXAxisLabels() {
        xAxisLabels.clear()
        xAxisLabels.addAll(vitalsChartViewModel.getXAxisLabels())
    }

    /**
     * Keeps the binding in a field because every later setup method reads views through it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVitalsChartBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both lateinit fields must be assigned here, before showChartViewDescription reads them,
        // or that method would throw on first access.
        gauge = binding.vitalsDescription.gaugeLinear
        indicator = binding.vitalsDescription.indicatorGauge
        updateDateSelection()
        // The start bound is converted through epoch seconds, so any fraction of a second in the
        // selected min date is dropped before it becomes milliseconds.
        selectedFilterStartDate =
            Instant.ofEpochSecond(vitalsChartViewModel.selectedMinDate.toEpochSecond()).toEpochMilli()
        // The end bound is the newest display date for the category rather than the chart model's
        // selected max date.
        selectedFilterEndDate = vitalsViewModel.getMostRecentVitalsDisplayDate(vitalCategory)
        binding.dateText.setOnClickListener {
            // Oldest and newest dates bound the sheet's selectable range, while the two filter
            // fields mark the range it opens with.
            val dateFilterFrom = vitalsViewModel.getMostOldestVitalsDisplayDate(vitalCategory)
            val dateFilterTo = vitalsViewModel.getMostRecentVitalsDisplayDate(vitalCategory)
            val calenderFilter = BottomSheetVitalsCalenderFilter
                .newInstance(dateFilterFrom, dateFilterTo, selectedFilterStartDate, selectedFilterEndDate)
            // The picked start and end arrive as epoch milliseconds and are applied by
            // onCalenderFilterSelected.
            calenderFilter.setOnResultReceivedListener { selectedStartDate, selectedEndDate ->
                onCalenderFilterSelected(selectedStartDate, selectedEndDate)
            }
            calenderFilter.show(childFragmentManager, this::class.java.name)
            // Sent when the sheet opens, so the week counts it reports come from the range in
            // effect before any new selection.
            adobeCalenderFilterTrackAction(
                "date range selected", "filter",
                "top"
            )
        }
        // Order matters: the chart is configured and given data first, then the description panel,
        // the legend's accessibility text and the y-axis label, which depend only on the category.
        setupChartView()
        showChartViewDescription()
        accessibilityRoles()
        updateYAxisLabelAndLegend()
    }

    private fun updateYAxisLabelAndLegend() {
        // Only three categories get a unit label; any other category, including an empty one,
        // clears the text to null.
        val yAxisLabel: CharSequence? = when (vitalCategory.lowercase()) {
            "blood pressure" -> {
                // Only the blood pressure branch changes the legend's visibility, so for other
                // categories it keeps whatever visibility the layout gives it.
                binding.bpLegend.root.visible()
                getString(R.string.myhealth_vitals_mm_hg)
            }
            "o2 sat" -> {
                getString(R.string.myhealth_vitals_oygen_saturation)
            }
            "body mass index (bmi) [ratio]" -> {
                getString(R.string.myhealth_vitals_bmi_units)
            }
            else -> null
        }
        binding.yAxis.text = yAxisLabel
    }

    /**
     * Formats both selected dates with the pattern "MMM dd, yyyy" and joins them with " - ", so
     * the visible text and the spoken description carry the same range.
     */
    private fun updateDateSelection() {
        val startDate = vitalsChartViewModel.selectedMinDate
            .format(DateTimeFormatter.ofPattern("MMM dd, yyyy"))
        val endDate =
            vitalsChartViewModel.selectedMaxDate.format(DateTimeFormatter.ofPattern("MMM dd, yyyy"))
        binding.dateText.text = "$startDate - $endDate"
        binding.dateText.setAccessibilityRole()
        binding.dateText.contentDescription =
            getString(R.string.myhealth_vitals_calender_filter_content_description, "$startDate - $endDate")
    }

    /**
     * Called from the bottom sheet listener. It stores the raw millisecond bounds, pushes them to
     * the chart model as UTC dates, refilters, and then rebuilds labels, axis and data in that
     * order, because each step reads what the step before it produced.
     */
    internal fun onCalenderFilterSelected(selectedStartDate: Long, selectedEndDate: Long) {
        selectedFilterStartDate = selectedStartDate
        selectedFilterEndDate = selectedEndDate
        // UTC is used for both bounds, so the calendar day shown comes from the UTC instant and
        // not from the device's time zone.
        vitalsChartViewModel.selectedMinDate = (
            ZonedDateTime.ofInstant(Instant.ofEpochMilli(selectedStartDate), ZoneId.of("UTC"))
        )
        vitalsChartViewModel.selectedMaxDate = (
            ZonedDateTime.ofInstant(Instant.ofEpochMilli(selectedEndDate), ZoneId.of("UTC"))
        )
        vitalsChartViewModel.reFilterVitals()
        updateDateSelection()
        updateXAxisLabels()
        // Repeats the label part of setupXAxis because the label count can change after filtering.
        // For example, 4 labels give an axis from 0 to 3 with 4 forced labels, one per index; an
        // empty list gives a maximum of -1 and a forced count of 0.
        val xAxis = binding.chart.xAxis
        xAxis.valueFormatter = IndexAxisValueFormatter(xAxisLabels)
        xAxis.axisMinimum=0F
        xAxis.axisMaximum= (xAxisLabels.size-1).toFloat()
        xAxis.setLabelCount(xAxisLabels.size, true)

        val chart = binding.chart
        // Builds a fresh data object for the refiltered readings, and notifyDataSetChanged makes
        // the chart recompute its bounds before invalidate redraws it.
        chart.data = vitalsChartViewModel.getChartLineData(vitalCategory, requireContext())
        chart.notifyDataSetChanged()
        chart.invalidate()
        // Clears any highlighted point, since the marker's previous entry may no longer exist at
        // that index after refiltering.
        chart.highlightValue(null)
        // The chart is still updated with the empty data before the dialog tells the user the
        // range holds no readings.
        if (vitalsChartViewModel.filteredVitals.isEmpty()) {
            showNoData()
        }
    }

    /**
     * Builds a one-button dialog; pressing the button logs a click with the region "no results in
     * that range:top" and dismisses the dialog.
     */
    private fun showNoData() {
        val title = getString(R.string.myhealth_vitals_no_results_range)
        val message = getString(R.string.myhealth_vitals_no_lab_results_range)
        val positiveButtonText = getString(R.string.ok)

        val alertDialog = createAlertDialog(title, message, positiveButtonText) { dialog, _ ->
            adobeClickAnalytics(
                "ok", "no results in that range:top",
                "ok"
            )

            dialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Reads xAxisLabels, which onCreate has already filled, so onCreate must run before this
     * method builds the formatter.
     */
    private fun setupXAxis() {
        val xAxis = binding.chart.xAxis
        xAxis.isEnabled = true
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.axisLineWidth = 1.0f
        xAxis.setDrawGridLinesBehindData(false)
        xAxis.typeface = Typeface.DEFAULT
        xAxis.textSize = 10f
        xAxis.textColor = Color.BLACK
        xAxis.yOffset = 10f
        xAxis.gridColor = Color.LTGRAY
        xAxis.axisLineColor = Color.BLACK
        xAxis.setDrawGridLines(true)
        xAxis.setDrawLimitLinesBehindData(true)
        // Index-based formatting assumes the chart entries use x values 0, 1, 2 and so on,
        // matching the label positions.
        xAxis.valueFormatter = IndexAxisValueFormatter(xAxisLabels)
        xAxis.axisMinimum=0F
        xAxis.axisMaximum= (xAxisLabels.size-1).toFloat()
        // Passing true forces exactly one label per index instead of letting the chart choose the
        // spacing.
        xAxis.setLabelCount(xAxisLabels.size, true)
        // Rotating labels by 270 degrees stands them on end so long date labels fit under narrow
        // columns.
        xAxis.labelRotationAngle = 270f
    }

    /**
     * The y range is fixed rather than fitted to the data: it always starts at 0 and its top is
     * chosen by category.
     */
    private fun setupYAxis() {
        val yAxis = binding.chart.axisLeft
        yAxis.isEnabled = true
        yAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        yAxis.axisLineWidth = 1.0f
        yAxis.setDrawGridLinesBehindData(false)
        yAxis.typeface = Typeface.DEFAULT
        yAxis.textColor = Color.BLACK
        yAxis.gridColor = Color.LTGRAY
        yAxis.axisLineColor = Color.BLACK
        yAxis.setDrawGridLines(true)
        yAxis.setDrawLimitLinesBehindData(true)
        yAxis.axisMinimum = 0F
        // For example, "O2 Sat" lowercases to "o2 sat" and gets a 0 to 100 axis, while "Weight"
        // and any unlisted category get 0 to 150.
        val yAxisMax: Float = when (vitalCategory.lowercase()) {
            "blood pressure" -> 180.0f
            "o2 sat" -> 100.0f
            "body mass index (bmi) [ratio]" -> 80.0f
            else -> 150.0f
        }
        yAxis.axisMaximum = yAxisMax
    }

    /**
     * Data is assigned here before the axes are configured, and the right axis is disabled so only
     * the left axis configured in setupYAxis shows values.
     */
    private fun setupChartView() {
        val chart = binding.chart

        chart.setDrawGridBackground(false)
        chart.setTouchEnabled(true)
        chart.description.isEnabled = false

        // Set up chart interactivity
        chart.isDragEnabled = true
        chart.setScaleEnabled(false)
        chart.setPinchZoom(true)

        // A tap farther than this distance from a plotted point highlights nothing, so only taps
        // close to a reading show the marker.
        chart.setMaxHighlightDistance(10F)
        chart.isHighlightPerTapEnabled = true

        // The marker is tied to this chart so it can draw the highlighted entry's details; the
        // selection listener below leaves the display entirely to it.
        val highlightMarker = VitalEntryHighlightMarkerView(requireContext())
        highlightMarker.setChartView(binding.chart)
        chart.setMarker(highlightMarker)



        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // No action on selection; the marker shows the value
            }

            override fun onNothingSelected() {
                // No action needed
            }
        })

        // Set up chart appearance

        chart.setBackgroundColor(Color.WHITE)

        // Extra padding in the order left, top, right, bottom gives room for the rotated x labels
        // and the top grid line.
        chart.setExtraOffsets(0f, 10f, 10f, 5f)
        chart.data = vitalsChartViewModel.getChartLineData(vitalCategory, requireContext())
        // Hide legend
        val legend = chart.legend
        legend.isEnabled = false

        // Set up axes
        val yAxisRight = chart.axisRight
        yAxisRight.isEnabled = false
        setupXAxis()
        setupYAxis()
    }

    /**
     * Starts by hiding six views for every category, then fills the gauge, the up to four colour
     * swatches with their captions and the two information texts for the matched category. An
     * unlisted category matches no branch and keeps only that initial hiding.
     */
    private fun showChartViewDescription() {

        arrayOf<TextView>(
            binding.vitalsDescription.dateTextView,
            binding.vitalsDescription.vitalValueGauge,
            binding.vitalsDescription.vitalUnitGauge,
            binding.vitalsDescription.vitalNameTextView,
            binding.vitalsDescription.vitalDescriptionGauge,
            binding.vitalsDescription.doneButton
        ).forEach { it.gone() }

        when (vitalCategory.lowercase()) {
            "blood pressure" -> {
                // Each swatch gets the same colour string as the gauge argument at its position,
                // so the legend rows line up with the gauge segments in order.
                gauge.init("#90BC53", "#F2B411", "#E98E00", "#E32315")
                binding.vitalsDescription.labelImage1.init("#90BC53")
                binding.vitalsDescription.descriptionText1.text =
                    getString(R.string.myhealth_vitals_label_normal_blood_pressure)
                binding.vitalsDescription.labelImage2.init("#F2B411")
                binding.vitalsDescription.descriptionText2.text =
                    getString(R.string.myhealth_vitals_label_elevated_blood_pressure)
                binding.vitalsDescription.labelImage3.init("#E98E00")
                binding.vitalsDescription.descriptionText3.text =
                    getString(R.string.myhealth_vitals_label_high_stage1_blood_pressure)
                binding.vitalsDescription.labelImage4.init("#E32315")
                binding.vitalsDescription.descriptionText4.text =
                    getString(R.string.myhealth_vitals_label_high_stage2_blood_pressure)
                binding.vitalsDescription.informationText1.text =
                    getString(R.string.myhealth_vitals_blood_pressure_info_1)
                binding.vitalsDescription.informationText2.text =
                    getString(R.string.myhealth_vitals_blood_pressure_info_2)
            }
            "o2 sat" -> {
                binding.vitalsDescription.vitalNameTextView.text = getString(R.string.myhealth_vitals_o2_saturation)
                // Only two distinct colours are passed, each twice, so only swatches 1 and 2 are
                // used and swatches 3 and 4 are hidden.
                gauge.init("#316BBE", "#316BBE", "#90BC53", "#90BC53")
                binding.vitalsDescription.labelImage1.init("#316BBE")
                binding.vitalsDescription.descriptionText1.text = getString(R.string.myhealth_vitals_label_low_o2sat)
                binding.vitalsDescription.labelImage2.init("#90BC53")
                binding.vitalsDescription.descriptionText2.text = getString(R.string.myhealth_vitals_label_normal_o2sat)
                binding.vitalsDescription.labelImage3.gone()
                binding.vitalsDescription.labelImage4.gone()
                binding.vitalsDescription.informationText1.text = getString(R.string.myhealth_vitals_o2sat_info_1)
                binding.vitalsDescription.informationText2.text = getString(R.string.myhealth_vitals_o2sat_info_2)
            }
            "weight" -> {
                // Weight and height show only the information texts: the gauge, the indicator and
                // all four swatches with their captions are hidden.
                binding.vitalsDescription.vitalDescriptionGauge.gone()
                indicator.gone()
                gauge.gone()

                binding.vitalsDescription.labelImage1.gone()
                binding.vitalsDescription.descriptionText1.gone()

                binding.vitalsDescription.labelImage2.gone()
                binding.vitalsDescription.descriptionText2.gone()

                binding.vitalsDescription.labelImage3.gone()
                binding.vitalsDescription.descriptionText3.gone()

                binding.vitalsDescription.labelImage4.gone()
                binding.vitalsDescription.descriptionText4.gone()

                binding.vitalsDescription.informationText1.text = getString(R.string.myhealth_vitals_weight_info_1)
                binding.vitalsDescription.informationText2.text = getString(R.string.myhealth_vitals_weight_info_2)
            }
            "body height" -> {
                binding.vitalsDescription.vitalNameTextView.text = getString(R.string.height)
                binding.vitalsDescription.vitalDescriptionGauge.gone()
                binding.vitalsDescription.vitalUnitGauge.gone()
                indicator.gone()
                gauge.gone()
                binding.vitalsDescription.labelImage1.gone()
                binding.vitalsDescription.descriptionText1.gone()
                binding.vitalsDescription.labelImage2.gone()
                binding.vitalsDescription.descriptionText2.gone()
                binding.vitalsDescription.labelImage3.gone()
                binding.vitalsDescription.descriptionText3.gone()
                binding.vitalsDescription.labelImage4.gone()
                binding.vitalsDescription.descriptionText4.gone()
                binding.vitalsDescription.informationText1.text = getString(R.string.myhealth_vitals_height_info_1)
                binding.vitalsDescription.informationText2.text = getString(R.string.myhealth_vitals_height_info_2)
            }
            "body mass index (bmi) [ratio]" -> {
                binding.vitalsDescription.vitalNameTextView.text =
                    getString(R.string.myhealth_vitals_body_mass_index)
                gauge.init("#316BBE", "#90BC53", "#F2B411", "#E32315")
                binding.vitalsDescription.labelImage1.init("#316BBE")
                binding.vitalsDescription.descriptionText1.text =
                    getString(R.string.myhealth_vitals_label_underweight_bmi)
                binding.vitalsDescription.labelImage2.init("#90BC53")
                binding.vitalsDescription.descriptionText2.text = getString(R.string.myhealth_vitals_label_normal_bmi)
                binding.vitalsDescription.labelImage3.init("#F2B411")
                binding.vitalsDescription.descriptionText3.text =
                    getString(R.string.myhealth_vitals_label_overweight_bmi)
                binding.vitalsDescription.labelImage4.init("#E32315")
                binding.vitalsDescription.descriptionText4.text = getString(R.string.myhealth_vitals_label_obese_bmi)
                binding.vitalsDescription.informationText1.text = getString(R.string.myhealth_vitals_bmi_info_1)
                binding.vitalsDescription.informationText2.text = getString(R.string.myhealth_vitals_bmi_info_2)
            }
            "body temperature" -> {
                binding.vitalsDescription.vitalNameTextView.text =
                    getString(R.string.myhealth_vitals_temperature)
                gauge.init("#316BBE", "#90BC53", "#F2B411", "#E32315")
                binding.vitalsDescription.labelImage1.init("#316BBE")
                binding.vitalsDescription.descriptionText1.text =
                    getString(R.string.myhealth_vitals_label_low_temperature)
                binding.vitalsDescription.labelImage2.init("#90BC53")
                binding.vitalsDescription.descriptionText2.text =
                    getString(R.string.myhealth_vitals_label_normal_temperature)
                binding.vitalsDescription.labelImage3.init("#F2B411")
                binding.vitalsDescription.descriptionText3.text =
                    getString(R.string.myhealth_vitals_label_elevated_temperature)
                binding.vitalsDescription.labelImage4.init("#E32315")
                binding.vitalsDescription.descriptionText4.text =
                    getString(R.string.myhealth_vitals_label_fever_temperature)
                binding.vitalsDescription.informationText1.text =
                    getString(R.string.myhealth_vitals_temperature_info_1)
                binding.vitalsDescription.informationText2.text =
                    getString(R.string.myhealth_vitals_temperature_info_2)
            }
            "respiratory rate" -> {
                binding.vitalsDescription.vitalNameTextView.text =
                    getString(R.string.myhealth_vitals_respiration)
                // Here and for heart rate the third colour is repeated as the fourth with an extra
                // true argument, and only three swatches are shown.
                gauge.init("#316BBE", "#90BC53", "#E32315", "#E32315", true)
                binding.vitalsDescription.labelImage1.init("#316BBE")
                binding.vitalsDescription.descriptionText1.text =
                    getString(R.string.myhealth_vitals_label_slow_respiration)
                binding.vitalsDescription.labelImage2.init("#90BC53")
                binding.vitalsDescription.descriptionText2.text =
                    getString(R.string.myhealth_vitals_label_normal_respiration)
                binding.vitalsDescription.labelImage3.init("#E32315")
                binding.vitalsDescription.descriptionText3.text =
                    getString(R.string.myhealth_vitals_label_high_respiration)
                binding.vitalsDescription.labelImage4.gone()
                binding.vitalsDescription.informationText1.text =
                    getString(R.string.myhealth_vitals_respiration_info_1)
                binding.vitalsDescription.informationText2.text =
                    getString(R.string.myhealth_vitals_respiration_info_2)
            }
            "heart rate" -> {
                gauge.init("#316BBE", "#90BC53", "#E32315", "#E32315", true)
                binding.vitalsDescription.labelImage1.init("#316BBE")
                binding.vitalsDescription.descriptionText1.text =
                    getString(R.string.myhealth_vitals_label_low_heart_rate)
                binding.vitalsDescription.labelImage2.init("#90BC53")
                binding.vitalsDescription.descriptionText2.text =
                    getString(R.string.myhealth_vitals_label_normal_heart_rate)
                binding.vitalsDescription.labelImage3.init("#E32315")
                binding.vitalsDescription.descriptionText3.text =
                    getString(R.string.myhealth_vitals_label_high_heart_rate)
                binding.vitalsDescription.labelImage4.gone()
                binding.vitalsDescription.informationText1.text =
                    getString(R.string.myhealth_vitals_heart_rate_info_1)
                binding.vitalsDescription.informationText2.text =
                    getString(R.string.myhealth_vitals_heart_rate_info_2)
            }
        }
    }

    /**
     * Gives the systolic and diastolic rows of the blood pressure legend a spoken description; it
     * runs for every category even though the legend is made visible only for blood pressure.
     */
    private fun accessibilityRoles() {
        binding.bpLegend.systolicLayout.contentDescription =
            getString(R.string.myhealth_systolic_legend_accessibility)
        binding.bpLegend.diastolicLayout.contentDescription =
            getString(R.string.myhealth_diastolic_legend_accessibility)
    }

    /**
     * Sends one click event tagged with the link text. The region is built as "section:position"
     * in lowercase, so the calendar call gives "filter:top", and the target becomes the lowercased
     * link text followed by " clicks".
     */
    private fun adobeCalenderFilterTrackAction(linkText: String, section: String, position: String) {
        Analytics.trackAction(
            "my health clicks",
            hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventName to "my health clicks",
                AdobeVariables.EventAction to "track",
                AdobeVariables.RelatedSiteSectionL1 to "my health",
                AdobeVariables.LinkName to linkText,
                AdobeVariables.LinkRegion to "${section.lowercase()}:${position.lowercase()}",
                AdobeVariables.TargetUrl to "${linkText.lowercase()} clicks",
                AdobeVariables.DateRange to "${
                    SafeDateFormat.getNumberOfWeeks(
                        selectedFilterStartDate, selectedFilterEndDate
                    )
                } weeks",
                AdobeVariables.LookBackDate to "${
                    SafeDateFormat.getNumberOfWeeks(
                        selectedFilterStartDate,
                        Instant.ofEpochSecond(ZonedDateTime.now().toEpochSecond()).toEpochMilli()
                    )
                } weeks",
            )
        )
    }

    /**
     * Lowercases all three inputs before logging, so callers may pass mixed case.
     */
    private fun adobeClickAnalytics(linkName: String, section: String, linkUrl: String) {
        Analytics.trackAction(
            "my health clicks", hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "my health clicks",
                AdobeVariables.RelatedSiteSectionL1 to "my health",
                AdobeVariables.LinkName to linkName.lowercase(),
                AdobeVariables.LinkRegion to section.lowercase(),
                AdobeVariables.TargetUrl to linkUrl.lowercase()
            )
        )
    }

    /**
     * Fixed page name for this screen, returned whatever the category is.
     */
    override fun getPageName(): String {
        return "Vitals Chart"
    }
}
