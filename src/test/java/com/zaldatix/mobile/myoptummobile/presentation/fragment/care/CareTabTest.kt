package com.zaldatix.mobile.myoptummobile.presentation.fragment.care

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.SignIn
import com.zaldatix.mobile.myoptummobile.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The care tab (C1): its cards and the care team, whose providers open their find-care details. */
@RunWith(RobolectricTestRunner::class)
class CareTabTest {

    /** Signs in, opens the care tab and lays out the care-team list (Robolectric leaves it unmeasured). */
    private fun careTeam(): Pair<Activity, RecyclerView> {
        val a = SignIn.signIn().get()
        a.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_care
        Start.idle(8000) { (a.findViewById<RecyclerView>(R.id.careTeam_recyclerView)?.adapter?.itemCount ?: 0) > 1 }
        val list = a.findViewById<RecyclerView>(R.id.careTeam_recyclerView).apply {
            measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            layout(left, top, right, top + measuredHeight)
        }
        return a to list
    }

    @Test
    fun theCareTabShowsItsCardsAndACareTeamProviderOpensTheirDetails() {
        val (a, team) = careTeam()
        Start.idle(8000) { Start.texts(a).containsAll(listOf("Pay a bill", "Ana Alvarez")) }
        val shown = Start.texts(a)
        assertTrue(shown.toString(), shown.containsAll(listOf("Jane Smith", "Arjun Patel", "Pay a bill", "Ana Alvarez")))
        team.getChildAt(0).performClick()
        Start.idle(8000) { "Jane Smith, MD" in Start.texts(a) }
        assertTrue(Start.texts(a).containsAll(listOf("Jane Smith, MD", "(626) 555-0111", "Accepting new patients")))
        // The details scroll below the toolbar: the last row is in a finger's reach.
        Start.tapText(a.window.decorView, "Contact and locations")
        Start.idle(8000) { "Jane Smith, MD" !in Start.texts(a) }
        assertTrue(Start.texts(a).toString(), "Jane Smith, MD" !in Start.texts(a))
    }

    @Test
    fun aCareTeamProviderTheDirectoryDoesNotListSaysTheirDetailsAreNotAvailable() {
        val (a, team) = careTeam()
        team.getChildAt(1).performClick()
        Start.idle(8000) { a.getString(R.string.care_no_provider_details) in Start.texts(a) }
        assertTrue(a.getString(R.string.care_no_provider_details) in Start.texts(a))
        assertEquals(false, "Arjun Patel, MD" in Start.texts(a))
    }
}
