/*
 * Drives the Vitals screen through taps and dialogs and checks what it shows from the stub data.
 * It covers the summary rows with their value and rating, the information sheet behind a row, the
 * type filter, the history list and its sort, the chart and its date range, and the filter after
 * switching patient. Each interaction follows one order: tap, let Start.idle run until a view of
 * the expected dialog is showing, take that dialog from ShadowDialog.getLatestDialog, act on it,
 * then tap done and idle until MyHealth.settled reports the main screen ready. pickDate wraps the
 * Material date picker used by the range sheet.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.google.gson.JsonParser
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.MyHealth
import com.zaldatix.stubserver.StubData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.google.android.material.R as MaterialR

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = MyHealth.SCREEN)
class VitalsFragmentTest {
    /**
     * One test edits the shared stub data through StubData.update; resetting after every test
     * keeps that edit out of the others.
     */
    @After
    fun reset() = StubData.reset()

    @Test
    fun summaryGaugesTypeFilterAndInformationSheet() {
        val main = MyHealth.open("Vitals")
        // The first row of the blood pressure list holds the summary reading, and the information
        // sheet below must show the same value.
        val bp = main.findViewById<RecyclerView>(R.id.vitalsList_bloodPressure).getChildAt(0)
        assertEquals("118/76", bp.findViewById<TextView>(R.id.vitalValue_text).text.toString())
        assertEquals("Normal", bp.findViewById<TextView>(R.id.vitalDescription_text).text.toString())

        Start.tap(bp.findViewById(R.id.info_button))
        // The sheet is a dialog, so the wait checks for its gauge view and the dialog itself is
        // then taken as the latest one shown.
        Start.idle(8000) { MyHealth.showing(R.id.vitalValue_gauge) }
        val info = ShadowDialog.getLatestDialog()
        assertEquals("118/76", info.findViewById<TextView>(R.id.vitalValue_gauge).text.toString())
        Start.tap(info.findViewById(R.id.done_button))
        Start.idle(8000) { MyHealth.settled(main) }

        Start.tap(main.findViewById(R.id.sortLayout))
        Start.idle(8000) { MyHealth.showing(R.id.vitalTypes_list) }
        val types = ShadowDialog.getLatestDialog()
        // Every checkbox except Weight is tapped, and each tap toggles it; the assertions below
        // expect only the weight section left visible and blood pressure hidden, so those boxes
        // start checked.
        val options = types.findViewById<RecyclerView>(R.id.vitalTypes_list)
        (0 until options.childCount).map { options.getChildAt(it).findViewById<CheckBox>(R.id.checkbox) }
            .filter { it.text != "Weight" }.forEach { Start.tap(it) }
        Start.tap(types.findViewById(R.id.done_button))
        Start.idle(8000) { MyHealth.settled(main) }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.layout_weight).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.layout_bloodPressure).visibility)
    }

    @Test
    fun historyListSortsAndTheChartDrawsTheReadings() {
        val main = MyHealth.open("Vitals")
        Start.tap(main.findViewById(R.id.button_viewHistory_bloodPressure))
        // The history list fills after a load, so the wait polls its child count; runCatching
        // turns the throw from MyHealth.shown, while the list is not yet on screen, into false.
        Start.idle(8000) { runCatching { MyHealth.shown<RecyclerView>(main, R.id.vitalsDetailsRecyclerView).childCount > 0 }.getOrDefault(false) }
        val list = MyHealth.shown<RecyclerView>(main, R.id.vitalsDetailsRecyclerView)
        // The default order is newest first; picking oldest to newest must give exactly the
        // reverse of these three readings.
        assertEquals(listOf("118/76", "132/84", "125/80"), MyHealth.column(list, R.id.vitalValue_gauge))
        Start.tap(main.findViewById(R.id.sortedByLayout))
        Start.idle(8000) { MyHealth.showing(R.id.oldestToNewest_vitals) }
        val sort = ShadowDialog.getLatestDialog()
        Start.tap(sort.findViewById(R.id.oldestToNewest_vitals))
        Start.tap(sort.findViewById(R.id.done_button))
        Start.idle(8000) { MyHealth.settled(main) }
        assertEquals(listOf("125/80", "132/84", "118/76"), MyHealth.column(list, R.id.vitalValue_gauge))

        // The second tab holds the chart, drawn from the same three readings the list showed.
        MyHealth.tab(main, R.id.tabsLayout, 1)
        val chart = MyHealth.shown<LineChart>(main, R.id.chart)
        // systolic and diastolic lines, one point per reading
        assertEquals(listOf(3, 3), chart.data.dataSets.map { it.entries.size })
        assertEquals("Jun 05, 2023 - Mar 01, 2024", MyHealth.shown<TextView>(main, R.id.dateText).text.toString())

        // from Nov 11, 2023: only the March reading is left
        Start.tap(MyHealth.shown(main, R.id.dateText))
        Start.idle(8000) { MyHealth.showing(R.id.startDate) }
        val range = ShadowDialog.getLatestDialog()
        // The start date moves five months forward from the month the picker opens on, then day 11
        // is picked; the assertions below expect the header range to change and both lines to
        // shrink to one point each.
        pickDate(range, R.id.startDate, months = 5, day = "11")
        Start.tap(range.findViewById(R.id.doneTextView))
        Start.idle(8000) { MyHealth.settled(main) }
        assertEquals("Nov 11, 2023 - Mar 01, 2024", MyHealth.shown<TextView>(main, R.id.dateText).text.toString())
        assertEquals(listOf(1, 1), chart.data.dataSets.map { it.entries.size })

        // up to Dec 31, 2023: nothing is left, and the app says so
        Start.tap(MyHealth.shown(main, R.id.dateText))
        Start.idle(8000) { MyHealth.showing(R.id.endDate) }
        val empty = ShadowDialog.getLatestDialog()
        // With months = -2 the picker steps back two months from the current end date before day
        // 31 is picked, leaving a range with no readings.
        pickDate(empty, R.id.endDate, months = -2, day = "31")
        Start.tap(empty.findViewById(R.id.doneTextView))
        // No chart update is awaited here: an empty range shows a message dialog instead, found by
        // the platform message view id.
        Start.idle(8000) { MyHealth.showing(android.R.id.message) }
        assertTrue(MyHealth.texts(ShadowDialog.getLatestDialog().window!!.decorView)
            .contains(main.getString(R.string.myhealth_vitals_no_results_range)))
    }

    @Test
    fun aTemperatureOf98Point6ReadsNormal() {
        val main = MyHealth.open("Vitals")
        val row = main.findViewById<RecyclerView>(R.id.vitalsList_temperature).getChildAt(0)
        assertEquals("Normal", row.findViewById<TextView>(R.id.vitalDescription_text).text.toString())
        Start.tap(row.findViewById(R.id.info_button))
        Start.idle(8000) { MyHealth.showing(R.id.vitalValue_gauge) }
        val info = ShadowDialog.getLatestDialog()
        assertEquals("98.6", info.findViewById<TextView>(R.id.vitalValue_gauge).text.toString())
        assertEquals("Normal", info.findViewById<TextView>(R.id.vitalDescription_gauge).text.toString())
        Start.tap(info.findViewById(R.id.done_button))
        Start.idle(8000) { MyHealth.settled(main) }

        Start.tap(main.findViewById(R.id.button_viewHistory_temperature))
        Start.idle(8000) { runCatching { MyHealth.shown<RecyclerView>(main, R.id.vitalsDetailsRecyclerView).childCount > 0 }.getOrDefault(false) }
        assertEquals(listOf("Normal"), MyHealth.column(MyHealth.shown(main, R.id.vitalsDetailsRecyclerView), R.id.vitalDescription_gauge))
    }

    @Test
    fun afterSwitchingPatientTheTypeFilterOffersOnlyTheirTypes() {
        // Before the screen opens, the stub record under REL-2001 gets a vitals list with a single
        // Weight reading; Gson's add replaces any list it held, and the reset after the test
        // restores it.
        StubData.update {
            it.getAsJsonObject("myhealth").getAsJsonObject("REL-2001").add("vitals", JsonParser.parseString(
                """[{"dateOfIssue": "2024-02-01T09:00:00.000-0500", "name": "Weight", "unit": "kg", "value": "30", "displayDate": "Feb 01, 2024"}]"""))
        }
        val main = MyHealth.open("Vitals")
        Start.tap(main.findViewById(R.id.expand_layout_vitals))
        Start.idle(8000) { MyHealth.showing(R.id.delegates_list) }
        val delegates = ShadowDialog.getLatestDialog()
        MyHealth.tapRow(delegates.findViewById(R.id.delegates_list), "Leo Rivera")
        Start.tap(delegates.findViewById(R.id.done_button))
        // The wait also requires the blood pressure section to be hidden, so the filter opened
        // below belongs to the new patient and not the previous one.
        Start.idle(8000) { MyHealth.settled(main) && main.findViewById<View>(R.id.layout_bloodPressure).visibility == View.GONE }

        Start.tap(main.findViewById(R.id.sortLayout))
        Start.idle(8000) { MyHealth.showing(R.id.vitalTypes_list) }
        val options = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.vitalTypes_list)
        // The filter is expected to list exactly one option, the one type given in the edited
        // record.
        assertEquals(listOf("Weight"), MyHealth.column(options, R.id.checkbox))
    }

    /** Opens the date picker of [field] in [sheet], moves [months] months from its date and picks [day]. */
    private fun pickDate(sheet: android.app.Dialog, field: Int, months: Int, day: String) {
        // Tapping the field opens a Material date picker dialog; its month grid showing marks it
        // ready.
        Start.tap(sheet.findViewById(field))
        Start.idle(8000) { MyHealth.showing(MaterialR.id.month_grid) }
        val picker = ShadowDialog.getLatestDialog()
        // The sign of months picks the arrow; with zero the repeat below runs no times and the
        // opened month's grid is used.
        val move = if (months > 0) MaterialR.id.month_navigation_next else MaterialR.id.month_navigation_previous
        // The months are pages of a RecyclerView, and its layout manager tells which page is on
        // screen.
        val pages = picker.findViewById<RecyclerView>(MaterialR.id.mtrl_calendar_months).layoutManager as LinearLayoutManager
        repeat(kotlin.math.abs(months)) {
            // Each step targets the page one away in the direction of travel: with months = -2 and
            // page 7 first visible, the first target is 6, then 5.
            val to = pages.findFirstVisibleItemPosition() + Integer.signum(months)
            Start.tap(picker.findViewById(move))
            // Waiting for the target page to be completely visible makes each tap start from a
            // finished scroll.
            Start.idle(8000) { pages.findFirstCompletelyVisibleItemPosition() == to }
        }
        val grid = MyHealth.shown<android.widget.GridView>(picker.window!!.decorView, MaterialR.id.month_grid)
        // The first grid cell whose text equals day is used; cells that are not TextViews are
        // skipped, and if none matches, first throws NoSuchElementException.
        val cell = (0 until grid.childCount).first { (grid.getChildAt(it) as? TextView)?.text == day }
        Start.tap(grid.getChildAt(cell))
        Start.tap(picker.findViewById(MaterialR.id.confirm_button))
        // The wait ends once the picker is closed and the sheet has finished laying out the new
        // date, so the caller taps done on an updated sheet.
        Start.idle(8000) { !picker.isShowing && !sheet.window!!.decorView.isLayoutRequested }
    }
}
