/*
 * Tests the medication renewal flow against a stub server whose data each test edits through
 * StubData.update and which StubData.reset restores afterwards. startRenewal ticks the chosen
 * rows, waits for the prescriber lookup held by MedicationsViewModel, and opens the renewal page;
 * submit then taps the page's submit button and waits for the confirmation. The tests add a
 * provider and pick another pharmacy, keep the old pharmacy when none is chosen, and check that a
 * refused request is reported and sent again alone. What the server stored is read back from
 * StubData.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.PharmacySearchActivity
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.MyHealth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.zaldatix.stubserver.StubData

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = MyHealth.SCREEN)
class MedicationsRenewalTest {
    /**
     * Each test edits the shared stub data, so it is reset after every test. Otherwise an edited
     * zip or an emptied pharmacy list would carry into the next test.
     */
    @After
    fun reset() = StubData.reset()

    /** Ticks the renewable medications named, then taps Start renewal request. */
    private fun startRenewal(main: Activity, vararg names: String) {
        val active = MyHealth.shown<RecyclerView>(main, R.id.activePastList)
        for (i in 0 until active.childCount) {
            val row = active.getChildAt(i)
            // A row without medication text compares as null, which is never among the names, so
            // it is skipped.
            if (row.findViewById<TextView>(R.id.medication_textView)?.text?.toString() in names)
                Start.tap(row.findViewById(R.id.renew_checkBox))
        }
        // the renewal page takes the prescribers that the medications page looked up
        val lookup = ViewModelProvider(main as FragmentActivity)[MedicationsViewModel::class.java].npiProvidersLiveData
        // The wait needs the view model's prescriber data to be present, since the renewal page
        // takes it from there, and the screen settled before the button is tapped.
        Start.idle(8000) { lookup.value?.data != null && MyHealth.settled(main) }
        Start.tap(MyHealth.shown(main, R.id.renewalRequest_button))
        // The renewal page is ready once its list has rows; a list not yet shown counts as zero.
        Start.idle(8000) { (main.findViewById<RecyclerView>(R.id.medicationsContent_recyclerView)?.childCount ?: 0) > 0 && MyHealth.settled(main) }
    }

    /** Scrolls the renewal list to its submit button and taps it. */
    private fun submit(main: Activity) {
        val list = main.findViewById<RecyclerView>(R.id.medicationsContent_recyclerView)
        // The submit button is the list's last item, so it is scrolled into view first;
        // RecyclerView may have no view to tap for an item off screen.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        Start.tapId(main.window.decorView, R.id.renewalRequest_button)
        // Submitting is finished once the confirmation title is shown.
        Start.idle(8000) { main.findViewById<View>(R.id.confirmationTitle_textView)?.isShown == true }
    }

    @Test
    fun renewsWithAnAddedProviderAndAnotherPharmacy() {
        // the policy holder's zip is in ZIP+4 form; the search without the device's location starts from it
        StubData.update { StubData.member("core", "PAT-1001").getAsJsonObject("patientProfile").getAsJsonArray("patientInsurance")[0].asJsonObject.addProperty("policyHolderZip", "85004-1234") }
        val main = MyHealth.open("Medications")
        // a medication with a prescriber before it: the albuterol's provider lookup still runs
        startRenewal(main, "Lisinopril 10 mg tablet", "Albuterol inhaler")
        // The row at child 2 is the one whose provider and pharmacy are changed below.
        val albuterol = main.findViewById<RecyclerView>(R.id.medicationsContent_recyclerView).getChildAt(2)
        Start.tapText(albuterol, "Add provider")
        Start.idle(8000) { MyHealth.showing(R.id.delegates_list) }
        val providers = ShadowDialog.getLatestDialog()
        // The provider sheet's first text is its heading.
        assertEquals("Select a provider", MyHealth.texts(providers.window!!.decorView).first())
        assertNotNull(providers.findViewById<ImageView>(R.id.closeButton_imageView).drawable)
        MyHealth.tapRow(providers.findViewById(R.id.delegates_list), "Sam Patel, Md")
        Start.tapText(providers.window!!.decorView, "Done")
        Start.idle(8000) { MyHealth.settled(main) }
        // The row view captured before the sheet is read again, so it must show the chosen
        // provider once the screen settles.
        assertEquals("Sam Patel, Md", albuterol.findViewById<TextView>(R.id.provider_textView).text.toString())

        Start.tap(albuterol.findViewById(R.id.changePharmacyButton_textView))
        Start.idle(8000) { main.findViewById<View>(R.id.searchForNewPharmacyButton_textView)?.isShown == true }
        // each medication to apply the pharmacy to: its name, then its dose
        assertEquals(listOf("Lisinopril 10 mg tablet", "Take 1 tablet by mouth daily"),
            MyHealth.texts(main.findViewById<RecyclerView>(R.id.content_recyclerView).getChildAt(1)))
        // searching for a new pharmacy without the device's location opens the search near the profile's address
        Start.tap(main.findViewById(R.id.searchForNewPharmacyButton_textView))
        // android.R.id.button2 is an AlertDialog's negative button; waiting for it means the
        // dialog asked before the search is up.
        Start.idle(8000) { MyHealth.showing(android.R.id.button2) }
        Start.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE))
        // The wait needs both the search activity's intent queued and the chosen pharmacy back in
        // this page's list.
        Start.idle(8000) { shadowOf(main).peekNextStartedActivity() != null && main.findViewById<RecyclerView>(R.id.content_recyclerView)
            ?.let { "Mesa Road Pharmacy" in MyHealth.texts(it) } == true }
        // The started component must be PharmacySearchActivity; nextStartedActivity also takes the
        // intent off the queue.
        assertEquals(PharmacySearchActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        MyHealth.tapRow(main.findViewById(R.id.content_recyclerView), "Mesa Road Pharmacy")
        Start.tap(main.findViewById(R.id.doneButton_textView))
        Start.idle(8000) { main.findViewById<View>(R.id.medicationsContent_recyclerView)?.isShown == true }
        submit(main)
        // The last request with the albuterol dosage is taken, since the stored list may hold
        // earlier requests too.
        val sent = StubData.member("myhealth", "PAT-1001").getAsJsonArray("renewalRequests").map { it.asJsonObject }
            .last { it.get("medication").asString == "Inhale 2 puffs every 4 hours as needed" }
        // The NPI stored comes from the provider picked in the sheet.
        assertEquals("1987654321", sent.get("providerNpi").asString)
        assertEquals("Mesa Road Pharmacy", sent.get("pharmacy").asString)
    }

    @Test
    fun doneWithoutChoosingAPharmacyKeepsTheMedicationsPharmacy() {
        // a member without preferred pharmacies: the change pharmacy page has none to pick
        StubData.update { StubData.member("more", "PAT-1001").add("preferredPharmacies", JsonArray()) }
        val main = MyHealth.open("Medications")
        startRenewal(main, "Lisinopril 10 mg tablet")
        // A lambda, so the row is looked up afresh each time it is read.
        val pharmacy = { main.findViewById<RecyclerView>(R.id.medicationsContent_recyclerView).getChildAt(1)
            .findViewById<TextView>(R.id.pharmacyName_textView).text.toString() }
        val before = pharmacy()
        Start.tap(main.findViewById<RecyclerView>(R.id.medicationsContent_recyclerView).getChildAt(1).findViewById(R.id.changePharmacyButton_textView))
        Start.idle(8000) { main.findViewById<View>(R.id.searchForNewPharmacyButton_textView)?.isShown == true }
        Start.tap(main.findViewById(R.id.doneButton_textView))
        Start.idle(8000) { main.findViewById<View>(R.id.medicationsContent_recyclerView)?.isShown == true && MyHealth.settled(main) }
        assertEquals(before, pharmacy())
    }

    /** The medications (their dosage texts) of the renewal requests the server stored. */
    private fun stored(): List<String> = StubData.member("myhealth", "PAT-1001").getAsJsonArray("renewalRequests")
        ?.map { it.asJsonObject.get("medication").asString } ?: emptyList()

    @Test
    fun aRefusedRequestIsShownAndOnlyItIsSentAgain() {
        // the fluticasone prescriber has no NPI, so the server refuses its renewal
        StubData.update { StubData.member("myhealth", "PAT-1001").getAsJsonArray("medications").map { it.asJsonObject }
            .single { it.get("name").asString == "Fluticasone nasal spray" }.addProperty("prescribedBy", "OMAR HALE, MD") }
        val main = MyHealth.open("Medications")
        startRenewal(main, "Lisinopril 10 mg tablet", "Fluticasone nasal spray")
        submit(main)
        val rows = main.findViewById<RecyclerView>(R.id.content_recyclerView)
        // Row 0 of the confirmation list is its heading, which must use the text for when some
        // requests failed.
        assertEquals(main.getString(R.string.myhealth_medications_one_or_more_of),
            rows.getChildAt(0).findViewById<TextView>(R.id.confirmationTitle_textView).text.toString())
        // each row names its medication first, then whether its request was sent
        val sent = main.getString(R.string.myhealth_medications_request_submitted_exclamation)
        val failed = main.getString(R.string.myhealth_medications_request_failed_please_try_again)
        // status pairs a row's first text with its one status text; single throws if a row shows
        // both statuses or neither.
        fun status(row: Int) = MyHealth.texts(rows.getChildAt(row)).let { it.first() to it.single { t -> t == sent || t == failed } }
        // Rows 1 and 2 are the two requests; only the second was refused.
        assertEquals(listOf("Lisinopril 10 mg tablet" to sent, "Fluticasone nasal spray" to failed), (1..2).map(::status))
        // Only the lisinopril dosage reached the server's store; the refused request was not kept.
        assertEquals(listOf("Take 1 tablet by mouth daily"), stored())

        // the confirmation page lists the answers anew
        val before = rows.adapter
        // Row 3 holds the button that sends the requests again.
        Start.tap(rows.getChildAt(3).findViewById(R.id.renewalRequest_button))
        // A new adapter on a shown list with no pending layout means the rows read below are the
        // new answers.
        Start.idle(8000) { rows.adapter !== before && rows.isShown && !rows.isLayoutRequested }
        assertEquals("Fluticasone nasal spray" to failed, status(2))
        // The store is unchanged: only the refused request was sent again, and it was refused
        // again.
        assertEquals(listOf("Take 1 tablet by mouth daily"), stored())
    }
}
