package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.MyHealth
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = MyHealth.SCREEN)
class VitalsFragmentTest {
    @Test
    fun summaryGaugesTypeFilterAndInformationSheet() {
        val main = MyHealth.open("Vitals")
        val bp = main.findViewById<RecyclerView>(R.id.vitalsList_bloodPressure).getChildAt(0)
        assertEquals("118/76", bp.findViewById<TextView>(R.id.vitalValue_text).text.toString())
        assertEquals("Normal", bp.findViewById<TextView>(R.id.vitalDescription_text).text.toString())

        bp.findViewById<View>(R.id.info_button).performClick()
        Start.idle(1000)
        val info = ShadowDialog.getLatestDialog()
        assertEquals("118/76", info.findViewById<TextView>(R.id.vitalValue_gauge).text.toString())
        info.findViewById<View>(R.id.done_button).performClick()
        Start.idle(300)

        main.findViewById<View>(R.id.sortLayout).performClick()
        Start.idle(1000)
        val types = ShadowDialog.getLatestDialog()
        val options = types.findViewById<RecyclerView>(R.id.vitalTypes_list)
        (0 until options.childCount).map { options.getChildAt(it).findViewById<CheckBox>(R.id.checkbox) }
            .filter { it.text != "Weight" }.forEach { it.performClick() }
        types.findViewById<View>(R.id.done_button).performClick()
        Start.idle(500)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.layout_weight).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.layout_bloodPressure).visibility)
    }

    @Test
    fun historyListSortsAndTheChartDrawsTheReadings() {
        val main = MyHealth.open("Vitals")
        main.findViewById<View>(R.id.button_viewHistory_bloodPressure).performClick()
        Start.idle(1500)
        val list = MyHealth.shown<RecyclerView>(main, R.id.vitalsDetailsRecyclerView)
        assertEquals(listOf("118/76", "132/84", "125/80"), MyHealth.column(list, R.id.vitalValue_gauge))
        main.findViewById<View>(R.id.sortedByLayout).performClick()
        Start.idle(1000)
        val sort = ShadowDialog.getLatestDialog()
        sort.findViewById<View>(R.id.oldestToNewest_vitals).performClick()
        sort.findViewById<View>(R.id.done_button).performClick()
        Start.idle(500)
        assertEquals(listOf("125/80", "132/84", "118/76"), MyHealth.column(list, R.id.vitalValue_gauge))

        MyHealth.tab(main, R.id.tabsLayout, 1)
        val chart = MyHealth.shown<LineChart>(main, R.id.chart)
        // systolic and diastolic lines, one point per reading
        assertEquals(listOf(3, 3), chart.data.dataSets.map { it.entries.size })
        assertEquals("Jun 05, 2023 - Mar 01, 2024", MyHealth.shown<TextView>(main, R.id.dateText).text.toString())
    }
}
