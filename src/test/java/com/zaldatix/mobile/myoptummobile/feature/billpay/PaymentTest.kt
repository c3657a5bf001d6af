/*
 * Pays bills from the unpaid tab through the checkout that the app opens after Pay now, using
 * BillingTest's openBills and tab. BillingEndpoints.markPaid and markFailed drive the checkout's
 * status. poll lets the app's status checks run on the looper clock until a result shows. invoice
 * reads the patient's invoice back from StubData to see whether the server counts it as paid.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.SignIn
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.feature.billpay.BillingTest.Companion.openBills
import com.zaldatix.mobile.myoptummobile.feature.billpay.BillingTest.Companion.tab
import com.zaldatix.stubserver.BillingEndpoints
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

/** Paying the checked bills in the hosted checkout; the checkout stays unpaid until the test's own call. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class PaymentTest {
    @After
    fun reset() = StubData.reset()

    @Test
    fun theCheckoutStaysUnpaidUntilPaidThenTheConfirmationShowsAndTheBillIsPaid() {
        val main = openBills()
        val checkout = payFirstBill(main)
        // With no condition, poll runs all five rounds, so the checkout is still unpaid after
        // about ten seconds of looper time.
        poll()
        assertTrue(checkout.findViewById<View>(R.id.webView).isShown)
        assertFalse(Start.texts(checkout).any { it.startsWith("You paid") })
        BillingEndpoints.markPaid()
        poll { Start.texts(checkout).contains("You paid $125.50") }
        assertTrue(Start.texts(checkout).contains("A receipt was sent to dana.rivera@mail.example."))
        // The server data now shows nothing due on the paid bill.
        assertEquals("0.00", invoice("INV-3002").get("patDueAmt").asString)
        Start.tap(checkout.findViewById(R.id.action_close))
        // Closing a paid checkout finishes it with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(checkout).resultCode)
        // a second payment in the same session: the paid bill unchecked, the next one checked
        val second = payFirstBill(main, "40.00", listOf(0, 1))
        BillingEndpoints.markPaid()
        poll { Start.texts(second).contains("You paid $40.00") }
        // poll returns quietly when its time runs out, so the result is asserted afterwards.
        assertTrue(Start.texts(second).contains("You paid $40.00"))
    }

    @Test
    fun aFailedCheckoutShowsThePaymentErrorAndLeavesTheBillDue() {
        val checkout = payFirstBill()
        BillingEndpoints.markFailed()
        poll { checkout.findViewById<View>(R.id.reenter_payment_button)?.isShown == true }
        assertTrue(checkout.findViewById<View>(R.id.reenter_payment_button).isShown)
        // The due amount in the server data is unchanged after the failure.
        assertEquals("125.50", invoice("INV-3002").get("patDueAmt").asString)
    }

    @Test
    fun aPaymentTheServerRefusesShowsThePaymentErrorAndTheReEnteredPaymentCompletes() {
        val checkout = payFirstBill()
        // markPaid with a null paymentId gives the payment that the server refuses.
        BillingEndpoints.markPaid(paymentId = null)
        poll { checkout.findViewById<View>(R.id.reenter_payment_button)?.isShown == true }
        // Counts the checkout sessions in the stub data; a new session shows that the re-entered
        // checkout has started.
        val sessions = { StubData.member(BillingEndpoints.PART, "sessions").size() }
        val before = sessions()
        Start.tapText(checkout.window.decorView, "Re-enter payment")
        // the re-entered checkout is a new session: the payment completes there, once the app has opened it
        Start.idle(8000) { checkout.findViewById<View>(R.id.webView)?.isShown == true && sessions() > before }
        BillingEndpoints.markPaid()
        poll { Start.texts(checkout).contains("You paid $125.50") }
        assertTrue(Start.texts(checkout).contains("You paid $125.50"))
    }

    @Test
    fun payingEveryBillInFullOpensTheCheckoutWithoutAskingAboutAPartialPayment() {
        // Sets the first three invoices to 33.33 each, so checking all three enters their sum of
        // 99.99.
        StubData.update { StubData.member(BillingTest.PART, "PAT-1001").getAsJsonArray("invoices").take(3).forEach { it.asJsonObject.addProperty("patDueAmt", "33.33") } }
        val checkout = payFirstBill(openBills(), "99.99", listOf(0, 1, 2))
        assertTrue(checkout.findViewById<View>(R.id.webView).isShown)
    }

    /** Taps the check boxes of [rows] (the newest bill), sees [amount] entered, taps Pay now and opens the checkout the app starts. */
    private fun payFirstBill(main: Activity = openBills(), amount: String = "125.50", rows: List<Int> = listOf(0)): Activity {
        val list = tab(main, 0)
        rows.forEach { Start.tap(list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById(R.id.checkBox)) }
        // The last adapter position holds the pay row, with the amount field and Pay now.
        val payRow = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView
        // The amount field holds the sum of the checked bills, for example 125.50 for the first
        // bill alone.
        assertEquals(amount, payRow.findViewById<EditText>(R.id.payAmount).text.toString())
        Start.tap(payRow.findViewById<View>(R.id.payNow))
        Start.idle(8000) { shadowOf(main).peekNextStartedActivityForResult() != null }
        // Robolectric only records started activities, so the checkout is built and resumed here
        // from the recorded intent.
        val checkout = SignIn.open(shadowOf(main).nextStartedActivityForResult.intent).get()
        Start.idle(3000) { checkout.findViewById<View>(R.id.webView)?.isShown == true }
        return checkout
    }

    /** Lets the two-second status polls run, for up to five of them. */
    private fun poll(until: () -> Boolean = { false }) {
        // Each round lets two seconds of looper clock pass, then up to one second of real time for
        // background replies, and stops early once until is true.
        repeat(5) {
            Start.pass(2000)
            Start.idle(1000, until)
            if (until()) return
        }
    }

    /**
     * first throws NoSuchElementException if no invoice has that number.
     */
    private fun invoice(number: String) = StubData.member("billing", "PAT-1001").getAsJsonArray("invoices")
        .map { it.asJsonObject }.first { it.get("invNum").asString == number }
}
