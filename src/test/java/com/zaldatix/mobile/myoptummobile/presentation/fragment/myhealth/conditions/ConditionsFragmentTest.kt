/*
 * Drives the Conditions page end to end. It waits for the rows to gain their info icons, then taps
 * one to open its health article sheet and checks the title, heading image, view order and close
 * button. After that it sorts through the sort dialog and switches to the past tab. Each dialog is
 * fetched with ShadowDialog.getLatestDialog only after a wait for one of its own views, so the
 * right sheet is read.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.MyHealth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = MyHealth.SCREEN)
class ConditionsFragmentTest {
    @Test
    fun activeAndPastTabsAndTheHealthArticleOfACondition() {
        val main = MyHealth.open("Conditions")
        // The rows open their articles once the article list has come too (their info icons show).
        Start.idle(8000) { MyHealth.shown<RecyclerView>(main, R.id.activePastList).let { l -> (0 until l.childCount).any { l.getChildAt(it).findViewById<android.view.View>(R.id.infoIcon_imageview).isShown } } }
        val active = MyHealth.shown<RecyclerView>(main, R.id.activePastList)
        assertEquals(listOf("Asthma", "High blood pressure"), MyHealth.column(active, R.id.title))
        MyHealth.tapRow(active, "Asthma")
        // The sheet's title is filled only once the article arrives, so the wait checks for
        // non-empty title text rather than just an open dialog.
        Start.idle(8000) { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.largeTitle_textView)?.text?.isNotEmpty() == true }
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Asthma", sheet.findViewById<TextView>(R.id.largeTitle_textView).text.toString())
        // The heading image comes later than the text, so the wait holds until the drawable is a
        // BitmapDrawable, not merely non-null.
        Start.idle(8000) { sheet.findViewById<ImageView>(R.id.heading_imageView).drawable is BitmapDrawable }
        assertTrue(sheet.findViewById<ImageView>(R.id.heading_imageView).drawable is BitmapDrawable)
        // reading order: close (with its picture), image, titles, body, disclaimer
        val order = listOf(R.id.close_button, R.id.heading_imageView, R.id.largeTitle_textView, R.id.htmlContent_textView,
            R.id.bottomDisclaimer_textView).map { sheet.findViewById<android.view.View>(it).let { v -> (v.parent as android.view.ViewGroup).indexOfChild(v) } }
        // The positions of the views in their parents must already be ascending. For example,
        // indices 0, 1, 2, 3, 4 pass, while 1, 0, 2, 3, 4 fails. Each index is taken in the view's
        // own parent.
        assertEquals(order.sorted(), order)
        val close = sheet.findViewById<ImageView>(R.id.close_button)
        assertNotNull(close.drawable)
        Start.tap(close)
        // Close must dismiss the sheet at once; nothing waits between the tap and this check.
        assertFalse(sheet.isShowing)
        Start.tap(MyHealth.shown(main, R.id.base_tab_sortby))
        // The sort options come in a dialog holding a recyclerView. Waiting for it makes
        // getLatestDialog return the sort dialog rather than the closed article sheet.
        Start.idle(8000) { MyHealth.showing(R.id.recyclerView) }
        val sort = ShadowDialog.getLatestDialog()
        MyHealth.tapRow(sort.findViewById(R.id.recyclerView), "Z to A")
        Start.tap(sort.findViewById(R.id.done_button))
        Start.idle(8000) { MyHealth.settled(main) }
        // The active list view found before the sort is reused, so the same view must show the new
        // order.
        assertEquals(listOf("High blood pressure", "Asthma"), MyHealth.column(active, R.id.title))
        // Tab index 1 is the second tab. Its list is looked up again through shown, since the
        // visible list may be a different view.
        MyHealth.tab(main, R.id.tabsLayout, 1)
        assertEquals(listOf("Ankle sprain"), MyHealth.column(MyHealth.shown(main, R.id.activePastList), R.id.title))
    }
}
