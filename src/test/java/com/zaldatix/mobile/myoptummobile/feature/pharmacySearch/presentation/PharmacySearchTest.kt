package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.SignIn
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.CurrentLocationDetails
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.PharmacySearchRecord
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.adapter.PharmacySearchAdapter
import com.zaldatix.stubserver.StubData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** R5: pharmacy search, as medication renewal's change-pharmacy and the preferred pharmacies screen open it. */
@RunWith(RobolectricTestRunner::class)
class PharmacySearchTest {
    @After
    fun reset() = StubData.reset()

    private fun search(retail: Boolean, fromPreferred: Boolean): Activity {
        SignIn.signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), PharmacySearchActivity::class.java)
            .putExtra(PharmacySearchActivity.CURRENT_LOCATION_DETAILS, CurrentLocationDetails("Phoenix", "AZ", "85004", 33.4484, -112.074))
            .putExtra(PharmacySearchActivity.IS_RETAIL_PHARMACY_SEARCH, retail)
            .putExtra(PharmacySearchActivity.FROM_PREFERRED_PHARMACY, fromPreferred)
        return SignIn.open(intent).get().also { idle(it) }
    }

    private fun idle(activity: Activity, until: () -> Boolean = { rows(activity).isNotEmpty() }) =
        Start.idle(5000) { until() }

    private fun rows(activity: Activity): List<View> =
        activity.findViewById<RecyclerView>(R.id.recyclerView)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } } ?: emptyList()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aRetailPharmacyNearTheProfileAddressIsChosenForTheRenewal() {
        val activity = search(retail = true, fromPreferred = false)
        val adapter = activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as PharmacySearchAdapter
        assertEquals(listOf("Canyon Care Pharmacy", "Desert Bloom Drugs", "Palm Street Pharmacy"), adapter.dataList.map { it.pharmacyName })
        assertEquals("Desert Bloom Drugs", rows(activity)[1].text(R.id.pharmacyName))

        rows(activity)[1].findViewById<View>(R.id.selectPharmacy).performClick()
        Start.idle(1000) { activity.isFinishing }

        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("RX-102", result.getParcelableExtra<PharmacySearchRecord>("pharmacyRecord")!!.pharmacyId)
        assertEquals("R", result.getStringExtra("pharmacyType"))
    }

    @Test
    fun aPharmacySetAsPreferredIsStoredForTheMember() {
        val activity = search(retail = true, fromPreferred = true)
        rows(activity)[0].findViewById<View>(R.id.selectPharmacy).performClick()
        Start.idle(4000) { activity.isFinishing }

        assertEquals(true, shadowOf(activity).resultIntent.getBooleanExtra("pharmacySuccess", false))
        val preferred = StubData.member("more", "PAT-1001").getAsJsonArray("preferredPharmacies").map { it.asJsonObject }
        assertEquals(listOf("RX-103"), preferred.filter { it.get("ptientPreferredFlag").asString == "Y" && it.get("pharmacyType").asString == "R" }
            .map { it.get("pharmacyID").asString })
    }

    @Test
    fun anUnknownNameFindsNothingAndMailOrderWaitsForAName() {
        val retail = search(retail = true, fromPreferred = false)
        retail.findViewById<TextView>(R.id.locationInput_editText).text = "Nowhere Drugs"
        idle(retail) { retail.findViewById<View>(R.id.error).isShown }
        assertEquals(retail.getString(R.string.no_plu_search_list), retail.findViewById<TextView>(R.id.error).text.toString())
        assertEquals(View.GONE, retail.findViewById<View>(R.id.tryAgain).visibility)

        val mail = search(retail = false, fromPreferred = true)
        idle(mail) { mail.findViewById<View>(R.id.error).isShown }
        assertEquals(mail.getString(R.string.pharmacy_search_pharmacy_name), mail.findViewById<TextView>(R.id.error).text.toString())
    }

    @Test
    fun aServerErrorOffersToTryAgain() {
        StubData.update { it.getAsJsonObject("more").getAsJsonObject("shared").remove("pharmacies") }
        val activity = search(retail = true, fromPreferred = false)
        idle(activity) { activity.findViewById<View>(R.id.error).isShown }
        assertEquals(activity.getString(R.string.there_was_a_problem_loading), activity.findViewById<TextView>(R.id.error).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tryAgain).visibility)
    }
}
