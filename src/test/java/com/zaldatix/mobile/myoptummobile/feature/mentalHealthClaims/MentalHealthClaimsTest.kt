/*
 * Follows the home screen's claims card to the claims list and into each claim's detail. A tall
 * screen qualifier keeps the card and the rows laid out. The first row's detail is checked for its
 * number, heading and shown texts. Going back recreates the list view, so the second row is looked
 * up again before it is opened.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.SignIn
import com.zaldatix.mobile.myoptummobile.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home screen's claims card, "View all claims", the list and one claim's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class MentalHealthClaimsTest {
    @Test
    fun theClaimsCardOpensTheListAndARowItsDetail() {
        val main = SignIn.signIn().get()
        // tapId searches the main window for the "View all claims" layout, waiting up to 6000 for
        // it to appear.
        Start.tapId(main.window.decorView, R.id.viewAllClaimsLayout, 6000)
        val list = SignIn.open(shadowOf(main).nextStartedActivity).get()
        val rows = list.findViewById<RecyclerView>(R.id.mentalHealthClaimsRecyclerView)
        // The adapter fills asynchronously, so the count is checked only after rows arrive.
        Start.idle(5000) { (rows.adapter?.itemCount ?: 0) > 0 }
        // The stub data holds two claims.
        assertEquals(2, rows.adapter!!.itemCount)
        assertEquals("Mental health claims", Start.texts(list).first())
        // findViewHolderForAdapterPosition returns only bound rows, so the first claim must be on
        // screen.
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Desert Counseling Associates", first.findViewById<TextView>(R.id.mental_health_claim_provider_name).text)
        Start.tap(first)
        // The detail opens in the same activity, so its views are looked up on the list activity.
        Start.idle(8000) { list.findViewById<View>(R.id.mentalHealthClaimDetailsNumberValue)?.isShown == true }
        assertEquals("CLM-5001", list.findViewById<TextView>(R.id.mentalHealthClaimDetailsNumberValue).text)
        assertEquals("Claim details", Start.texts(list).first())
        assertTrue(Start.texts(list).containsAll(listOf("Date of service: 03/10/2026", "You may owe $20.00", "Dana Rivera")))
        list.onBackPressed()
        // the list comes back with a new view
        val again = { list.findViewById<RecyclerView>(R.id.mentalHealthClaimsRecyclerView)?.findViewHolderForAdapterPosition(1) }
        Start.idle(8000) { again() != null }
        Start.tap(again()!!.itemView)
        Start.idle(8000) { list.findViewById<View>(R.id.mentalHealthClaimDetailsNumberValue)?.isShown == true }
        // The second row opens the second claim's detail.
        assertEquals("CLM-5002", list.findViewById<TextView>(R.id.mentalHealthClaimDetailsNumberValue).text)
    }
}
