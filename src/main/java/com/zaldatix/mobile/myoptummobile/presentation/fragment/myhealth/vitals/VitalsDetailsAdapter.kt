/*
 * Binds a list of readings for one vital into RecyclerView rows, either as plain date-and-value
 * text or as a colored linear gauge with a positioned indicator and a severity label. The category
 * string given at construction picks the row layout for every row. For gauge rows it also picks
 * the color bands, how a reading maps to a 0–100 position, and the label. Binding fills the texts
 * first, then computes a percentage per category and hands it to drawIndicator, which sizes and
 * places the indicator in a block posted to the gauge.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.bloodPressureDetails
import com.zaldatix.mobile.myoptummobile.core.utils.calculateSystolicPercentage
import com.zaldatix.mobile.myoptummobile.core.utils.toFloatOrEmpty
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.CategoryListItemData
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Vital
import com.zaldatix.mobile.myoptummobile.databinding.MyHealthVitalDetailsListBinding
import com.zaldatix.mobile.myoptummobile.databinding.MyHealthVitalDetailsListGaugeBinding
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener

import javax.inject.Inject

/**
 * dataList supplies the text shown for each row, and vitals supplies the object handed to the
 * click listener; the two are matched by index. vitalCategory is compared against exact lowercase
 * strings, so any other value, including null, gets gauge rows with only the texts filled in.
 */
