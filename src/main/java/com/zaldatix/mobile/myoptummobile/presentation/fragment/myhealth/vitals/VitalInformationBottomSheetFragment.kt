/*
 * Shows one health vital in an expanded bottom sheet. It shows the date, value and unit, a reading
 * for that kind of vital, a coloured gauge with a legend, and two information texts. The Vital
 * travels as a Parcelable argument from newInstance to onCreate. onCreateView then inflates the
 * binding and keeps the gauge, indicator and description views. onViewCreated calls showData,
 * which picks a branch from the lowercased vital name and works out a gauge percentage and colour.
 * drawIndicator defers placing the indicator until the gauge has been laid out, because the
 * position is scaled by the gauge's pixel width.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.bloodPressureDetails
import com.zaldatix.mobile.myoptummobile.core.utils.calculateSystolicPercentage
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.toFloatOrEmpty
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Vital
import com.zaldatix.mobile.myoptummobile.databinding.FragmentVitalDetailBottomSheetBinding

class VitalInformationBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, so it must not be touched before the view exists; showData and
     * drawIndicator rely on it being set.
     */
    private lateinit var binding: FragmentVitalDetailBottomSheetBinding
    /**
     * Shortcuts into binding, filled in onCreateView; drawIndicator sizes the indicator from the
     * gauge's measured size.
     */
    private lateinit var gauge: VitalsLinearGauge
    private lateinit var indicator: VitalsIndicatorImageView
    /**
     * Filled in onCreate from the fragment arguments, before onCreateView and showData read it.
     */
    private lateinit var vital: Vital
    private lateinit var description: TextView

    companion object {
        /**
         * Shared by newInstance and onCreate; the same key must be used for writing and reading or
         * onCreate finds nothing.
         */
        const val KEY_VITAL = "key_vital"

        /**
         * Creates a new instance of VitalInformationBottomSheetFragment.
         *
         * @param vital The vital details to be displayed in the bottom sheet.
         * @return A new instance of VitalInformationBottomSheetFragment.
         */
        fun newInstance(vital: Vital): VitalInformationBottomSheetFragment {
            val fragment = VitalInformationBottomSheetFragment()
            val bundle = Bundle()
            // Passing the vital through arguments rather than a field means the fragment manager
            // restores it when the fragment is recreated.
            bundle.putParcelable(KEY_VITAL, vital)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires creation through newInstance; if the argument is absent, the non-null assertion
        // throws when the fragment is created.
        vital = arguments?.getParcelable<Vital>(KEY_VITAL)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false keeps the inflated root unattached, because the dialog fragment adds the
        // returned view itself.
        binding = FragmentVitalDetailBottomSheetBinding.inflate(layoutInflater, container, false)
        // These three views are reused in every branch of showData, so they are cached once here.
        gauge = binding.gaugeLinear
        indicator = binding.indicatorGauge
        description = binding.vitalDescriptionGauge
        return binding.root
    }

    /**
     * Creates and configures a [Dialog] for the bottom sheet fragment.
     *
     * This function is an override of the lifecycle method in [BottomSheetDialogFragment].
     * It creates a [BottomSheetDialog] which is then expanded to
     * its full height and styled according to the application's theme.
     *
     * @param savedInstanceState The saved instance state bundle.
     * @return The created dialog instance, styled as a bottom sheet.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            behavior.apply {
                // Opens the sheet at full height instead of the collapsed peek height.
                state = BottomSheetBehavior.STATE_EXPANDED
                // With collapsing skipped, dragging the sheet down goes straight from expanded to
                // hidden.
                skipCollapsed = true
            }
        }
    }

    /**
     * Called immediately after onCreateView() has returned, but before any saved state has been restored in to the
     * view. This gives subclasses a chance to initialise themselves once they know their view hierarchy has been
     * completely created.
     *
     * @param view The View returned by [onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state as given
     * here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The done button is the explicit way to close; it only dismisses and returns no result.
        binding.doneButton.setOnClickListener {
            dismiss()
        }
        // Runs after the binding and cached views are assigned, since showData writes into all of
        // them.
        showData()
    }

    /**
     * Displays the details of the selected vital information on the screen.
     * This includes the vital's date, name, value, and unit.
     * Additionally it handles any specific calculations, coloring of gauges and indicators or displaying additional information
     * related to the vital.
     */
    private fun showData() {
        // A null displayDate shows a hyphen rather than an empty label.
        binding.dateTextView.text = vital.displayDate ?: getString(R.string.hyphen_unicode)
        binding.vitalValueGauge.text = vital.value
        binding.vitalUnitGauge.text = vital.unit
        // Default red; a branch that does not overwrite it, such as high respiration or high heart
        // rate, draws the indicator in this colour.
        var color = "#E32315"
        // Default 0 position; only the BMI branch uses this outer variable, because temperature
        // declares its own and the later branches use local vals.
        var percentage = 0.0F
        // Matching is exact on the lowercased name, so a name that matches no branch keeps only
        // the date, value and unit set above, with the layout as inflated.
        when (vital.name.lowercase()) {
            "weight" -> {
                // Weight has no gauge: the indicator, gauge and all four legend rows are hidden,
                // and only the two information texts change.
                description.gone()
                binding.vitalValueGauge.text = vital.value
                binding.vitalUnitGauge.text = vital.unit
                binding.vitalNameTextView.text = vital.name
                indicator.gone()
                gauge.gone()
                binding.labelImage1.gone()
                binding.descriptionText1.gone()
                binding.labelImage2.gone()
                binding.descriptionText2.gone()
                binding.labelImage3.gone()
                binding.descriptionText3.gone()
                binding.labelImage4.gone()
                binding.descriptionText4.gone()

                binding.informationText1.text = getString(R.string.myhealth_vitals_weight_info_1)
                binding.informationText2.text = getString(R.string.myhealth_vitals_weight_info_2)
            }

            "body height" -> {
                binding.vitalNameTextView.text = getString(R.string.height)
                // Height puts value and unit into one text and hides the separate unit view, so
                // for value "170" and unit "cm" it shows "170 cm".
                binding.vitalValueGauge.text = vital.value + " " + vital.unit
                description.gone()
                binding.vitalUnitGauge.gone()
                indicator.gone()
                gauge.gone()
                binding.labelImage1.gone()
                binding.descriptionText1.gone()
                binding.labelImage2.gone()
                binding.descriptionText2.gone()
                binding.labelImage3.gone()
                binding.descriptionText3.gone()
                binding.labelImage4.gone()
                binding.descriptionText4.gone()

                binding.informationText1.text = getString(R.string.myhealth_vitals_height_info_1)
                binding.informationText2.text = getString(R.string.myhealth_vitals_height_info_2)
            }

            "body mass index (bmi) [ratio]" -> {
                binding.vitalNameTextView.text = getString(R.string.myhealth_vitals_body_mass_index)
                // Four equal segments, each 25 percent wide; the legend colours below follow the
                // same order as the gauge segments.
                gauge.init("#316BBE", "#90BC53", "#F2B411", "#E32315")
                binding.labelImage1.init("#316BBE")
                binding.descriptionText1.text = getString(R.string.myhealth_vitals_label_underweight_bmi)
                binding.labelImage2.init("#90BC53")
                binding.descriptionText2.text = getString(R.string.myhealth_vitals_label_normal_bmi)
                binding.labelImage3.init("#F2B411")
                binding.descriptionText3.text = getString(R.string.myhealth_vitals_label_overweight_bmi)
                binding.labelImage4.init("#E32315")
                binding.descriptionText4.text = getString(R.string.myhealth_vitals_label_obese_bmi)

                val vitalValue = vital.value.toFloatOrEmpty()

                binding.informationText1.text = getString(R.string.myhealth_vitals_bmi_info_1)
                binding.informationText2.text = getString(R.string.myhealth_vitals_bmi_info_2)

                // Branches are checked in order, so shared boundaries go to the earlier one: 25.0
                // counts as normal and 30.0 as overweight.
                when {
                    vitalValue < 18.5 -> {
                        // Below 18.5 the indicator sits at a fixed 12.5, the middle of the first
                        // quarter, instead of a scaled position.
                        percentage = 12.5F
                        description.text = getString(R.string.myhealth_vitals_underweight)
                        color = "#316BBE"
                    }

                    // Normal starts the second quarter at 25 and adds an offset from
                    // VitalsAdapter.getPercentage over 18.5 to 24.9 with a 0.25 factor.
                    vitalValue in 18.5..25.0 -> {
                        percentage = 25.0F + VitalsAdapter.getPercentage(24.9F, 18.5F, vitalValue, 0.25F)
                        description.text = getString(R.string.myhealth_vitals_normal)
                        color = "#90BC53"
                    }

                    // Overweight begins at 50, the start of the third quarter, and adds an offset
                    // scaled over 25 to 29.9.
                    vitalValue in 25.0..30.0 -> {
                        percentage = 50.0F + VitalsAdapter.getPercentage(29.9F, 25F, vitalValue, 0.25F)
                        description.text = getString(R.string.myhealth_vitals_overweight)
                        color = "#F2B411"
                    }

                    // Obese is fixed at 87.5, the middle of the last quarter, however high the
                    // value is.
                    vitalValue >= 30.0 -> {
                        description.text = getString(R.string.myhealth_vitals_obese)
                        percentage = 87.5F
                        color = "#E32315"
                    }

                    else -> {
                        color = "#000508"
                    }
                }
                // Drawn once, after the branch has chosen both percentage and colour.
                drawIndicator(percentage, color)
            }

            "body temperature" -> {
                binding.vitalNameTextView.text = getString(R.string.myhealth_vitals_temperature)
                gauge.init("#316BBE", "#90BC53", "#F2B411", "#E32315")
                binding.labelImage1.init("#316BBE")
                binding.descriptionText1.text = getString(R.string.myhealth_vitals_label_low_temperature)
                binding.labelImage2.init("#90BC53")
                binding.descriptionText2.text = getString(R.string.myhealth_vitals_label_normal_temperature)
                binding.labelImage3.init("#F2B411")
                binding.descriptionText3.text = getString(R.string.myhealth_vitals_label_elevated_temperature)
                binding.labelImage4.init("#E32315")
                binding.descriptionText4.text = getString(R.string.myhealth_vitals_label_fever_temperature)

                binding.informationText1.text = getString(R.string.myhealth_vitals_temperature_info_1)
                binding.informationText2.text = getString(R.string.myhealth_vitals_temperature_info_2)

                // Shadows the outer percentage, so each temperature branch must assign it before
                // drawIndicator reads it.
                var percentage: Float
                val vitalValue = vital.value.toFloatOrEmpty()
                when {
                    // Values below 97 are pinned at 5, near the left edge of the low segment, and
                    // are not scaled.
                    vitalValue < 97.0F -> {
                        percentage = 5F
                        color = "#316BBE"
                        description.text = getString(R.string.myhealth_vitals_low)
                    }

                    // Order decides overlaps here. 98.6 is excluded from this branch, and 100.3
                    // matches the elevated branch rather than the fever branch.
                    vitalValue >= 97.0F && vitalValue < 98.6F -> {
                        // The first segment uses only an offset from getPercentage over 97 to
                        // 98.5, with no base added.
                        percentage = VitalsAdapter.getPercentage(98.5F, 97F, vitalValue, 0.25F)
                        color = "#316BBE"
                        description.text = getString(R.string.myhealth_vitals_low)
                    }

                    // Only an exact match on the parsed float reaches this branch; it is fixed at
                    // 37.5, the middle of the normal segment.
                    vitalValue == 98.6F -> {
                        percentage = 37.5F
                        color = "#90BC53"
                        description.text = getString(R.string.myhealth_vitals_normal)
                    }

                    vitalValue in 98.7F..100.3F -> {
                        // Elevated starts at the third segment's 50 and adds an offset over 98.7
                        // to 100.3.
                        percentage = 50.0F + VitalsAdapter.getPercentage(100.3F, 98.7F, vitalValue, 0.25F)
                        color = "#F2B411"
                        description.text = getString(R.string.myhealth_vitals_elevated)
                    }

                    vitalValue in 100.3F..104.3F -> {
                        // Fever starts at 75, the last segment, and adds an offset over 100.4 to
                        // 104.3.
                        percentage = 75F + VitalsAdapter.getPercentage(104.3F, 100.4F, vitalValue, 0.25F)
                        color = "#E32315"
                        description.text = getString(R.string.myhealth_vitals_fever)
                    }

                    else -> {
                        // Above 104.3 (or unparsable) is shown as fever
                        percentage = 170F
                        color = "#E32315"
                        description.text = getString(R.string.myhealth_vitals_fever)
                    }
                }
                // Uses the branch-local percentage declared above, not the outer one.
                drawIndicator(percentage, color)
            }

            "respiratory rate" -> {
                binding.vitalNameTextView.text = getString(R.string.myhealth_vitals_respiration)
                // Three coloured bands: the third and fourth colours are the same red, and the
                // legend hides its fourth row to match.
                gauge.init("#316BBE", "#90BC53", "#E32315", "#E32315", true)
                binding.labelImage1.init("#316BBE")
                binding.descriptionText1.text = getString(R.string.myhealth_vitals_label_slow_respiration)
                binding.labelImage2.init("#90BC53")
                binding.descriptionText2.text = getString(R.string.myhealth_vitals_label_normal_respiration)
                binding.labelImage3.init("#E32315")
                binding.descriptionText3.text = getString(R.string.myhealth_vitals_label_high_respiration)
                binding.labelImage4.gone()
                binding.informationText1.text = getString(R.string.myhealth_vitals_respiration_info_1)
                binding.informationText2.text = getString(R.string.myhealth_vitals_respiration_info_2)
                val vitalValue = vital.value.toFloatOrEmpty()
                // Breaths per minute are mapped onto the gauge over 3 to 29, and the label is
                // chosen from the resulting percentage rather than from the raw value.
                val maxPercentage = 29.0F
                val minPercentage = 3.0F
                val percentage = VitalsAdapter.getPercentage(maxPercentage, minPercentage, vitalValue)
                // The gauge is split into thirds at 33 and 66 percent; the legend strings can span
                // several lines, so only their first line is used as the reading.
                when {
                    percentage in 0.0F..33.0F -> {
                        description.text = getString(R.string.myhealth_vitals_label_slow_respiration).substringBefore("\n")
                        color = "#316BBE"
                    }

                    percentage > 33.0F && percentage <= 66.0F -> {
                        description.text = getString(R.string.myhealth_vitals_label_normal_respiration).substringBefore("\n")
                        color = "#90BC53"
                    }

                    // Sets no colour, so the indicator keeps the default red, which is the colour
                    // of the high band.
                    percentage > 66.0F && percentage < 100.0F -> {
                        description.text = getString(R.string.myhealth_vitals_label_high_respiration).substringBefore("\n")
                    }

                    else -> {
                        // Any percentage outside 0 to under 100 is drawn in white with the
                        // description left unchanged; unlike heart rate, exactly 100 lands here.
                        color = "#FFFFFF"
                    }
                }
                drawIndicator(percentage, color)
            }

            "heart rate" -> {
                binding.vitalNameTextView.text = vital.name
                gauge.init("#316BBE", "#90BC53", "#E32315", "#E32315", true)
                binding.labelImage1.init("#316BBE")
                binding.descriptionText1.text = getString(R.string.myhealth_vitals_label_low_heart_rate)
                binding.labelImage2.init("#90BC53")
                binding.descriptionText2.text = getString(R.string.myhealth_vitals_label_normal_heart_rate)
                binding.labelImage3.init("#E32315")
                binding.descriptionText3.text = getString(R.string.myhealth_vitals_label_high_heart_rate)
                binding.labelImage4.gone()
                binding.informationText1.text = getString(R.string.myhealth_vitals_heart_rate_info_1)
                binding.informationText2.text = getString(R.string.myhealth_vitals_heart_rate_info_2)
                val vitalValue = vital.value.toFloatOrEmpty()
                // Heart rate is scaled over 20 to 140 beats per minute and uses the same thirds as
                // respiration.
                val maxPercentage = 140.0F
                val minPercentage = 20.0F
                val percentage = VitalsAdapter.getPercentage(maxPercentage, minPercentage, vitalValue)
                when {
                    percentage in 0.0F..33.0F -> {
                        description.text = getString(R.string.myhealth_vitals_label_low_heart_rate).substringBefore("\n")
                        color = "#316BBE"
                    }

                    percentage > 33.0F && percentage <= 66.0F -> {
                        description.text = getString(R.string.myhealth_vitals_label_normal_heart_rate).substringBefore("\n")
                        color = "#90BC53"
                    }

                    // This upper bound is inclusive, so 100 percent still counts as high and is
                    // drawn in the default red.
                    percentage > 66.0F && percentage <= 100.0F -> {
                        description.text = getString(R.string.myhealth_vitals_label_high_heart_rate).substringBefore("\n")
                    }

                    else -> {
                        color = "#FFFFFF"
                    }
                }
                drawIndicator(percentage, color)
            }

            "o2 sat" -> {
                binding.vitalNameTextView.text = getString(R.string.myhealth_vitals_o2_saturation)
                // Two halves of the gauge: the first two segments are blue for low and the last
                // two are green for normal, so legend rows 3 and 4 are hidden.
                gauge.init("#316BBE", "#316BBE", "#90BC53", "#90BC53")
                binding.labelImage1.init("#316BBE")
                binding.descriptionText1.text = getString(R.string.myhealth_vitals_label_low_o2sat)
                binding.labelImage2.init("#90BC53")
                binding.descriptionText2.text = getString(R.string.myhealth_vitals_label_normal_o2sat)
                binding.labelImage3.gone()
                binding.labelImage4.gone()
                binding.informationText1.text = getString(R.string.myhealth_vitals_o2sat_info_1)
                binding.informationText2.text = getString(R.string.myhealth_vitals_o2sat_info_2)
                val vitalValue = vital.value.toFloatOrEmpty()
                // The range 0 to 95 is squeezed into the left half using a 0.5 factor, and 96 to
                // 100 fills the right half starting at 50.
                val percentage: Float = when {
                    vitalValue in 0.0F..95.0F -> {
                        VitalsAdapter.getPercentage(95F, 0F, vitalValue, 0.5F)
                    }

                    vitalValue in 96.0F..100.0F -> {
                        50.0F + VitalsAdapter.getPercentage(100F, 95F, vitalValue, 0.5F)
                    }

                    else -> {
                        // Values that fit neither range are placed at 98, inside the green half.
                        98.0F
                    }
                }

                // The indicator is drawn only inside this if and else-if; a percentage outside 0
                // to 100 leaves it hidden and the description unset.
                if (percentage in 0.0F..50.0F) {
                    description.text = getString(R.string.myhealth_vitals_low)
                    color = "#316BBE"
                    drawIndicator(percentage, color)
                } else if (percentage > 50.0F && percentage <= 100.0F) {
                    description.text = getString(R.string.myhealth_vitals_normal)
                    color = "#90BC53"
                    drawIndicator(percentage, color)
                }
            }

            "blood pressure" -> {
                binding.vitalNameTextView.text = vital.name
                gauge.init("#90BC53", "#F2B411", "#E98E00", "#E32315")
                binding.labelImage1.init("#90BC53")
                binding.descriptionText1.text = getString(R.string.myhealth_vitals_label_normal_blood_pressure)
                binding.labelImage2.init("#F2B411")
                binding.descriptionText2.text = getString(R.string.myhealth_vitals_label_elevated_blood_pressure)
                binding.labelImage3.init("#E98E00")
                binding.descriptionText3.text = getString(R.string.myhealth_vitals_label_high_stage1_blood_pressure)
                binding.labelImage4.init("#E32315")
                binding.descriptionText4.text = getString(R.string.myhealth_vitals_label_high_stage2_blood_pressure)
                binding.informationText1.text = getString(R.string.myhealth_vitals_blood_pressure_info_1)
                binding.informationText2.text = getString(R.string.myhealth_vitals_blood_pressure_info_2)
                val systolic = vital.value.substringBefore("/").toDouble()
                val diastolic = vital.value.substringAfter("/").toDouble()
                // The gauge position for blood pressure comes from this shared helper rather than
                // from a local when.
                val pair = calculateSystolicPercentage(systolic, diastolic)
                val bloodPressure = bloodPressureDetails(pair, requireContext())
                // Severity text and indicator colour both come from the helper, which keeps the
                // reading and the colour consistent for blood pressure.
                description.text = bloodPressure.severity
                // The helper's result is used directly as the gauge position.
                drawIndicator(pair, bloodPressure.color)
            }
        }
    }

    /**
     * Draws and displays an indicator on a gauge based on a given percentage value and color.
     *
     * @param percentage The percentage value that determines the indicator's position on the gauge.
     * @param color The color string in hexadecimal format used for the indicator.
     */
    private fun drawIndicator(percentage: Float, color: String) {
        // Deferred with post so the gauge's width and height are read after layout instead of
        // before it, when they would still be zero.
        gauge.post {
            val layoutParams = indicator.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = gauge.width
            // The indicator is 50 pixels taller than the gauge, which leaves room to draw its
            // marker beyond the bar.
            layoutParams.height = gauge.height + 50
            indicator.layoutParams = layoutParams
            // The percentage becomes a pixel offset across the gauge: a 800-pixel gauge at 25
            // percent gives 200.
            val circleRadius = ((gauge.width / 100f) * percentage)
            // Here 10 pixels less than the gauge width, so 790 for an 800-pixel gauge.
            val imageHeight = gauge.width - 10f
            // Receives the pixel offset, the reduced width and the gauge height, together with the
            // branch's colour.
            indicator.init(imageHeight, circleRadius, gauge.height.toFloat(), color, true)
            // The indicator is only made visible here, so a branch that never calls drawIndicator
            // keeps it in its inflated state.
            indicator.visible()
            indicator.invalidate()
        }
        // Redraws the gauge right away after init; the indicator is laid out and redrawn later, in
        // the posted block.
        gauge.invalidate()
    }
}
