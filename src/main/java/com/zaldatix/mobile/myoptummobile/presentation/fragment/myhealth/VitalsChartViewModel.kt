/*
 * Keeps a full list of vital readings and turns a date window of them into line-chart data and
 * axis labels. setActualVitals stores the list, picks the ten newest readings as the starting
 * window and sets selectedMinDate and selectedMaxDate from them. reFilterVitals rebuilds
 * filteredVitals from the full list whenever those dates are changed. getChartLineData and
 * getXAxisLabels both read the window dates, so the dates must be set before either runs. Chart x
 * positions are offsets from selectedMinDate in months within one year, or in years otherwise,
 * matching the units of the label list.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.ViewModel
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.zaldatix.mobile.myoptummobile.core.utils.bloodPressureDetails
import com.zaldatix.mobile.myoptummobile.core.utils.bmiDetails
import com.zaldatix.mobile.myoptummobile.core.utils.calculateSystolicPercentage
import com.zaldatix.mobile.myoptummobile.core.utils.toFloatOrEmpty
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Vital
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals.VitalsAdapter
import java.time.Month
import java.time.Year
import java.time.YearMonth
import java.time.ZonedDateTime

class VitalsChartViewModel : ViewModel() {

    lateinit var selectedMinDate: ZonedDateTime

    lateinit var selectedMaxDate: ZonedDateTime

    private lateinit var actualVitalsList: List<Vital>

    lateinit var filteredVitals: List<Vital>

    /**
     * Readings are sorted newest first, and undated ones count as epoch second 0 so they fall to
     * the end. The list must not be empty, because first() is called on the trimmed list.
     */
    fun setActualVitals(actualVitalsList: List<Vital>) {
        this.actualVitalsList = actualVitalsList
        // Keep only the ten most recent vitals
        val newList = actualVitalsList.sortedByDescending {
            it.dateOfIssueAsZonedDate()?.toEpochSecond() ?: 0L
        }.subList(0, minOf(10, actualVitalsList.size))

        // If the newest reading has no date, selectedMaxDate keeps its previous value or stays
        // unset.
        newList.first().dateOfIssueAsZonedDate()?.let {
            selectedMaxDate = it
        }

        // The oldest dated reading among the ten becomes the lower bound.
        newList.mapNotNull { it.dateOfIssueAsZonedDate() }.lastOrNull()?.let {
            selectedMinDate = it
        }

        // Reversed so filteredVitals runs oldest to newest, the order the chart plots.
        filteredVitals = newList.reversed()
    }

    /**
     * Both bounds are inclusive and compared as local dates, so readings on a boundary day are
     * kept whatever their time. Undated readings are dropped, and unlike setActualVitals there is
     * no cap of ten.
     */
    fun reFilterVitals() {
        val localMinDate = selectedMinDate.toLocalDate()
        val localMaxDate = selectedMaxDate.toLocalDate()
        val newList = actualVitalsList.filter {
            val localDate = it.dateOfIssueAsZonedDate()?.toLocalDate()
            localDate != null && (localDate.isEqual(localMinDate) || localDate.isAfter(localMinDate)) && (localDate.isEqual(
                localMaxDate
            ) || localDate.isBefore(localMaxDate))
        }.sortedBy {
            it.dateOfIssueAsZonedDate()?.toEpochSecond() ?: 0L
        }
        filteredVitals = newList
    }

    fun getChartLineData(vitalCategory: String, context: Context): LineData {
        val xvalues = mutableListOf<Pair<MutableList<Entry>, MutableList<Int>>>()
        filteredVitals.forEach { vital ->
            // Months within a single year, otherwise years, with the day as the fractional part
            val xValue = vital.dateOfIssueAsZonedDate()?.let {
                // For example, with the window starting in March 2023, a reading on 15 April 2023
                // gives 1 + 15/30 = 1.5. With the window starting in 2021, day 73 of 2023 gives 2
                // + 73/365, about 2.2.
                if (selectedMinDate.year == selectedMaxDate.year) {
                    (it.monthValue - selectedMinDate.monthValue).toFloat() + (it.dayOfMonth.toFloat() / YearMonth.of(
                        it.year, it.month
                    ).lengthOfMonth().toFloat())
                } else {
                    (it.year - selectedMinDate.year).toFloat() + (it.dayOfYear.toFloat() / Year.from(
                        it
                    ).length().toFloat())
                }
            }
            val yValue: Float?
            val circleColor: Int?
            var lowerValueEntry: Entry? = null
            when (vitalCategory.lowercase()) {
                "blood pressure" -> {
                    // The value is read as "upper/lower". A value with no '/' uses the same number
                    // for both, and a part that is not a number throws NumberFormatException.
                    val splitBP = vital.value.split('/')
                    val bloodPressureTuple = Pair(
                        splitBP.first().toFloat(), splitBP.last().toFloat()
                    )
                    yValue = bloodPressureTuple.first
                    val yLowerValue = bloodPressureTuple.second

                    circleColor = Color.parseColor(
                        bloodPressureDetails(
                            calculateSystolicPercentage(
                                yValue.toDouble(), yLowerValue.toDouble()
                            ), context
                        ).color.toString()
                    )
                    // The lower value goes into the second data set, which is drawn dashed.
                    lowerValueEntry = Entry(xValue ?: 0f, yLowerValue, vital)
                }

                "body mass index (bmi) [ratio]" -> {
                    yValue = vital.value.toFloatOrEmpty()
                    circleColor = Color.parseColor(
                        bmiDetails(yValue, context).color.toString()
                    )
                }

                "o2 sat" -> {
                    yValue = vital.value.toFloatOrEmpty()
                    val entryValue = vital.value.toFloatOrEmpty()
                    // 0-95 fills the lower half of the scale, 96-100 the upper half
                    val percentage = if (entryValue in 0.0f..95.0f) {
                        VitalsAdapter.getPercentage(95.0f, 0.0f, entryValue, 0.5f)
                    } else if (entryValue in 96.0f..100.0f) {
                        VitalsAdapter.getPercentage(100.0f, 96.0f, entryValue, 0.5f) + 50.0f
                    } else {
                        98.0f
                    }
                    // Exactly 50 matches the first range and gets the blue colour.
                    when (percentage) {
                        in 0.0f..50.0f -> {
                            circleColor = Color.parseColor("#316BBE")
                        }

                        in 50.0f..100.0f -> {
                            circleColor = Color.parseColor("#90BC53")
                        }

                        else -> {
                            circleColor = null
                        }
                    }
                }

                else -> {
                    // Other categories add no entries, so the chart can have no data sets.
                    yValue = null
                    circleColor = null
                }
            }

            // Key 0 holds the main value and key 1 the lower blood pressure value. An entry is
            // added only when both the entry and its colour are present, so each data set's colour
            // list stays aligned one to one with its entries.
            mapOf(
                0 to Pair(yValue?.let { Entry(xValue ?: 0f, it, vital) }, circleColor),
                1 to Pair(
                    lowerValueEntry,
                    circleColor
                )
            ).forEach { (ind, d) ->
                val (entry, color) = d
                if (entry != null && color != null) {
                    val tuple: Pair<MutableList<Entry>, MutableList<Int>> = if (ind in xvalues.indices) {
                        xvalues[ind]
                    } else {
                        val tuple = Pair<MutableList<Entry>, MutableList<Int>>(mutableListOf(), mutableListOf())
                        xvalues.add(ind, tuple)
                        tuple
                    }

                    tuple.first.add(entry)
                    tuple.second.add(color)
                }
            }
        }

        // Each index becomes one data set, and every set after the first is dashed to set it apart
        // from the main line.
        val lineData = xvalues.mapIndexed { index, pair ->
            val lineDataSet = LineDataSet(pair.first, "DataSet ${index + 1}")

            lineDataSet.lineWidth = 1.75f
            lineDataSet.circleRadius = 5f
            lineDataSet.setDrawCircleHole(false)
            lineDataSet.color = Color.BLACK
            lineDataSet.highLightColor = Color.BLACK
            lineDataSet.setDrawValues(false)
            lineDataSet.circleColors = pair.second
            if (index > 0) lineDataSet.enableDashedLine(10f, 10f, 10f)
            lineDataSet
        }

        return LineData(lineData)
    }

    /**
     * Within one year the labels are three-letter month names such as "Mar". Otherwise they are
     * years. This assumes the minimum month is not after the maximum month.
     */
    fun getXAxisLabels(): List<String> {
        val list = if (selectedMaxDate.year == selectedMinDate.year) {
            (selectedMinDate.monthValue..selectedMaxDate.monthValue).map {
                Month.of(it).name.substring(0..2).lowercase().replaceFirstChar { it.uppercase() }
            }
        } else {
            (selectedMinDate.year..selectedMaxDate.year).map { it.toString() }
        }

        val mutableList = list.toMutableList()
        // A blank label is put first, so the list has one more item than the months or years
        // spanned.
        mutableList.add(0, "")

        return mutableList
    }
}