class VitalsDetailsAdapter @Inject constructor(
    val dataList: ArrayList<CategoryListItemData>,
    val context: Context,
    val vitalCategory: String?,
    val vitals: List<Vital>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Views of the gauge layout are looked up once when the holder is created and reused on every
     * rebind, so a bind only changes what it explicitly overwrites.
     */
    class VitalsGaugeViewHolder(itemView: MyHealthVitalDetailsListGaugeBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var date: TextView = itemView.dateGauge
        var value: TextView = itemView.vitalValueGauge
        var unit: TextView = itemView.vitalUnitGauge
        var description: TextView = itemView.vitalDescriptionGauge
        var gauge: VitalsLinearGauge = itemView.gaugeLinear
        var indicator: VitalsIndicatorImageView = itemView.indicatorGauge
        var infoButton: ImageView = itemView.infoButton
    }

    /**
     * A non-gauge row has only the date, a combined value-and-unit string and the info button.
     */
    class VitalsNonGaugeViewHolder(itemView: MyHealthVitalDetailsListBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var date: TextView = itemView.dateOfOrder
        var valueUnit: TextView = itemView.valueUnit
        var infoButton: ImageView = itemView.infoButtonNonGauge
    }

    /**
     * The listener is read when a click happens, not when the row is bound, so one set after
     * binding still receives clicks; while it is null, taps on the info button do nothing.
     */
    var onItemClickListener: OnItemClickListener<Vital>? = null

    /**
     * The viewType argument is not consulted: the layout depends only on vitalCategory, so all
     * rows of one adapter share the same holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (vitalCategory == "weight" || vitalCategory == "body height") {
            val listBinding = MyHealthVitalDetailsListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            VitalsNonGaugeViewHolder(listBinding)
        } else {
            val listBinding = MyHealthVitalDetailsListGaugeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            VitalsGaugeViewHolder(listBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = dataList[position]
        // Both lists are read at the same position while getItemCount counts only dataList, so
        // vitals must hold at least as many entries as dataList or this lookup throws
        // IndexOutOfBoundsException.
        val vitalData = vitals[position]
        if (holder is VitalsNonGaugeViewHolder) {
            holder.apply {
                date.text = currentItem.leftSubTitleOneValue
                // Two spaces separate value and unit; a missing unit shows as "-", while a null
                // value is rendered by the string template as the text null.
                valueUnit.text = "${currentItem.leftVitalValue}  ${currentItem.leftVitalUnit ?: "-"}"
                infoButton.setOnClickListener { onItemClickListener?.onItemClicked(vitalData) }
            }
        } else if (holder is VitalsGaugeViewHolder) {
            holder.apply {
                infoButton.setOnClickListener { onItemClickListener?.onItemClicked(vitalData) }
                date.text = currentItem.leftSubTitleOneValue
                value.text = currentItem.leftVitalValue
                unit.text = currentItem.leftVitalUnit ?: "-"
            }
            // The texts above are set for every gauge row, but the gauge, indicator and
            // description are updated only for the categories matched below; a null category skips
            // this block entirely.
            vitalCategory?.let {
                var percentage = 0f
                when (it) {
                    "blood pressure" -> {
                        holder.gauge.init("#90BC53", "#F2B411", "#E98E00", "#E32315")
                        // For a reading like "120/80" this yields 120.0 and 80.0. With no slash
                        // both substring calls return the whole string, so "120" gives 120.0 for
                        // both; parts that do not parse become 0.0.
                        val leftVital = currentItem.leftVitalValue?.substringBefore("/")?.toDoubleOrNull() ?: 0.0
                        val leftPressureDiastolic = currentItem.leftVitalValue?.substringAfter("/")?.toDoubleOrNull() ?: 0.0
                        percentage = calculateSystolicPercentage(leftVital, leftPressureDiastolic)
                        val bloodPressureDetail = bloodPressureDetails(percentage, context)
                        holder.description.text = bloodPressureDetail.severity
                        drawIndicator(holder, percentage, bloodPressureDetail.color)
                    }
                    "o2 sat" -> {
                        holder.gauge.init("#316BBE", "#316BBE", "#90BC53", "#90BC53")
                        // A null result from the conversion falls back to 0f, which lands in the
                        // low range.
                        val leftVital = currentItem.leftVitalValue?.toFloatOrEmpty() ?: 0f
                        // Readings from 0 to 95 and from 96 to 100 are scaled over separate spans,
                        // the second shifted up by 50. Anything else, such as 95.5 or a reading
                        // above 100, is pinned at 98, which the next check labels normal.
                        percentage = when (leftVital) {
                            in 0f..95f -> {
                                VitalsAdapter.getPercentage(95f, 0f, leftVital, 0.5f)
                            }
                            in 96f..100f -> {
                                VitalsAdapter.getPercentage(100f, 95f, leftVital, 0.5f) + 50f
                            }
                            else -> 98f
                        }
                        when {
                            percentage in 0f..50f -> {
                                holder.description.text = context.getString(R.string.myhealth_vitals_low)
                                drawIndicator(holder, percentage, "#316BBE")
                            }
                            percentage > 50f && percentage <= 100f -> {
                                holder.description.text = context.getString(R.string.myhealth_vitals_normal)
                                drawIndicator(holder, percentage, "#90BC53")
                            }
                        }
                    }
                    "body mass index (bmi) [ratio]" -> {
                        holder.gauge.init("#316BBE", "#90BC53", "#F2B411", "#E32315")
                        // This fallback color is used only if no branch below matches.
                        var color = "#000508"
                        val leftVitalBMI = currentItem.leftVitalValue?.toFloatOrEmpty() ?: 0f
                        // The branches are tried in order and together cover every finite value.
                        // 25.0 goes to the normal range and 30.0 to the overweight range, because
                        // the earlier closed ranges include their upper ends. Underweight and
                        // obese are fixed positions at 12.5 and 87.5 rather than scaled.
                        when {
                            leftVitalBMI < 18.5 -> {
                                percentage = 12.5f
                                color = "#316BBE"
                                holder.description.text =
                                    context.getString(R.string.myhealth_vitals_underweight)
                            }
                            leftVitalBMI.toDouble() in 18.5..25.0 -> {
                                percentage = VitalsAdapter.getPercentage(24.9f, 18.5f, leftVitalBMI, 0.25f) + 25f
                                color = "#90BC53"
                                holder.description.text = context.getString(R.string.myhealth_vitals_normal)
                            }
                            leftVitalBMI.toDouble() in 25.0..30.0 -> {
                                percentage = VitalsAdapter.getPercentage(29.9f, 25f, leftVitalBMI, 0.25f) + 50f
                                color = "#F2B411"
                                holder.description.text =
                                    context.getString(R.string.myhealth_vitals_overweight)
                            }
                            leftVitalBMI >= 30.0 -> {
                                percentage = 87.5f
                                color = "#E32315"
                                holder.description.text = context.getString(R.string.myhealth_vitals_obese)
                            }
                        }
                        drawIndicator(holder, percentage, color)
                    }
                    "body temperature" -> {
                        holder.gauge.init("#316BBE", "#90BC53", "#F2B411", "#E32315")
                        val leftVitalTemperature = currentItem.leftVitalValue?.toFloatOrEmpty() ?: 0f
                        // Only readings from 97 up to 104.3 are scaled. Readings below 97 are
                        // fixed at 5, and everything else falls to the final branch.
                        when {
                            // Branches are tried in order, so 97 is taken by this range, 98.6 by
                            // the normal one, and 100.3 by the elevated one.
                            leftVitalTemperature >= 97f && leftVitalTemperature < 98.6f -> {
                                val percentage =
                                    VitalsAdapter.getPercentage(98.5f, 97f, leftVitalTemperature, 0.25f)
                                drawIndicator(holder, percentage, "#316BBE")
                                holder.description.text =
                                    context.getString(R.string.myhealth_vitals_low)
                            }
                            // This is an exact float comparison: only a reading that converts to
                            // the same Float as 98.6f matches. Readings strictly between 98.6 and
                            // 98.7 match none of these ranges and reach the else branch.
                            leftVitalTemperature == 98.6f -> {
                                drawIndicator(holder, 37.5f, "#90BC53")
                                holder.description.text = context.getString(R.string.myhealth_vitals_normal)
                            }
                            leftVitalTemperature in 98.7f..100.3f -> {
                                val percentage =
                                    VitalsAdapter.getPercentage(100.3f, 98.7f, leftVitalTemperature, 0.25f) + 50f
                                drawIndicator(holder, percentage, "#F2B411")
                                holder.description.text =
                                    context.getString(R.string.myhealth_vitals_elevated)
                            }
                            leftVitalTemperature in 100.3f..104.3f -> {
                                val percentage =
                                    VitalsAdapter.getPercentage(104.3f, 100.4f, leftVitalTemperature, 0.25f) + 75f
                                drawIndicator(holder, percentage, "#E32315")
                                holder.description.text =
                                    context.getString(R.string.myhealth_vitals_fever)
                            }
                            // This branch is also reached when leftVitalValue is null, since that
                            // falls back to 0f.
                            leftVitalTemperature <= 97f -> {
                                drawIndicator(holder, 5f, "#316BBE")
                                holder.description.text = context.getString(R.string.myhealth_vitals_low)
                            }
                            else -> {
                                // 170 is passed through unchanged; drawIndicator does not clamp
                                // it, so the indicator's x position lies beyond the gauge width.
                                drawIndicator(holder, 170f, "#E32315")
                                holder.description.text =
                                    context.getString(R.string.myhealth_vitals_fever)
                            }
                        }
                    }
                    "respiratory rate" -> {
                        // The extra true argument to init is passed only for respiratory rate and
                        // heart rate.
                        holder.gauge.init("#316BBE", "#90BC53", "#E32315", "#E32315", true)
                        // White stays as the indicator color when the percentage falls outside
                        // every band below, and the description then keeps its previous text.
                        var color = "#FFFFFF"
                        val leftVitalRespiratoryRate = currentItem.leftVitalValue?.toFloatOrEmpty()
                        val rangeLow = 3f
                        val rangeHigh = 29f
                        // The reading is scaled between 3 and 29, using getPercentage's default
                        // for the fourth argument; a missing reading is treated as 0.
                        percentage = VitalsAdapter.getPercentage(
                            rangeHigh,
                            rangeLow,
                            leftVitalRespiratoryRate ?: 0f
                        )
                        // The gauge is split into thirds. A percentage of exactly 100 matches no
                        // band here, unlike the heart-rate check, whose top band includes 100.
                        when {
                            percentage in 0.0f..33.0f -> {
                                // Only the first line of the string resource is shown; a resource
                                // without a newline is used whole.
                                holder.description.text =
                                    context.getString(R.string.myhealth_vitals_label_slow_respiration)
                                        .substringBefore("\n")
                                color = "#316BBE"
                            }
                            percentage > 33.0f && percentage <= 66.0f -> {
                                holder.description.text =
                                    context.getString(R.string.myhealth_vitals_label_normal_respiration)
                                        .substringBefore("\n")
                                color = "#90BC53"
                            }
                            percentage > 66.0f && percentage < 100.0f -> {
                                holder.description.text =
                                    context.getString(R.string.myhealth_vitals_label_high_respiration)
                                        .substringBefore("\n")
                                color = "#E32315"
                            }
                        }
                        drawIndicator(holder, percentage, color)
                    }
                    "heart rate" -> {
                        holder.gauge.init("#316BBE", "#90BC53", "#E32315", "#E32315", true)
                        var color = "#FFFFFF"
                        val leftVitalHeartRate = currentItem.leftVitalValue?.toFloatOrEmpty()
                        val rangeLow = 20f
                        val rangeHigh = 140f
                        // These are the same thirds as for respiratory rate, but the reading is
                        // scaled between 20 and 140.
                        percentage = VitalsAdapter.getPercentage(
                            rangeHigh,
                            rangeLow,
                            leftVitalHeartRate ?: 0f
                        )
                        when {
                            percentage in 0.0f..33.0f -> {
                                holder.description.text =
                                    context.getString(R.string.myhealth_vitals_label_low_heart_rate)
                                        .substringBefore("\n")
                                color = "#316BBE"
                            }
                            percentage > 33.0f && percentage <= 66.0f -> {
                                holder.description.text =
                                    context.getString(R.string.myhealth_vitals_label_normal_heart_rate)
                                        .substringBefore("\n")
                                color = "#90BC53"
                            }
                            percentage > 66.0f && percentage <= 100.0f -> {
                                holder.description.text =
                                    context.getString(R.string.myhealth_vitals_label_high_heart_rate)
                                        .substringBefore("\n")
                                color = "#E32315"
                            }
                        }
                        drawIndicator(holder, percentage, color)
                    }
                }
            }
        }
    }

    private fun drawIndicator(
        holder: VitalsGaugeViewHolder,
        percentage: Float,
        colorString: String
    ) {
        // The block is posted so it runs on the UI thread after binding returns, rather than
        // reading the gauge's width and height in the middle of the bind.
        holder.gauge.post {
            // The cast requires the indicator's layout params to be FrameLayout.LayoutParams; any
            // other type throws ClassCastException.
            val lp: FrameLayout.LayoutParams =
                holder.indicator.layoutParams as FrameLayout.LayoutParams
            lp.width = holder.gauge.width
            // The indicator is made 50 pixels taller than the gauge.
            lp.height = holder.gauge.height + 50
            holder.indicator.layoutParams = lp
            // gauge.width / 100 is integer division done before the float multiply. A 1050-pixel
            // gauge gives 10 per percent, so 50 percent lands at 500 rather than 525.
            val xPosition =
                (((holder.gauge.width) / 100) * percentage)
            holder.indicator.init(
                holder.gauge.width - 10f,
                xPosition,
                holder.gauge.height.toFloat(),
                colorString,
                true
            )
            holder.indicator.visible()
            holder.indicator.invalidate()
        }
        // This runs immediately, outside the posted block, so the gauge redraws with the colors
        // just set by init before the indicator is placed.
        holder.gauge.invalidate()
    }

    /**
     * The row count comes from dataList alone.
     */
    override fun getItemCount() = dataList.size

    /**
     * Sends a page-load state through Analytics, with pageName embedded both in the state name and
     * in the PageName variable. The section levels are fixed to my health and vitals, and level 3
     * is sent empty.
     */
    private fun adobeStateAnalytics(pageName: String) {
        Analytics.trackState(
            "zaldatix:myoptum: view history: $pageName",
            hashMapOf(
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.PageName to "view history: $pageName",
                AdobeVariables.RelatedSiteSectionL1 to "my health",
                AdobeVariables.SiteSectionL1 to "my health",
                AdobeVariables.SiteSectionL2 to "vitals",
                AdobeVariables.SiteSectionL3 to ""
            )
        )
    }
}
