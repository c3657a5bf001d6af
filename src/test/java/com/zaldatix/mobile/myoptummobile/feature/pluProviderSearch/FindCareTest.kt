/*
 * Robolectric tests for the Find care search, each started by openFindCare(). It grants location
 * permissions, sets the device's last position, goes from the Care tab to the launched search
 * activity and waits until rows or a message show. Assertions work on the ordered list of visible
 * texts from Start.texts, so "before" means an earlier index in that list. choose() drives the
 * single-choice bottom sheets used for sort, type and gender. Some tests edit StubData's care
 * records first, and resetRecords() restores them after each test.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch

import android.Manifest
import android.app.Activity
import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.gms.location.LocationServices
import com.google.gson.JsonPrimitive
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.SignIn
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.stubserver.StubData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Find care: providers and locations near the device's position, from the stand-in server's care records. */
@RunWith(RobolectricTestRunner::class)
class FindCareTest {

    /**
     * Restores the care records after each test, because some tests replace the provider data.
     */
    @After
    fun resetRecords() = StubData.reset()

    /** Signs in, opens the care tab and taps Find care with the device at [lat]/[lon] (location allowed); waits for the results. */
    private fun openFindCare(lat: Double = 34.05, lon: Double = -118.24): Activity {
        // Signs in and takes the main activity, from which the Care tab is reached.
        val main = SignIn.signIn().get()
        // With both location permissions granted on the shadow application, the search can read
        // the position without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The default position has the listed providers within the search radius. The position
        // 40.0, −100.0 used by other tests has none.
        LocationServices.lastLocation = Location("gps").apply { latitude = lat; longitude = lon }
        Start.tap(main.findViewById(R.id.navigation_care))
        Start.tapId(main.window.decorView, R.id.find_care_button)
        // Waits until the Care tab has started the search activity, without consuming its intent.
        Start.idle(8000) { shadowOf(main).peekNextStartedActivity() != null }
        // Launches the search and waits up to 8 seconds for its rows or its message.
        return SignIn.open(shadowOf(main).nextStartedActivity).get().also { Start.idle(8000) { results(it) } }
    }

    /** The search's list shows its rows or its message. */
    private fun results(a: Activity) =
        (a.findViewById<ViewGroup>(R.id.recyclerView)?.takeIf { it.isShown }?.childCount ?: 0) > 0 || a.findViewById<View>(R.id.error_layout)?.isShown == true

    private fun texts(a: Activity) = Start.texts(a)

    /** Taps [text] once it shows. */
    private fun clickText(a: Activity, text: String) = Start.tapText(a.window.decorView, text)

    /** Taps [id] once it shows. */
    private fun click(a: Activity, id: Int) = Start.tapId(a.window.decorView, id)

