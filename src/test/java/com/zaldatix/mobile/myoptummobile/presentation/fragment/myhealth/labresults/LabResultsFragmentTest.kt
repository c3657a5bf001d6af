package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.labresults

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
class LabResultsFragmentTest {
    private fun panels(list: RecyclerView) = MyHealth.column(list, R.id.panel_title)

    @Test
    fun listsTheLatestResultOfEachTestOpensItsHistoryAndTheLongText() {
        val main = MyHealth.open("Lab results")
        val list = main.findViewById<RecyclerView>(R.id.healthLabResultslist)
        assertEquals(listOf("Lipid Panel", "Complete Blood Count", "Chest X-ray report"), panels(list))
        assertEquals("Results appear here after your provider has reviewed them.",
            main.findViewById<TextView>(R.id.labResultsAEMText).text.toString())

        // the narrative result opens in a dialog
        list.getChildAt(2).findViewById<View>(R.id.img_large_text).performClick()
        Start.idle(1000)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Lungs are clear.\nNo acute findings.\nHeart size is normal.",
            dialog.findViewById<TextView>(R.id.large_textView).text.toString())
        dialog.findViewById<View>(R.id.btn_done).performClick()
        Start.idle(300)

        // only the lipid panel has earlier results
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE),
            (0 until 3).map { list.getChildAt(it).findViewById<View>(R.id.view_history_button).visibility })
        list.getChildAt(0).findViewById<View>(R.id.view_history_button).performClick()
        Start.idle(1500)
        val history = main.findViewById<RecyclerView>(R.id.healthLabResultslist)
        assertEquals(listOf("Feb 12, 2024", "Aug 01, 2023"), MyHealth.column(history, R.id.panel_title))
        MyHealth.sort(main, R.id.labresults_sortby, "Oldest to newest")
        assertEquals(listOf("Aug 01, 2023", "Feb 12, 2024"), MyHealth.column(history, R.id.panel_title))
    }

    @Test
    fun sortsAndFiltersTheTests() {
        val main = MyHealth.open("Lab results")
        val list = main.findViewById<RecyclerView>(R.id.healthLabResultslist)
        MyHealth.sort(main, R.id.labresults_sortby, "A to Z")
        assertEquals(listOf("Chest X-ray report", "Complete Blood Count", "Lipid Panel"), panels(list))

        main.findViewById<View>(R.id.labresults_filter).performClick()
        Start.idle(1000)
        val sheet = ShadowDialog.getLatestDialog()
        val options = sheet.findViewById<RecyclerView>(R.id.filter_dialog_recycler)
        (0 until options.childCount).map { options.getChildAt(it).findViewById<CheckBox>(R.id.checkbox) }
            .filter { it.text == "Complete Blood Count" }.forEach { it.performClick() }
        sheet.findViewById<View>(R.id.filter_dialog_done).performClick()
        Start.idle(500)
        assertEquals(listOf("Chest X-ray report", "Lipid Panel"), panels(list))
    }
}
