/*
 * Robolectric tests for PharmacySearchActivity, opened either directly from intent extras by
 * search() or through the More tab's preferred pharmacies. search() signs in, starts the activity
 * with a fixed current location and the retail and preferred flags, and waits for list rows. Tests
 * read the full adapter data or scroll single rows into view. When a pharmacy is selected, they
 * check the finished activity's result intent or the member's stored preferred pharmacies. Some
 * tests first edit StubData's shared pharmacy records to remove coordinates or the whole list, and
 * reset() restores the records after each test.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.SignIn
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.MoreTest
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.CurrentLocationDetails
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.PharmacySearchRecord
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.adapter.PharmacySearchAdapter
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.fragment.BottomSheetPharmacyAllFiltersFragment
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.fragment.BottomSheetPharmacyLocationFragment
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.fragment.BottomSheetPharmacySearchSortFragment
import com.zaldatix.stubserver.StubData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Pharmacy search from the More tab's preferred pharmacies; the rules with the search opened as its entries open it
 * (medication renewal's change-pharmacy returns the record chosen).
 */
@RunWith(RobolectricTestRunner::class)
class PharmacySearchTest {
    @After
    fun reset() = StubData.reset()

    /**
     * Both flags travel as intent extras next to a location with both a zip and coordinates. The
     * launched activity is returned after the default wait for rows.
     */
    private fun search(retail: Boolean, fromPreferred: Boolean): Activity {
        SignIn.signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), PharmacySearchActivity::class.java)
            .putExtra(PharmacySearchActivity.CURRENT_LOCATION_DETAILS, CurrentLocationDetails("Phoenix", "AZ", "85004", 33.4484, -112.074))
            .putExtra(PharmacySearchActivity.IS_RETAIL_PHARMACY_SEARCH, retail)
            .putExtra(PharmacySearchActivity.FROM_PREFERRED_PHARMACY, fromPreferred)
        return SignIn.open(intent).get().also { idle(it) }
    }

    /**
     * By default this waits until the list has at least one laid-out row. Callers pass their own
     * condition to wait for an error or a reordering instead.
     */
    private fun idle(activity: Activity, until: () -> Boolean = { rows(activity).isNotEmpty() }) =
        Start.idle(5000) { until() }

    /**
     * Returns only the children currently laid out, not every adapter item. It is empty when the
     * layout has no recyclerView.
     */
    private fun rows(activity: Activity): List<View> =
        activity.findViewById<RecyclerView>(R.id.recyclerView)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } } ?: emptyList()

    /** The list scrolls at a phone's size: the row at [position], scrolled into sight. */
    private fun row(activity: Activity, position: Int): View = activity.findViewById<RecyclerView>(R.id.recyclerView)
        .also { it.scrollToPosition(position); Start.idle(5000) { it.findViewHolderForAdapterPosition(position) != null } }.findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Reads a child TextView's text as a plain String, and fails if the id is missing from the
     * row.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aRetailPharmacyNearTheProfileAddressIsChosenForTheRenewal() {
        val activity = search(retail = true, fromPreferred = false)
        val adapter = activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as PharmacySearchAdapter
        // This is the adapter's full data in its default order, not just the rows that fit on
        // screen.
        assertEquals(listOf("Canyon Care Pharmacy", "Desert Bloom Drugs", "Palm Street Pharmacy"), adapter.dataList.map { it.pharmacyName })
        // row() scrolls position 1 into view before reading its name, since it might not be laid
        // out yet.
        assertEquals("Desert Bloom Drugs", row(activity, 1).text(R.id.pharmacyName))

        // Launched with fromPreferred false, selecting a row finishes the activity and hands the
        // record back through the result.
        Start.tap(row(activity, 1).findViewById(R.id.selectPharmacy))
        Start.idle(1000) { activity.isFinishing }

        // Robolectric's shadow keeps the intent and code that the activity passed to setResult.
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("RX-102", result.getParcelableExtra<PharmacySearchRecord>("pharmacyRecord")!!.pharmacyId)
        // The type code "R" goes with the retail search flag.
        assertEquals("R", result.getStringExtra("pharmacyType"))
    }

    @Test
    fun aPharmacyListedWithoutItsPositionIsMeasuredFromItsAddress() {
        // Removes latitude and longitude from the RX-102 entry in the shared pharmacies array.
        // single() fails if that ID is missing or appears twice.
        StubData.update {
            it.getAsJsonObject("more").getAsJsonObject("shared").getAsJsonArray("pharmacies").map { p -> p.asJsonObject }
                .single { p -> p.get("pharmID").asString == "RX-102" }.apply { remove("latitude"); remove("longitude") }
        }
        val activity = search(retail = true, fromPreferred = false)
        val adapter = activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as PharmacySearchAdapter
        // A distance is still computed without stored coordinates, and it must be under 1.0. The
        // !! fails the test if the distance is null.
        assertTrue(adapter.dataList.single { it.pharmacyId == "RX-102" }.distance!! < 1.0)
    }

    @Test
    fun fromTheMoreTabANewPharmacyFoundNearTheProfileAddressBecomesThePreferredOne() {
        val main = MoreTest.more()
        // The wait compares (childCount ?: 0) with 1, so it ends once more than one retail
        // preferred row is laid out.
        MoreTest.open(main, R.id.preferred_pharmacies_constraintLayout) { main.findViewById<RecyclerView>(R.id.retail_recyclerView)?.childCount ?: 0 > 1 }
        Start.tapText(main.window.decorView, "Search for a new retail pharmacy")
        // Taps the negative button of the latest AlertDialog. The test relies on that button
        // starting the search.
        Start.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE))
        // Waits until the More screen has started an activity, without consuming the intent.
        Start.idle(3000) { shadowOf(main).peekNextStartedActivity() != null }

        // nextStartedActivity consumes that intent, and SignIn.open launches it signed in.
        val activity = SignIn.open(shadowOf(main).nextStartedActivity).get().also { idle(it) }
        // Selects the second row, the same RX-102 pharmacy that the first test returns.
        Start.tap(row(activity, 1).findViewById(R.id.selectPharmacy))
        Start.idle(4000) { activity.isFinishing }

        // When the search is started from preferred pharmacies, the result carries the
        // pharmacySuccess flag instead of a record.
        assertEquals(true, shadowOf(activity).resultIntent.getBooleanExtra("pharmacySuccess", false))
        val preferred = StubData.member("more", "PAT-1001").getAsJsonArray("preferredPharmacies").map { it.asJsonObject }
        // Exactly one retail pharmacy may be flagged Y, and it must be the new one. A previous
        // preferred pharmacy still flagged would make this list longer.
        assertEquals(listOf("RX-102"), preferred.filter { it.get("ptientPreferredFlag").asString == "Y" && it.get("pharmacyType").asString == "R" }
            .map { it.get("pharmacyID").asString })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aNewCityAndZToAChosenOnTheChipsAreApplied() {
        // The cast gives access to supportFragmentManager, whose fragments host the sheets.
        val activity = search(retail = true, fromPreferred = false) as FragmentActivity
        // Sheets sit in the child managers of the top-level fragments. The lambda queries again
        // each time because sheets come and go.
        val sheets = { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments } }
        Start.tap(activity.findViewById(R.id.pharmacyLocationLayout))
        Start.idle(5000) { sheets().any { it is BottomSheetPharmacyLocationFragment } }
        val sheet = sheets().filterIsInstance<BottomSheetPharmacyLocationFragment>().single()
        // with no city, Done keeps the sheet and the city field turns a light red behind its words
        val city = sheet.requireView().findViewById<TextView>(R.id.enter_a_city_edit_text).apply { text = "" }
        // Done with an empty city must keep the sheet open rather than apply.
        Start.tap(sheet.requireView().findViewById(R.id.done))
        // Samples 4 px in from the field's right edge at half height, as in the profile tests.
        // This needs the NATIVE graphics mode set above.
        val tint = Bitmap.createBitmap(city.width, city.height, Bitmap.Config.ARGB_8888).also { city.draw(Canvas(it)) }.getPixel(city.width - 4, city.height / 2)
        // isShown proves the sheet stayed open. The colour bounds are the same "light red" test:
        // red above 230 and green 180 to red − 16.
        assertTrue(city.isShown && Color.red(tint) > 230 && Color.green(tint) in 180..Color.red(tint) - 16)
        city.text = "Tempe"
        Start.tap(sheet.requireView().findViewById(R.id.done))
        // Polls until the header shows the new city, meaning the sheet applied the change.
        Start.idle(5000) { activity.findViewById<TextView>(R.id.pharmacyAddress).text.startsWith("Tempe") }
        // The header keeps the original state and zip beside the new city.
        assertEquals("Tempe, AZ 85004", activity.findViewById<TextView>(R.id.pharmacyAddress).text.toString())

        Start.tap(activity.findViewById(R.id.sortedByLayout))
        Start.idle(5000) { sheets().any { it is BottomSheetPharmacySearchSortFragment } }
        val sort = sheets().filterIsInstance<BottomSheetPharmacySearchSortFragment>().single().requireView()
        Start.tap(sort.findViewById(R.id.zToa))
        Start.tap(sort.findViewById(R.id.done))
        // The custom condition waits until reverse name order puts this pharmacy first among the
        // three.
        idle(activity) { (activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as PharmacySearchAdapter).dataList.firstOrNull()?.pharmacyName == "Palm Street Pharmacy" }
        assertEquals("Palm Street Pharmacy", (activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as PharmacySearchAdapter).dataList.first().pharmacyName)

        // All filters: a zip typed there is applied and searched
        Start.tap(activity.findViewById(R.id.allFilters))
        Start.idle(5000) { sheets().any { it is BottomSheetPharmacyAllFiltersFragment } }
        val filters = sheets().filterIsInstance<BottomSheetPharmacyAllFiltersFragment>().single().requireView()
        // The typed zip replaces the zip in the header's location.
        filters.findViewById<TextView>(R.id.zipcode_edit_text).text = "85281"
        Start.tapText(filters, "Done")
        // Searching that zip leaves exactly one laid-out row.
        Start.idle(4000) { rows(activity).size == 1 }
        // The city from the location sheet stays, and the zip changes to the one typed.
        assertEquals("Tempe, AZ 85281", activity.findViewById<TextView>(R.id.pharmacyAddress).text.toString())
        assertEquals("Mesa Road Pharmacy", row(activity, 0).text(R.id.pharmacyName))
    }

    @Test
    fun anUnknownNameFindsNothingAndMailOrderWaitsForAName() {
        val retail = search(retail = true, fromPreferred = false)
        // Typing a name that matches no pharmacy shows the no-results message.
        retail.findViewById<TextView>(R.id.locationInput_editText).text = "Nowhere Drugs"
        idle(retail) { retail.findViewById<View>(R.id.error).isShown }
        assertEquals(retail.getString(R.string.no_plu_search_list), retail.findViewById<TextView>(R.id.error).text.toString())
        // No failure happened, so try-again stays hidden.
        assertEquals(View.GONE, retail.findViewById<View>(R.id.tryAgain).visibility)

        // A mail-order search opened from preferred pharmacies shows a prompt for a pharmacy name
        // in the error view instead of rows.
        val mail = search(retail = false, fromPreferred = true)
        idle(mail) { mail.findViewById<View>(R.id.error).isShown }
        assertEquals(mail.getString(R.string.pharmacy_search_pharmacy_name), mail.findViewById<TextView>(R.id.error).text.toString())
    }

    @Test
    fun aServerErrorOffersToTryAgain() {
        // With the pharmacies array removed, loading fails, so the test gets the problem message
        // rather than an empty list.
        StubData.update { it.getAsJsonObject("more").getAsJsonObject("shared").remove("pharmacies") }
        val activity = search(retail = true, fromPreferred = false)
        idle(activity) { activity.findViewById<View>(R.id.error).isShown }
        assertEquals(activity.getString(R.string.there_was_a_problem_loading), activity.findViewById<TextView>(R.id.error).text.toString())
        // Try-again shows for a load failure, unlike the no-results case above.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tryAgain).visibility)
    }
}
