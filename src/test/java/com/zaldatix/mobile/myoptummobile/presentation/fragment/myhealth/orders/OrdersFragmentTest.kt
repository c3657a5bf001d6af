/*
 * Checks, through the MyHealth helpers, that the Orders screen lists the acting patient's orders
 * newest first. It covers the titles and order dates in the first list, the reading order of one
 * row's texts, that the loader is gone, what the second tab lists, and that opening the screen for
 * a delegate shows only that delegate's orders.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.orders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.MyHealth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = MyHealth.SCREEN)
class OrdersFragmentTest {
    @Test
    fun activeAndCompletedOrdersSortedNewestFirstOfTheActingPatient() {
        val main = MyHealth.open("Orders")
        val active = MyHealth.shown<RecyclerView>(main, R.id.activePastList)
        assertEquals(listOf("Complete blood count", "Lipid panel"), MyHealth.column(active, R.id.title))
        assertEquals(listOf("Mar 02, 2024", "Feb 10, 2024"), MyHealth.column(active, R.id.leftSubTitleOneValue))
        // a row names its order first, then each detail's label before its value
        assertEquals(listOf("Complete blood count", "Date Ordered", "Mar 02, 2024"), MyHealth.texts(active.getChildAt(0)).take(3))
        // MyHealth.shown is expected to throw when the view is not on screen, so a failed call is
        // what proves the loader was hidden.
        assertTrue("the loader is left on screen", runCatching { MyHealth.shown<View>(main, R.id.loadingContainer) }.isFailure)
        // Index 1 picks the second tab, and the list is looked up again afterwards instead of
        // reusing the earlier reference.
        MyHealth.tab(main, R.id.tabsLayout, 1)
        assertEquals(listOf("Chest X-ray"), MyHealth.column(MyHealth.shown(main, R.id.activePastList), R.id.title))
        val delegate = MyHealth.open("Orders", delegate = "Leo Rivera")
        assertEquals(listOf("Strep test"), MyHealth.column(MyHealth.shown(delegate, R.id.activePastList), R.id.title))
    }
}
