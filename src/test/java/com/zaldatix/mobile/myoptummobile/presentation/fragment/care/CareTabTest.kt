package com.zaldatix.mobile.myoptummobile.presentation.fragment.care

import android.app.Activity
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.SignIn
import com.zaldatix.mobile.myoptummobile.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The care tab: its cards and the care team, whose providers open their find-care details. */
@RunWith(RobolectricTestRunner::class)
class CareTabTest {

    /** Signs in and taps the care tab, as a finger does. */
    private fun careTab(): Activity = SignIn.signIn().get().also { Start.tap(it.findViewById(R.id.navigation_care)) }

    @Test
    fun theCareTabShowsItsCardsAndACareTeamProviderOpensTheirDetails() {
        val a = careTab()
        val cards = listOf("Jane Smith", "Arjun Patel", "Pay a bill", "Ana Alvarez")
        Start.idle(8000) { Start.texts(a).containsAll(cards) }
        val shown = Start.texts(a)
        assertTrue(shown.toString(), shown.containsAll(cards))
        Start.tapText(a.window.decorView, "Jane Smith")
        Start.idle(8000) { "Jane Smith, MD" in Start.texts(a) }
        assertTrue(Start.texts(a).containsAll(listOf("Jane Smith, MD", "(626) 555-0111", "Accepting new patients")))
        // The details scroll below the toolbar: the last row is in a finger's reach.
        Start.tapText(a.window.decorView, "Contact and locations")
        Start.idle(8000) { "Jane Smith, MD" !in Start.texts(a) }
        assertTrue(Start.texts(a).toString(), "Jane Smith, MD" !in Start.texts(a))
    }

    @Test
    fun aCareTeamProviderTheDirectoryDoesNotListSaysTheirDetailsAreNotAvailable() {
        val a = careTab()
        Start.tapText(a.window.decorView, "Arjun Patel")
        Start.idle(8000) { a.getString(R.string.care_no_provider_details) in Start.texts(a) }
        assertTrue(a.getString(R.string.care_no_provider_details) in Start.texts(a))
        assertEquals(false, "Arjun Patel, MD" in Start.texts(a))
    }
}
