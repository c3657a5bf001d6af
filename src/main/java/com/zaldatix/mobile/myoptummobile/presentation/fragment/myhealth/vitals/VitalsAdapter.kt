/*
 * Binds up to five vitals readings of one category into RecyclerView rows. Weight and height use a
 * text-only row, and every other category uses a gauge row. The category given at construction
 * picks the row layout in onCreateViewHolder. In onBindViewHolder it also picks the gauge colour
 * bands, how the reading is scaled to a gauge percentage, the indicator colour and the description
 * text. getPercentage does the linear scaling, and the string constants are the category values
 * that get matched. Taps on the info button go to onItemClickListener.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.bloodPressureDetails
import com.zaldatix.mobile.myoptummobile.core.utils.calculateSystolicPercentage
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.toFloatOrEmpty
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Vital
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.VitalsDetails
import com.zaldatix.mobile.myoptummobile.databinding.RowVitalsGaugeBinding
import com.zaldatix.mobile.myoptummobile.databinding.RowVitalsNonGaugeBinding
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import com.evvebex.gauges.library.ScArcGauge
import com.evvebex.gauges.library.ScCopier
import com.evvebex.gauges.library.ScFeature

import javax.inject.Inject

/**
 * The category stays fixed for the adapter's life, so every row shares one holder type, and
 * dataList is indexed directly by adapter position.
 */
