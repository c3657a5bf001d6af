/*
 * Signs in, opens the bills from the home screen and checks them on screen against the server data
 * held in StubData: the unpaid and paid tabs, the total, the sort sheet, a bill's details and the
 * contact dialog. The companion's openBills, tab and amounts are shared with PaymentTest. tab
 * finds each tab's list through the BillingFragment's child fragments, and amounts reads the bill
 * amounts of a list. Tests that change StubData rely on the reset after each test.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.SignIn
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment.BillingFragment
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.ComposeActivity
import com.zaldatix.stubserver.StubData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The bills from the home screen's to-do card: tabs, total, sort, details, the billing contact dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class BillingTest {
    /**
     * Changes made through StubData.update persist between tests, so each test starts from the
     * same data only because of this reset.
     */
    @After
    fun reset() = StubData.reset()

    @Test
    fun theToDoCardOpensTheUnpaidAndPaidBillsAndARowItsDetails() {
        val main = openBills()
        // the page's title and the patient's initials (the patient switch) stand in its toolbar
        val bar = (main as FragmentActivity).supportFragmentManager.fragments.last { it is BillingFragment }.requireView().findViewById<View>(R.id.toolbar)
        // containsAll ignores order and any other texts in the toolbar.
        assertTrue(Start.texts(bar).containsAll(listOf("Billing", "DR")))
        // The default order is newest first: the first row is the Apr 02, 2026 bill checked below.
        assertEquals(listOf("$125.50", "$40.00", "$60.00"), amounts(tab(main, 0)))
        val first = tab(main, 0).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf("Apr 02, 2026", "Dr. Omar Haddad", "Camelback Imaging Center"),
            listOf(R.id.date, R.id.subTitle, R.id.subTitleOne).map { first.findViewById<TextView>(it).text.toString() })
        assertEquals("Total balance: $225.50", tab(main, 0).findViewById<TextView>(R.id.totalBalance).text)
        Start.tap(main.findViewById<TabLayout>(R.id.tabsLayout).getTabAt(1)!!.view)
        // runCatching is needed because tab(main, 1) throws until the paid tab's fragment and its
        // view exist.
        Start.idle(8000) { runCatching { amounts(tab(main, 1)).isNotEmpty() }.getOrDefault(false) }
        assertEquals(listOf("$150.00"), amounts(tab(main, 1)))
        assertEquals("Paid Dec 01, 2025", tab(main, 1).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.date).text)
        Start.tap(main.findViewById<TabLayout>(R.id.tabsLayout).getTabAt(0)!!.view)
        Start.idle(8000) { tab(main, 0).findViewHolderForAdapterPosition(0) != null }
        // Tapping the first unpaid row opens its details, with that bill's invoice number and
        // balance.
        Start.tap(tab(main, 0).findViewHolderForAdapterPosition(0)!!.itemView)
        Start.idle(8000) { main.findViewById<View>(R.id.invoiceNumberValue)?.isShown == true }
        assertEquals("INV-3002", main.findViewById<TextView>(R.id.invoiceNumberValue).text)
        assertEquals("$125.50", main.findViewById<TextView>(R.id.balanceDueValue).text)
    }

    @Test
    fun theSortOptionsOrderTheBillsByDateOrAmount() {
        val main = openBills()
        // Each option is applied in turn to the same list, so each expected order must hold
        // whatever the previous sort left.
        for ((option, expected) in listOf(
            "Lowest to highest" to listOf("$40.00", "$60.00", "$125.50"),
            "Oldest to newest" to listOf("$60.00", "$40.00", "$125.50"),
            "Highest to lowest" to listOf("$125.50", "$60.00", "$40.00"))) {
            Start.tap(main.findViewById<View>(R.id.sortedByLayout))
            // This is a lambda so that each use looks the sheet up again; the sheet is the last
            // fragment two child managers below the BillingFragment.
            val sheet = { (main as FragmentActivity).supportFragmentManager.fragments.last { it is BillingFragment }
                .childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.lastOrNull() }
            Start.idle(8000) { sheet()?.view?.let { Start.texts(it).contains(option) } == true }
            Start.tapText(sheet()!!.requireView(), option)
            Start.tap(sheet()!!.requireView().findViewById<View>(R.id.done_button))
            Start.idle(8000) { amounts(tab(main, 0)) == expected }
            // The option is the assertion message, so a failure names the sort that went wrong.
            assertEquals(option, expected, amounts(tab(main, 0)))
        }
    }

    @Test
    fun getInTouchShowsTheBillingOfficeFromTheContentPageToCallOrMessage() {
        val main = openBills()
        Start.tap(main.findViewById<View>(R.id.infoText))
        Start.idle(3000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The cast fails if the latest dialog is not an android.app.AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Questions about your bill?", dialog.findViewById<TextView>(R.id.title).text)
        assertEquals("Call 1-800-555-0123", dialog.findViewById<TextView>(R.id.positiveButton).text)
        Start.tap(dialog.findViewById<View>(R.id.neutralButton))
        // nextStartedActivity takes the intent off the queue, so the check after the call button
        // sees only the next one.
        assertEquals(ComposeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The dialog is opened again to try its call button.
        Start.tap(main.findViewById<View>(R.id.infoText))
        Start.idle(3000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        Start.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton))
        assertEquals("tel:1-800-555-0123", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun withNoBillsBothTabsAreEmptyAndTheEmptyTextShows() {
        // Replaces the patient's invoices in the billing part with an empty array; the reset
        // afterwards brings them back.
        StubData.update { StubData.member(BillingTest.PART, "PAT-1001").add("invoices", JsonArray()) }
        // with nothing due the to-do card and its View bills are hidden: the Explore list's Pay a bill opens the bills
        val main = openBills("Pay a bill")
        assertEquals("You have no unpaid bills. Questions about a bill? Please get in touch.",
            main.findViewById<TextView>(R.id.infoText).text.toString())
        // isShown is false when the list or any of its parents is not visible.
        assertFalse(tab(main, 0).isShown)
    }

    companion object {
        /**
         * The StubData part that holds each patient's invoices; PaymentTest uses it too.
         */
        const val PART = "billing"

        /** Signs in and taps "View bills" on the home screen's to-do card, or the words [via]. */
        fun openBills(via: String? = null): android.app.Activity {
            val main = SignIn.signIn().get()
            if (via != null) Start.tapText(main.window.decorView, via) else {
                // Waits for a width as well, since Start.tap rejects a view with no size.
                Start.idle(5000) { main.findViewById<View>(R.id.view_bills_buttons)?.let { it.isShown && it.width > 0 } == true }
                Start.tap(main.findViewById<View>(R.id.view_bills_buttons))
            }
            // Covers both outcomes: a dollar amount shows when there are bills, and the "You have
            // no" text shows when there are none.
            Start.idle(5000) { main.findViewById<View>(R.id.activePastList) != null && (Start.texts(main).any { it.startsWith("$") } || Start.texts(main).any { it.startsWith("You have no") }) }
            return main
        }

        /** The list of tab [index] (0 unpaid, 1 paid). */
        fun tab(main: android.app.Activity, index: Int): RecyclerView =
            (main as FragmentActivity).supportFragmentManager.fragments.last { it is BillingFragment }
                .childFragmentManager.findFragmentByTag("f$index")!!.requireView().findViewById(R.id.activePastList)

        /** The amounts of the bill rows of [list], top to bottom. */
        fun amounts(list: RecyclerView): List<String> = list.also {
            // Measuring and laying out at the list's current size binds the rows of any pending
            // adapter change, so findViewHolderForAdapterPosition sees the current order. Rows
            // that are still not laid out give null and are skipped.
            it.measure(View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(it.height, View.MeasureSpec.EXACTLY))
            it.layout(it.left, it.top, it.right, it.bottom)
        }.let { (0 until list.adapter!!.itemCount) }
            .mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.title)?.text?.toString() }
            .filter { it.startsWith("$") }
    }
}
