/*
 * Chart marker shown when an MPAndroidChart point is highlighted. refreshContent takes the Vital
 * attached to the entry and fills in the date, the value with its unit, a severity label and a
 * color square. It then lets MarkerView lay itself out, and getOffset places the marker centered
 * above the point. Severity and color depend on the vital's name: O2 saturation is banded here,
 * blood pressure and BMI use shared helpers, and any other name gets empty text and color.
 */
package com.zaldatix.mobile.myoptummobile.presentation.component

import android.content.Context
import android.text.SpannableString
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.bold
import com.zaldatix.mobile.myoptummobile.core.utils.bloodPressureDetails
import com.zaldatix.mobile.myoptummobile.core.utils.bmiDetails
import com.zaldatix.mobile.myoptummobile.core.utils.calculateSystolicPercentage
import com.zaldatix.mobile.myoptummobile.core.utils.toFloatOrEmpty
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Vital
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals.VitalsAdapter
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals.VitalsLabelSquareImage

class VitalEntryHighlightMarkerView(context: Context) : MarkerView(context, R.layout.chart_highlight_marker_view) {

    override fun refreshContent(entryScatter: Entry?, highlight: Highlight?) {
        // Entries without a Vital payload return at once, so the marker keeps its previous content
        // and the base refresh is skipped.
        val vital = entryScatter?.data as? Vital ?: return

        handleColorBasedOnVital(vital.name, vital.value)
        // The source pattern includes milliseconds and a zone. The output is a month abbreviation,
        // a two-digit day and the year.
        findViewById<TextView>(R.id.date).text = SafeDateFormat.reformat(
            vital.dateOfIssue,
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "MMM dd, yyyy"
        ).toString()

        val displayValue = SpannableString("${vital.value} ${vital.unit}")
        // Only the number is bold, and the unit stays regular.
        displayValue.bold(target = vital.value)
        findViewById<TextView>(R.id.value).text = displayValue

        super.refreshContent(entryScatter, highlight)
    }

    override fun getOffset(): MPPointF {
        // Example: a marker 200 by 100 pixels gets offset (-100, -130). This centers it
        // horizontally and lifts it 1.3 heights so it sits above the point.
        return MPPointF(((width / 2) * -1).toFloat(), (height * -1.3).toFloat())
    }

    private fun handleColorBasedOnVital(categoryName: String, value: String) {
        val color: String
        val severity: String

        // Names are compared in lowercase, so the casing in the data does not matter.
        when (categoryName.lowercase()) {
            "o2 sat" -> {
                var upValue = value.toFloatOrEmpty()
                // Readings from 0 to 95 and from 96 to 100 go through VitalsAdapter.getPercentage
                // with different ranges, and the upper result is shifted up by 50. Any other
                // value, such as 95.5 or 101, becomes 98.
                upValue = when (upValue) {
                    in 0f..95f -> VitalsAdapter.getPercentage(
                        95f,
                        0f,
                        value.toFloat(),
                        0.5f
                    )
                    in 96f..100f -> {
                        VitalsAdapter.getPercentage(
                            100f, 96f, value
                                .toFloat(), 0.5f
                        ) + 50f
                    }
                    else -> {
                        98f
                    }
                }
                when {
                    // Adjusted values from 0 to 50 count as low, and values above 50 up to 100
                    // count as normal. Anything else gets empty severity and color.
                    upValue in 0f..50f -> {
                        severity = context.getString(R.string.myhealth_vitals_low)
                        color = "#316BBE"
                    }
                    upValue > 50f && upValue <= 100f -> {
                        severity = context.getString(R.string.myhealth_vitals_normal)
                        color = "#90BC53"
                    }
                    else -> {
                        severity = ""
                        color = ""
                    }
                }
            }
            "blood pressure" -> {
                // A reading such as "120/80" is split on the slash into 120.0 and 80.0 before
                // calculateSystolicPercentage sees it.
                val upValue = calculateSystolicPercentage(
                    value.substringBefore("/").toDouble(),
                    value.substringAfter("/").toDouble()
                )
                val details = bloodPressureDetails(upValue, context)
                color = details.color
                severity = details.severity
            }
            "body mass index (bmi) [ratio]" -> {
                val upValue = value.toFloatOrEmpty()
                val details = bmiDetails(upValue, context)
                color = details.color
                severity = details.severity
            }
            else -> {
                severity = ""
                color = ""
            }
        }
        (findViewById<VitalsLabelSquareImage>(R.id.imageLabel))
            .init(color)
        findViewById<TextView>(R.id.description).text = severity
    }
}
