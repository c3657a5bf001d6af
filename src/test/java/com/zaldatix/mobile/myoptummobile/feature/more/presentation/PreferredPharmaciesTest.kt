/*
 * Robolectric tests of the preferred pharmacies screen reached from the More tab. One test lists
 * the retail and mail-order pharmacies, opens a mail-order search, and makes another retail
 * pharmacy the preferred one, then checks what the stub server stored. The other empties the list
 * and checks the texts shown when nothing is chosen. StubData is edited before signing in and
 * reset after each test.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.MoreTest.Companion.more
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.MoreTest.Companion.open
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.preferredPharmacies.PreferredPharmaciesFragment
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.PharmacySearchActivity
import com.zaldatix.stubserver.StubData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** From the More tab: the member's preferred pharmacies and changing the preferred one. */
@RunWith(RobolectricTestRunner::class)
class PreferredPharmaciesTest {
    @After
    fun reset() = StubData.reset()

    /**
     * Only laid-out children are read, and rows without a name view are skipped by mapNotNull.
     */
    private fun names(list: RecyclerView) = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.name_textView)?.text?.toString() }

    @Test
    fun anotherRetailPharmacyBecomesThePreferredOne() {
        // the policy holder's zip is in ZIP+4 form; a search without the device's location starts from it
        StubData.update { StubData.member("core", "PAT-1001").getAsJsonObject("patientProfile").getAsJsonArray("patientInsurance")[0].asJsonObject.addProperty("policyHolderZip", "85004-1234") }
        val main = more()
        // Elvis binds tighter than the comparison, so a missing list counts as 0 children and the
        // wait goes on until more than one retail row is shown.
        val screen = open(main, R.id.preferred_pharmacies_constraintLayout) { main.findViewById<RecyclerView>(R.id.retail_recyclerView)?.childCount ?: 0 > 1 }
        assertTrue(screen is PreferredPharmaciesFragment)
        val retail = main.findViewById<RecyclerView>(R.id.retail_recyclerView)
        assertEquals(listOf("Palm Street Pharmacy", "Mesa Road Pharmacy"), names(retail))
        // The ZIP+4 zip appears on the first row as its five digits.
        assertEquals("Phoenix, AZ 85004", retail.getChildAt(0).findViewById<TextView>(R.id.cityStateZip_textView).text.toString())
        assertEquals(listOf("Harbor Home Delivery Pharmacy"), names(main.findViewById(R.id.mailOrder_recyclerView)))

        // the mail-order list's button reads as its words and opens a mail-order search
        Start.tapText(main.window.decorView, "Search for a new mail order pharmacy")
        // The dialog's negative button starts the search; the extra's default is true, so a
        // missing extra fails the assertion.
        Start.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE))
        Start.idle(3000) { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(false, shadowOf(main).nextStartedActivity.getBooleanExtra(PharmacySearchActivity.IS_RETAIL_PHARMACY_SEARCH, true))

        // The second retail row is chosen and saved with Done, and the test waits for the More
        // menu again.
        Start.tap(retail.getChildAt(1))
        Start.tap(main.findViewById(R.id.doneButton_textView))
        Start.idle(4000) { MoreTest.shown(main) is MoreFragment }

        val preferred = StubData.member("more", "PAT-1001").getAsJsonArray("preferredPharmacies").map { it.asJsonObject }
        // Exactly one retail entry on the server carries the preferred flag "Y", and its ID is
        // RX-201.
        assertEquals(listOf("RX-201"), preferred.filter { it.get("pharmacyType").asString == "R" && it.get("ptientPreferredFlag").asString == "Y" }.map { it.get("pharmacyID").asString })
    }

    @Test
    fun withNoPreferredPharmacyTheScreenSaysNoneIsChosenYet() {
        // Emptying the stored list before signing in leaves both sections with nothing chosen.
        StubData.update { StubData.member("more", "PAT-1001").add("preferredPharmacies", JsonArray()) }
        val main = more()
        open(main, R.id.preferred_pharmacies_constraintLayout) { main.findViewById<RecyclerView>(R.id.mailOrder_recyclerView)?.childCount ?: 0 > 0 }
        val shown = listOf("Retail", "You have not chosen a preferred retail pharmacy yet.", "Mail order", "You have not chosen a preferred mail order pharmacy yet.")
        // Filtering the screen's texts to these four keeps their on-screen order, so headings and
        // messages must appear in this order, each once.
        assertEquals(shown, Start.texts(main).filter { it in shown })
    }
}
