package com.zaldatix.mobile.myoptummobile.feature.more.presentation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.MoreTest.Companion.more
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.MoreTest.Companion.open
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.preferredPharmacies.PreferredPharmaciesFragment
import com.zaldatix.stubserver.StubData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** R5 from the More tab: the member's preferred pharmacies and changing the preferred one. */
@RunWith(RobolectricTestRunner::class)
class PreferredPharmaciesTest {
    @After
    fun reset() = StubData.reset()

    private fun names(list: RecyclerView) = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.name_textView)?.text?.toString() }

    @Test
    fun anotherRetailPharmacyBecomesThePreferredOne() {
        val main = more()
        val screen = open(main, R.id.preferred_pharmacies_constraintLayout) { main.findViewById<RecyclerView>(R.id.retail_recyclerView)?.childCount ?: 0 > 1 }
        assertTrue(screen is PreferredPharmaciesFragment)
        val retail = main.findViewById<RecyclerView>(R.id.retail_recyclerView)
        assertEquals(listOf("Palm Street Pharmacy", "Mesa Road Pharmacy"), names(retail))
        assertEquals("Phoenix, AZ 85004", retail.getChildAt(0).findViewById<TextView>(R.id.cityStateZip_textView).text.toString())
        assertEquals(listOf("Harbor Home Delivery Pharmacy"), names(main.findViewById(R.id.mailOrder_recyclerView)))

        retail.getChildAt(1).performClick()
        main.findViewById<View>(R.id.doneButton_textView).performClick()
        Start.idle(4000) { MoreTest.shown(main) is MoreFragment }

        val preferred = StubData.member("more", "PAT-1001").getAsJsonArray("preferredPharmacies").map { it.asJsonObject }
        assertEquals(listOf("RX-201"), preferred.filter { it.get("pharmacyType").asString == "R" && it.get("ptientPreferredFlag").asString == "Y" }.map { it.get("pharmacyID").asString })
    }
}