class VitalsAdapter @Inject constructor(
    val context: Context,
    private val dataList: List<Vital>,
    private val vitalCategory: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is read when the button is tapped, not when the row is bound, so it may be assigned
     * after rows are bound; while it is null, taps do nothing.
     */
    var onItemClickListener: OnItemClickListener<Vital>? = null

    /**
     * viewType is ignored because the category alone decides the layout; only the exact strings
     * WEIGHT and HEIGHT get the text-only row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when {
        vitalCategory == WEIGHT || vitalCategory == HEIGHT -> {
            val binding =
                RowVitalsNonGaugeBinding.inflate(LayoutInflater.from(context), parent, false)
            NonGaugeVitalsViewHolder(binding)
        }
        else -> {
            val binding =
                RowVitalsGaugeBinding.inflate(LayoutInflater.from(context), parent, false)
            GaugeVitalsViewHolder(binding)
        }
    }


    /**
     * Text is filled first, then a gauge percentage, an indicator angle and a colour are worked
     * out from the reading.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vitalObject = dataList[position]
        when (holder) {
            is GaugeVitalsViewHolder -> {
                holder.vitalValue.text = vitalObject.value
                // A missing unit shows the hyphen string instead, and so does a missing date
                // further down.
                holder.vitalUnit.text = vitalObject.unit ?: context.getString(R.string.hyphen_unicode)
                holder.vitalLabel.text = vitalObject.name
                // The lambda captures this row's Vital, so a tap reports the item bound to the row
                // at that moment.
                holder.infoButton.setOnClickListener {
                    onItemClickListener?.onItemClicked(vitalObject)
                }
                // For three categories, a fixed resource label replaces the name set just above.
                when (vitalCategory) {
                    TEMPERATURE -> {
                        holder.vitalLabel.text = context.getString(R.string.myhealth_vitals_temperature)
                    }
                    RESPIRATION -> {
                        holder.vitalLabel.text = context.getString(R.string.myhealth_vitals_respiration)
                    }
                    BMI -> {
                        holder.vitalLabel.text = context.getString(R.string.myhealth_vitals_body_mass_index)
                    }
                    else -> {
                        holder.vitalLabel.text = vitalObject.name
                    }
                }
                holder.dateReportedValue.text =
                    vitalObject.displayDate ?: context.getString(R.string.hyphen_unicode)
                // The gauge's ScCopier feature receives the band colours, and each colour is
                // passed twice, so there are twice as many arguments as bands.
                val gaugeColorCopier: ScFeature =
                    holder.gauge.findFeature(ScCopier::class.java)

                // These defaults remain for any gauge category without a branch below: angle 0 and
                // the dark colour.
                var degrees = 0F
                var color: String? = "#000508"
                when (vitalCategory) {
                    HEART_RATE -> {
                        gaugeColorCopier.setColors(
                            Color.parseColor("#316BBE"),
                            Color.parseColor("#316BBE"),
                            Color.parseColor("#90BC53"),
                            Color.parseColor("#90BC53"),
                            Color.parseColor("#E32315"),
                            Color.parseColor("#E32315")
                        )
                        // The range 20 to 140 is mapped onto the gauge: 80 gives (80-20)/120*100 =
                        // 50, the middle band, while 50 gives 25, low. Readings outside the range
                        // are clamped to 5 or 95 by getPercentage.
                        val percentage = getPercentage(140F, 20F, vitalObject.value.toFloatOrEmpty())
                        degrees = holder.gauge.percentageToAngle(percentage)
                        // The bands split at 33 and 66. A percentage matching none of them, such
                        // as NaN, sets no description and gets the dark default colour.
                        color = if (percentage in 0F..33F) {
                            holder.vitalDescription.text =
                                context.getString(R.string.myhealth_vitals_label_low_heart_rate)
                                    .substringBefore("\n")
                            "#316BBE"
                        } else if (percentage > 33F && percentage <= 66F) {
                            holder.vitalDescription.text =
                                context.getString(R.string.myhealth_vitals_label_normal_heart_rate)
                                    .substringBefore("\n")
                            "#90BC53"
                        } else if (percentage > 66F && percentage <= 100F) {
                            holder.vitalDescription.text =
                                context.getString(R.string.myhealth_vitals_label_high_heart_rate)
                                    .substringBefore("\n")
                            "#E32315"
                        } else "#000508"
                    }
                    RESPIRATION -> {
                        gaugeColorCopier.setColors(
                            Color.parseColor("#316BBE"),
                            Color.parseColor("#316BBE"),
                            Color.parseColor("#90BC53"),
                            Color.parseColor("#90BC53"),
                            Color.parseColor("#E32315"),
                            Color.parseColor("#E32315")
                        )
                        // The same three bands apply over 3 to 29: 16 breaths gives (16-3)/26*100
                        // = 50, which is normal.
                        val percentage = getPercentage(29F, 3F, vitalObject.value.toFloatOrEmpty())
                        degrees = holder.gauge.percentageToAngle(percentage)
                        color = if (percentage in 0F..33F) {
                            holder.vitalDescription.text =
                                context.getString(R.string.myhealth_vitals_label_slow_respiration)
                                    .substringBefore("\n")
                            "#316BBE"
                        } else if (percentage > 33F && percentage <= 66F) {
                            holder.vitalDescription.text =
                                context.getString(R.string.myhealth_vitals_label_normal_respiration)
                                    .substringBefore("\n")
                            "#90BC53"
                        } else if (percentage > 66F && percentage <= 100F) {
                            holder.vitalDescription.text =
                                context.getString(R.string.myhealth_vitals_label_high_respiration)
                                    .substringBefore("\n")
                            "#E32315"
                        } else "#000508"
                    }
                    TEMPERATURE -> {
                        gaugeColorCopier.setColors(
                            Color.parseColor("#316BBE"),
                            Color.parseColor("#316BBE"),
                            Color.parseColor("#90BC53"),
                            Color.parseColor("#90BC53"),
                            Color.parseColor("#F2B411"),
                            Color.parseColor("#F2B411"),
                            Color.parseColor("#E32315"),
                            Color.parseColor("#E32315")
                        )
                        // The arc has four equal bands. Each in-range reading is scaled with
                        // multiplier 0.25 so it covers a quarter of the percentage range, and the
                        // later bands add a fixed angle offset on top.
                        val value = vitalObject.value.toFloatOrEmpty()
                        when (value) {
                            in 97F..<98.6F -> {
                                // A reading of 97.75 gives (0.75/1.5)*100*0.25 = 12.5. A reading
                                // of 97 scores 0 and is raised to 5 by getPercentage.
                                val percentage = getPercentage(98.5F, 97.0F, value, 0.25F)
                                degrees = holder.gauge.percentageToAngle(percentage)
                                color = "#316BBE"
                                holder.vitalDescription.text =
                                    context.getString(R.string.myhealth_vitals_low)
                            }
                            // Exactly 98.6 is pinned to 37.5 percent, since the range above stops
                            // just short of it and the next range starts at 98.7.
                            98.6F -> {
                                degrees = holder.gauge.percentageToAngle(37.5F)
                                color = "#90BC53"
                                holder.vitalDescription.text =
                                    context.getString(R.string.myhealth_vitals_normal)
                            }
                            in 98.7F..100.3F -> {
                                // A reading of 99.5 gives (0.8/1.6)*100*0.25 = 12.5, and then 90
                                // is added to the angle the gauge returns. Branches are tried in
                                // order, so 100.3 lands here rather than in the fever range.
                                val percentage = getPercentage(100.3F, 98.7F, value, 0.25F)
                                degrees = holder.gauge.percentageToAngle(percentage) + 90
                                color = "#F2B411"
                                holder.vitalDescription.text =
                                    context.getString(R.string.myhealth_vitals_elevated)
                            }
                            in 100.3F..104.3F -> {
                                // The scaling starts at 100.4: 102.35 gives (1.95/3.9)*100*0.25 =
                                // 12.5 before the 135 offset is added.
                                val percentage = getPercentage(104.3F, 100.4F, value, 0.25F)
                                degrees = holder.gauge.percentageToAngle(percentage) + 135
                                color = "#E32315"
                                holder.vitalDescription.text =
                                    context.getString(R.string.myhealth_vitals_fever)
                            }
                            in Float.NEGATIVE_INFINITY..97F -> {
                                // Below 97 the needle sits at a fixed 5 percent; 97 itself was
                                // already caught by the first range.
                                degrees = holder.gauge.percentageToAngle(5F)
                                color = "#316BBE"
                                holder.vitalDescription.text =
                                    context.getString(R.string.myhealth_vitals_low)
                            }
                            else -> {
                                // Any value no earlier range caught, such as one above 104.3, is
                                // drawn at 95 percent with the fever text.
                                degrees = holder.gauge.percentageToAngle(95F)
                                color = "#E32315"
                                holder.vitalDescription.text =
                                    context.getString(R.string.myhealth_vitals_fever)
                            }
                        }
                    }
                    O2_SATURATION -> {
                        gaugeColorCopier.setColors(
                            Color.parseColor("#316BBE"),
                            Color.parseColor("#90BC53")
                        )
                        val value = vitalObject.value.toFloatOrEmpty()
                        // The two halves of the gauge cover different ranges. Readings from 0 to
                        // 95 fill the lower half (95 gives 100*0.5 = 50), and readings from 96 to
                        // 100 fill the upper half (98 gives 50 + 25 = 75). Readings outside both,
                        // such as 95.5 or anything above 100, are drawn at 98.
                        val percentage = when (value) {
                            in 0F..95F -> getPercentage(95F, 0F, value, 0.5F)
                            in 96F..100F -> 50F + getPercentage(100F, 96F, value, 0.5F)
                            else -> 98F
                        }
                        degrees = holder.gauge.percentageToAngle(percentage)
                        // A percentage of exactly 50 falls in the first range, so 95 reads as low.
                        // A reading of 96 scores 0, is clamped to 5 and raised to 55, so it reads
                        // as normal.
                        when (percentage) {
                            in 0F..50F -> {
                                holder.vitalDescription.text =
                                    context.getString(R.string.myhealth_vitals_low)
                                color = "#316BBE"
                            }
                            in 50F..100F -> {
                                holder.vitalDescription.text =
                                    context.getString(R.string.myhealth_vitals_normal)
                                color = "#90BC53"
                            }
                        }
                    }
                    BMI -> {
                        gaugeColorCopier.setColors(
                            Color.parseColor("#316BBE"),
                            Color.parseColor("#316BBE"),
                            Color.parseColor("#90BC53"),
                            Color.parseColor("#90BC53"),
                            Color.parseColor("#F2B411"),
                            Color.parseColor("#F2B411"),
                            Color.parseColor("#E32315"),
                            Color.parseColor("#E32315")
                        )
                        val value = vitalObject.value.toFloatOrEmpty()
                        // Underweight and obese get fixed positions at 12.5 and 87.5 percent,
                        // while the two middle bands are scaled to a quarter each and offset by 45
                        // and 90. For example, 21.7 gives (3.2/6.4)*100*0.25 = 12.5 plus 45.
                        when {
                            value < 18.5 -> {
                                degrees = holder.gauge.percentageToAngle(12.5F)
                                color = "#316BBE"
                                holder.vitalDescription.text =
                                    context.getString(R.string.myhealth_vitals_underweight)
                            }
                            // The ranges overlap at 25.0 and 30.0 and the earlier branch wins, so
                            // 25.0 counts as normal and 30.0 as overweight.
                            value in 18.5..25.0 -> {
                                val percentage = getPercentage(24.9F, 18.5F, value, 0.25F)
                                degrees = holder.gauge.percentageToAngle(percentage) + 45
                                color = "#90BC53"
                                holder.vitalDescription.text =
                                    context.getString(R.string.myhealth_vitals_normal)
                            }
                            value in 25.0..30.0 -> {
                                val percentage = getPercentage(29.9F, 25.0F, value, 0.25F)
                                degrees = holder.gauge.percentageToAngle(percentage) + 90
                                color = "#F2B411"
                                holder.vitalDescription.text =
                                    context.getString(R.string.myhealth_vitals_overweight)
                            }
                            value >= 30.0 -> {
                                degrees = holder.gauge.percentageToAngle(87.5F)
                                color = "#E32315"
                                holder.vitalDescription.text =
                                    context.getString(R.string.myhealth_vitals_obese)
                            }
                            else -> {
                                // This branch is reached only by a value that fails every
                                // comparison above, such as NaN.
                                degrees = 0F
                                color = "#000508"
                            }
                        }
                    }
                    BLOOD_PRESSURE -> {

                        gaugeColorCopier.setColors(
                            Color.parseColor("#90BC53"),
                            Color.parseColor("#90BC53"),
                            Color.parseColor("#F2B411"),
                            Color.parseColor("#F2B411"),
                            Color.parseColor("#E98E00"),
                            Color.parseColor("#E98E00"),
                            Color.parseColor("#E32315"),
                            Color.parseColor("#E32315")
                        )
                        // A reading like "120/80" splits into 120 and 80. With no slash, both
                        // parts are the whole string, and any part that does not parse as a number
                        // becomes 0.0.
                        val systolic = vitalObject.value.substringBefore("/")
                        val diastolic = vitalObject.value.substringAfter("/")
                        val percentage = calculateSystolicPercentage(
                            systolic.toDoubleOrNull() ?: 0.0,
                            diastolic.toDoubleOrNull() ?: 0.0
                        )

                        // The description and indicator colour both come from the VitalsDetails
                        // that bloodPressureDetails builds for this percentage.
                        val bloodPressureDetails: VitalsDetails =
                            bloodPressureDetails(percentage, context)
                        holder.vitalDescription.text = bloodPressureDetails.severity
                        color = bloodPressureDetails.color
                        degrees = holder.gauge.percentageToAngle(percentage)
                    }
                }

                // The gauge's measured size is only known after layout, so the indicator is sized
                // and initialised in a posted block. The indicator is made as wide as the gauge
                // and 10 pixels taller. init receives half the width twice, the height and the
                // colour chosen above.
                holder.gauge.post {
                    holder.indicator.layoutParams.let {
                        it as FrameLayout.LayoutParams
                        it.width = holder.gauge.measuredWidth
                        it.height = holder.gauge.measuredHeight + 10
                        holder.indicator.layoutParams = it
                        holder.indicator.init(
                            (holder.gauge.measuredWidth / 2).toFloat(),
                            (holder.gauge.measuredWidth / 2).toFloat(),
                            holder.gauge.measuredHeight.toFloat(),
                            color!!
                        )
                    }
                    holder.indicator.invalidate()
                }
                // The angle is set right away, so it is already in place when the posted block
                // later calls init and redraws.
                holder.indicator.angle = degrees
                holder.indicator.invalidate()
            }
            is NonGaugeVitalsViewHolder -> {
                // The height branch folds the unit into the value text and hides the unit view.
                // Both branches set the unit view's visibility explicitly.
                when (this@VitalsAdapter.vitalCategory) {
                    HEIGHT -> {
                        holder.vitalUnit.gone()
                        holder.vitalValue.text =
                            "${vitalObject.value} ${vitalObject.unit ?: context.getString(R.string.hyphen_unicode)}"
                        holder.vitalLabel.text = context.getString(R.string.height)
                    }
                    else -> {
                        holder.vitalUnit.visible()
                        holder.vitalValue.text = vitalObject.value
                        holder.vitalUnit.text = vitalObject.unit ?: context.getString(R.string.hyphen_unicode)
                        holder.vitalLabel.text = vitalObject.name
                    }
                }
                holder.infoButton.setOnClickListener {
                    onItemClickListener?.onItemClicked(vitalObject)
                }
                holder.dateReportedValue.text =
                    vitalObject.displayDate ?: context.getString(R.string.hyphen_unicode)
            }
        }
    }

    /**
     * At most the first five entries of dataList are shown, however many are passed in.
     */
    override fun getItemCount() = if (dataList.size < 5) dataList.size else 5

    /**
     * This holder is an inner class, so it keeps a reference to the adapter, and its fields simply
     * alias views in the binding.
     */
    inner class NonGaugeVitalsViewHolder(val binding: RowVitalsNonGaugeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var vitalLabel: TextView = binding.vitalTypeTextNonGauge
        var vitalValue: TextView = binding.vitalValueTextNonGauge
        var vitalUnit: TextView = binding.vitalUnitTextNonGauge
        var dateReportedValue: TextView = binding.dateTimeTextNonGauge
        var infoButton: ImageView = binding.infoButtonNonGauge
    }


    /**
     * This holder is nested rather than inner, so it holds no adapter reference. Its indicator
     * receives the angle and colour worked out in onBindViewHolder.
     */
    class GaugeVitalsViewHolder(val binding: RowVitalsGaugeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var vitalLabel: TextView = binding.vitalTypeText
        var vitalValue: TextView = binding.vitalValueText
        var vitalUnit: TextView = binding.vitalUnitText
        var dateReportedValue: TextView = binding.dateTimeText
        var gauge: ScArcGauge = binding.gauge
        var indicator: VitalsIndicatorImageView = binding.indicator
        var vitalDescription: TextView = binding.vitalDescriptionText
        var infoButton: ImageView = binding.infoButton

    }

    companion object {
        // Scales value between the bounds to a percentage; results at or past the ends become 5 or 95
        fun getPercentage(
            upperBound: Float,
            lowerBound: Float,
            value: Float,
            multiplier: Float = 1F
        ): Float {
            // The multiplier is applied before clamping, so with 0.25 the result tops out at 25
            // and the 95 clamp applies only at full scale. A NaN result matches neither branch and
            // is returned unchanged.
            val percent = (((value - lowerBound) / (upperBound - lowerBound)) * 100F) * multiplier
            return when {
                percent <= 0F -> 5F
                percent >= 100F -> 95F
                else -> percent
            }
        }

        /**
         * These are compared with vitalCategory by exact, case-sensitive equality: WEIGHT and
         * HEIGHT select the text row, and the rest select the gauge row.
         */
        const val HEART_RATE = "heart rate"
        const val BLOOD_PRESSURE = "blood pressure"
        const val RESPIRATION = "respiratory rate"
        const val TEMPERATURE = "body temperature"
        const val O2_SATURATION = "o2 sat"
        const val BMI = "body mass index (bmi) [ratio]"
        const val HEIGHT = "body height"
        const val WEIGHT = "weight"
    }
}
