/*
 * Exercises the Lab results page in two tests. The first covers the latest result of each test,
 * the note text, the sheet for a narrative result, and the history list of a test with earlier
 * results and its sort. The second covers the sort by name, the test-type filter sheet with Reset,
 * the headings when nothing matches, and saving state while the filter sheet is open. Sheets are
 * fetched with ShadowDialog.getLatestDialog after a wait for them to show, and panels reads the
 * panel_title column of any of these lists.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.labresults

import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.MyHealth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = MyHealth.SCREEN)
class LabResultsFragmentTest {
    /**
     * Rows of both the test list and the history list carry their label in panel_title, so this
     * one helper serves both.
     */
    private fun panels(list: RecyclerView) = MyHealth.column(list, R.id.panel_title)

    @Test
    fun listsTheLatestResultOfEachTestOpensItsHistoryAndTheLongText() {
        val main = MyHealth.open("Lab results")
        val list = main.findViewById<RecyclerView>(R.id.healthLabResultslist)
        assertEquals(listOf("Lipid Panel", "Complete Blood Count", "Chest X-ray report"), panels(list))
        // The note under the list is filled after the page loads, so it is awaited before its
        // exact text is compared.
        Start.idle(8000) { main.findViewById<TextView>(R.id.labResultsAEMText).text.isNotEmpty() }
        assertEquals("Results appear here after your provider has reviewed them.",
            main.findViewById<TextView>(R.id.labResultsAEMText).text.toString())

        // the narrative result opens in a sheet that shows its text
        Start.tap(list.getChildAt(2).findViewById(R.id.img_large_text))
        Start.idle(8000) { MyHealth.showing(R.id.large_textView) }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals("Lungs are clear.\nNo acute findings.\nHeart size is normal.",
            MyHealth.shown<TextView>(sheet, R.id.large_textView).text.toString())
        Start.tapText(sheet, "Done")
        // Done must close the sheet at once; there is no wait before this check.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // only the lipid panel has earlier results
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE),
            (0 until 3).map { list.getChildAt(it).findViewById<View>(R.id.view_history_button).visibility })
        Start.tap(list.getChildAt(0).findViewById(R.id.view_history_button))
        // The history opens as a new list under the same id. The wait ends only when findViewById
        // returns a view other than the first list and that view has rows.
        Start.idle(8000) { main.findViewById<RecyclerView>(R.id.healthLabResultslist)?.let { it !== list && it.childCount > 0 } == true }
        val history = main.findViewById<RecyclerView>(R.id.healthLabResultslist)
        // History rows put the date of each result in panel_title, newest first by default.
        assertEquals(listOf("Feb 12, 2024", "Aug 01, 2023"), MyHealth.column(history, R.id.panel_title))
        // The history is sorted through the same labresults_sortby control as the test list.
        MyHealth.sort(main, R.id.labresults_sortby, "Oldest to newest")
        assertEquals(listOf("Aug 01, 2023", "Feb 12, 2024"), MyHealth.column(history, R.id.panel_title))
    }

    @Test
    fun sortsAndFiltersTheTests() {
        val main = MyHealth.open("Lab results")
        val list = main.findViewById<RecyclerView>(R.id.healthLabResultslist)
        MyHealth.sort(main, R.id.labresults_sortby, "A to Z")
        assertEquals(listOf("Chest X-ray report", "Complete Blood Count", "Lipid Panel"), panels(list))

        // the filter sheet: untick a test and tap Done; Reset ticks every test again
        for ((taps, shown) in listOf(listOf("Complete Blood Count", "Done") to listOf("Chest X-ray report", "Lipid Panel"),
                listOf("Reset", "Done") to listOf("Chest X-ray report", "Complete Blood Count", "Lipid Panel"))) {
            // Each pass reopens the sheet from its Test types label and waits until it shows
            // before tapping.
            Start.tapText(main.window.decorView, "Test types")
            Start.idle(8000) { ShadowDialog.getLatestDialog()?.isShowing == true }
            taps.forEach { Start.tapText(ShadowDialog.getLatestDialog().window!!.decorView, it) }
            Start.idle(8000) { MyHealth.settled(main) }
            assertEquals(shown, panels(list))
        }
        // with every test type unticked, the heading fits the filtered list
        Start.tapText(main.window.decorView, "Test types")
        Start.idle(8000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // All three tests are unticked one by one before Done, leaving nothing to list.
        listOf("Chest X-ray report", "Complete Blood Count", "Lipid Panel", "Done").forEach { Start.tapText(ShadowDialog.getLatestDialog().window!!.decorView, it) }
        Start.idle(8000) { MyHealth.settled(main) }
        assertEquals(listOf("No results", "No lab results match the filter."),
            MyHealth.texts(main).filter { it.startsWith("No ") })

        // Home with the sheet open: the screen's saved state, the sheet's options in it, goes to the system in a parcel
        Start.tapText(main.window.decorView, "Test types")
        Start.idle(8000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // callActivityOnSaveInstanceState fills the bundle the way the framework does when the
        // activity is being stopped.
        val saved = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, it) }
        // Writing the bundle into a Parcel throws if a saved value cannot be parcelled, so this
        // line is the check itself, with no assertion. The parcel is recycled right after.
        Parcel.obtain().apply { writeBundle(saved); recycle() }
    }
}
