package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims

import android.content.Intent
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

@RunWith(RobolectricTestRunner::class)
class MentalHealthClaimsTest {
    @Test
    fun theListShowsTheMembersClaimsAndARowOpensItsDetail() {
        val main = SignIn.signIn().get()
        val list = SignIn.open(Intent(main, MentalHealthClaimsListActivity::class.java)).get()
        val rows = list.findViewById<RecyclerView>(R.id.mentalHealthClaimsRecyclerView)
        Start.idle(5000) { (rows.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, rows.adapter!!.itemCount)
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Desert Counseling Associates", first.findViewById<TextView>(R.id.mental_health_claim_provider_name).text)
        first.performClick()
        Start.idle(500)
        assertEquals("CLM-5001", list.findViewById<TextView>(R.id.mentalHealthClaimDetailsNumberValue).text)
        assertTrue(Start.texts(list).contains("Date of service: 03/10/2026"))
    }
}