    /** Checks that the bottom sheet reads Cancel, its [title] and Done at its top, taps [option], then Done, as a finger does. */
    private fun choose(title: String, option: String) {
        // The sheet is a dialog, so this waits for the latest one to be showing.
        Start.idle(8000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // The sheet's first three texts, in order, must be Cancel, the title and Done.
        assertEquals(listOf("Cancel", title, "Done"), Start.texts(sheet).take(3))
        Start.tapText(sheet, option)
        Start.tapText(sheet, "Done")
    }

    @Test
    fun findCareListsTheProvidersNearTheDeviceByDistanceAndOpensOnesDetails() {
        val search = openFindCare()
        val shown = texts(search)
        // indexOf gives −1 for a missing text, so "in 0 until indexOf(second)" fails if the first
        // name is missing or listed after the second. For example, index 2 before index 5 passes.
        assertTrue(shown.indexOf("Ana Alvarez, MD") in 0 until shown.indexOf("Brian Okafor, MD, FACC"))
        // One provider in the care records must not be listed at all at this position.
        assertTrue(shown.none { it.startsWith("Carmen Diaz") })
        clickText(search, "Ana Alvarez, MD")
        // Opening a provider shows details with phone, new-patient status and specialty.
        Start.idle(8000) { "(213) 555-0100" in texts(search) }
        assertTrue(texts(search).containsAll(listOf("(213) 555-0100", "Accepting new patients", "Family Medicine")))
        // The first sub-details row opens the provider's education and board certification.
        click(search, R.id.subDetailsOne)
        Start.idle(8000) { texts(search).joinToString().contains("Westcoast School of Medicine") }
        assertTrue(texts(search).joinToString().let { it.contains("Westcoast School of Medicine") && it.contains("American Board of Family Medicine") })
    }

    @Test
    fun sortByNameAndTheGenderFilterReorderAndNarrowTheList() {
        val search = openFindCare()
        clickText(search, "Sort by: Distance")
        choose("Sort by", "Z to A")
        // Z to A must place the second provider's name before the first's.
        Start.idle(8000) { texts(search).let { it.indexOf("Brian Okafor, MD, FACC") in 0 until it.indexOf("Ana Alvarez, MD") } }
        val sorted = texts(search)
        assertTrue(sorted.indexOf("Brian Okafor, MD, FACC") in 0 until sorted.indexOf("Ana Alvarez, MD"))
        clickText(search, "Gender")
        choose("Gender", "Male")
        // The Male filter removes the first provider and keeps the second.
        Start.idle(8000) { "Ana Alvarez, MD" !in texts(search) && "Brian Okafor, MD, FACC" in texts(search) }
        assertTrue("Brian Okafor, MD, FACC" in texts(search) && "Ana Alvarez, MD" !in texts(search))
        // All filters: dragged fully open, the sheet scrolls to its gender choices and Done stays in reach.
        Start.tap(search.findViewById(R.id.allFilters))
        // The latest dialog is now the All filters sheet.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // Expanding the Material sheet through its container id lays out the lower choices and
        // Done within the screen, so the taps below can reach them.
        BottomSheetBehavior.from(sheet.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)).state = BottomSheetBehavior.STATE_EXPANDED
        // "No preference" clears the gender filter, so the removed provider comes back.
        Start.tapText(sheet, "No preference")
        Start.tapText(sheet, "Done")
        Start.idle(8000) { "Ana Alvarez, MD" in texts(search) }
        assertTrue("Ana Alvarez, MD" in texts(search))
    }

