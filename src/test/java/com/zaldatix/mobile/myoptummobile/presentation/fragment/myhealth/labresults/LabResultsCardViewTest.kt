/*
 * Signs in, taps the lab results card on the home screen, and checks that the bottom navigation
 * has moved to My Health and the lab results list shows the tests in order.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.labresults

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.SignIn
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.MyHealth
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = MyHealth.SCREEN)
class LabResultsCardViewTest {
    @Test
    fun theHomeCardOpensTheLabResultsInMyHealth() {
        val main = SignIn.signIn().get()
        Start.tapId(main.window.decorView, R.id.labresults_cardView)
        // The list may not exist yet after the tap, so a missing view counts as zero rows and the
        // wait goes on.
        Start.idle(8000) { (main.findViewById<RecyclerView>(R.id.healthLabResultslist)?.childCount ?: 0) > 0 }
        // The selected bottom item proves the card switched tabs and did not open a separate
        // screen.
        assertEquals(R.id.navigation_my_health, main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
        assertEquals(listOf("Lipid Panel", "Complete Blood Count", "Chest X-ray report"),
            MyHealth.column(main.findViewById<RecyclerView>(R.id.healthLabResultslist), R.id.panel_title))
    }
}