    @Test
    fun aLocationShowsItsDetailsAndItsCareTeam() {
        val search = openFindCare()
        // The Providers label opens the Type sheet, where Locations is chosen.
        clickText(search, "Providers")
        choose("Type", "Locations")
        clickText(search, "Downtown Clinic")
        Start.idle(8000) { "(213) 555-0500" in texts(search) }
        // The page's title, the location's name and type, then each day's name before its hours.
        val shown = texts(search)
        // The filter keeps only these four strings, in display order. A duplicate or an
        // out-of-order string would fail the equality.
        assertEquals(listOf("Location details", "Downtown Clinic", "Clinic", "(213) 555-0500"), shown.filter { it in setOf("Location details", "Downtown Clinic", "Clinic", "(213) 555-0500") })
        // The subList runs from Monday to the entry after Sunday, so it holds 14 items alternating
        // day and hours.
        val week = shown.subList(shown.indexOf("Monday"), shown.indexOf("Sunday") + 2)
        // Even positions must be the seven day names, in order.
        assertEquals(listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"), week.filterIndexed { i, _ -> i % 2 == 0 })
        // week[1] is Monday's hours and week[3] is Tuesday's. The message prints the whole week if
        // the check fails.
        assertTrue(week.toString(), week[1].startsWith("7:00") && week[3] == "Call the office for availability")
        // The first sub-details row opens the location's care team, which lists both providers.
        click(search, R.id.subDetailsOne)
        Start.idle(8000) { texts(search).containsAll(listOf("Ana Alvarez", "Brian Okafor")) }
        assertTrue(texts(search).containsAll(listOf("Ana Alvarez", "Brian Okafor")))
    }

    @Test
    fun viewMapOpensTheMapOnAHostWithoutPlayServices() {
        val search = openFindCare()
        clickText(search, "View map")
        // The map view shows a label for switching back to the list.
        Start.idle(8000) { search.getString(R.string.plu_provider_view_list) in texts(search) }
        assertTrue(search.getString(R.string.plu_provider_view_list) in texts(search))
        // The close button must finish the search activity.
        Start.tap(search.findViewById(R.id.close_button))
        assertTrue(search.isFinishing)
    }

    @Test
    fun noProviderWithinTheRadiusShowsTheNoResultsMessage() {
        // Far from every provider, the search must show the no-results message.
        val search = openFindCare(40.0, -100.0)
        assertTrue(search.getString(R.string.no_plu_search_list) in texts(search))
    }

    @Test
    fun aServerErrorShowsTheProblemMessageWithTryAgain() {
        // Replaces pluProviders with a string, so the provider data can no longer be read as
        // records and loading fails.
        StubData.update { it.getAsJsonObject("care").getAsJsonObject("shared").add("pluProviders", JsonPrimitive("unreadable")) }
        val search = openFindCare()
        val shown = texts(search)
        assertTrue(search.getString(R.string.there_was_a_problem_loading) in shown)
        // Exactly one "Try again" must show, so it is not repeated on the page.
        assertEquals(1, shown.count { it == "Try again" })
    }

    @Test
    fun aZipTypedInTheLocationSheetSearchesThereAndAnUnknownZipShowsTheSheetsError() {
        val search = openFindCare(40.0, -100.0)
        /** Opens the location sheet, types [code], taps [distance] if given, then Done. */
        fun zip(code: String, distance: String? = null) = clickText(search, texts(search).first { it.startsWith("Within") }).let {
            Start.idle(8000) { ShadowDialog.getLatestDialog()?.isShowing == true }; ShadowDialog.getLatestDialog()
        }.also {
            assertEquals(listOf("Cancel", "Location", "Done"), Start.texts(it.window!!.decorView).take(3))
            it.findViewById<EditText>(R.id.zipCode).setText(code)
            distance?.let { d -> Start.tapText(it.window!!.decorView, d) }
            Start.tapText(it.window!!.decorView, "Done")
        }
        val refusal = search.getString(R.string.enter_a_valid_zip_code_to_continue)
        // The sheet must refuse both an unknown five-digit zip and a four-digit one.
        for (refused in listOf("99999", "9110")) zip(refused).let {
            Start.idle(8000) { refusal in Start.texts(it.window!!.decorView) }
            assertTrue(refusal in Start.texts(it.window!!.decorView))
            // Dismissing the dialog lets the next call open a fresh sheet.
            it.dismiss()
        }
        // The last distance, in reach once the sheet opens: Derek Nguyen's office lies about 98 miles from 90012.
        zip("90012", "Fifty plus miles")
        // With the widest distance from the typed zip, a provider about 98 miles away joins the
        // list next to the nearer ones.
        Start.idle(8000) { texts(search).any { it.startsWith("Derek Nguyen") } }
        assertTrue(texts(search).let { shown -> "Ana Alvarez, MD" in shown && shown.any { it.startsWith("Derek Nguyen") } })
        // Scrolled to its end, the list's last row is the farthest provider, not an empty row.
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)
        // The last adapter position, not the last laid-out child, so the check covers the whole
        // list.
        val last = list.adapter!!.itemCount - 1
        list.scrollToPosition(last)
        Start.idle(8000) { list.findViewHolderForAdapterPosition(last) != null }
        // After scrolling to the end, the last row must hold a real provider name.
        assertTrue(list.findViewHolderForAdapterPosition(last)!!.itemView.findViewById<TextView>(R.id.providerName).text.startsWith("Derek Nguyen"))
    }
}
