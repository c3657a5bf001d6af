/*
 * Walks the signed-in home into the mental health provider search and checks it. It covers results
 * near a place, the map and list toggle, a provider's details and About section, details surviving
 * recreation, place suggestions after the app is backgrounded, and the field errors of an
 * incomplete search. opened() returns the ActivityController so tests can recreate the screen or
 * cycle its lifecycle, while open() is the plain case. search() fills both fields, submits through
 * the Go action, and idles until the given check passes.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch

import android.app.Activity
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.SignIn
import com.zaldatix.mobile.myoptummobile.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The older provider search, opened from the home's Find a provider card and its mental health choice. */
@RunWith(RobolectricTestRunner::class)
class ProviderSearchTest {

    /** From the home's Find a provider card (location declined) to the mental health search it offers. */
    private fun open(): Activity = opened().get()

    /**
     * The latest dialog is the location request, declined before the mental health choice is
     * tapped; the new intent is awaited with peek, which leaves it queued for nextStartedActivity
     * to take.
     */
    private fun opened(): ActivityController<Activity> {
        val main = SignIn.signIn().get()
        Start.tapText(main.window.decorView, "Find a provider")
        Start.tapText(ShadowDialog.getLatestDialog().window!!.decorView, main.getString(R.string.global_decline))
        Start.tapText(main.window.decorView, main.getString(R.string.caretab_mental_health))
        Start.idle(8000) { shadowOf(main).peekNextStartedActivity() != null }
        return SignIn.open(shadowOf(main).nextStartedActivity)
    }

    /** Types [term] near [place], taps Go (a second after the screen opened, as a person would) and waits [until] the answer shows. */
    private fun search(a: Activity, term: String, place: String, until: () -> Boolean) {
        // setQuery with false only fills the place; nothing is submitted until Go is sent on the
        // term field.
        a.findViewById<SearchView>(R.id.locationInput).setQuery(place, false)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        val input = a.findViewById<SearchView>(R.id.providersInput)
        input.setQuery(term, false)
        // Go is sent to the SearchView's inner text field, the same path as the keyboard's action
        // key.
        input.findViewById<TextView>(androidx.appcompat.R.id.search_src_text).onEditorAction(EditorInfo.IME_ACTION_GO)
        Start.idle(8000, until)
    }

    @Test
    fun aSearchNearAPlaceListsTheMatchingProvidersAndOpensOnesDetails() {
        val a = open()
        // The wait is on a provider's name, which only the results show.
        search(a, "Anxiety", "Los Angeles") { "Helen Park, PhD" in Start.texts(a) }
        val shown = Start.texts(a)
        assertTrue(shown.containsAll(listOf(a.getString(R.string.search_results), "Helen Park, PhD", "Ivan Ruiz, LCSW")))
        // A provider that matches neither the term nor the place is expected to be left out.
        assertTrue(shown.none { it.contains("Harbor Counseling") })
        // Texts come in screen order, so a smaller index means the name is drawn above the
        // address.
        assertTrue(shown.indexOf("Helen Park, PhD") < shown.indexOf("Address: 300 Spring St"))
        Start.tapText(a.window.decorView, a.getString(R.string.map_view))
        // In map view the toggle offers list view, and the listed names leave the screen.
        Start.idle(8000) { a.getString(R.string.list_view) in Start.texts(a) }
        assertTrue("Helen Park, PhD" !in Start.texts(a))
        Start.tapText(a.window.decorView, a.getString(R.string.list_view))
        Start.tapText(a.window.decorView, "Helen Park, PhD")
        Start.idle(8000) { "(213) 555-0610" in Start.texts(a) }
        assertTrue("(213) 555-0610" in Start.texts(a))
        Start.tapText(a.window.decorView, a.getString(R.string.plu_details_section_one))
        Start.idle(8000) { "CA: PSY-12345" in Start.texts(a) }
        val about = Start.texts(a)
        // The license value must be the text right after its label, which pairs the two in order.
        assertEquals(about.indexOf("License number") + 1, about.indexOf("CA: PSY-12345"))
    }

    @Test
    fun aProvidersDetailsStayOnScreenWhenTheScreenIsRebuilt() {
        val screen = opened()
        val a = screen.get()
        search(a, "Anxiety", "Los Angeles") { "Helen Park, PhD" in Start.texts(a) }
        Start.tapText(a.window.decorView, "Helen Park, PhD")
        Start.idle(8000) { "(213) 555-0610" in Start.texts(a) }
        // a rotation: the fragment manager rebuilds the details inside the new activity's onCreate
        screen.recreate()
        // The details are looked up on screen.get(), the new activity, not on a, which recreate
        // has replaced.
        Start.idle(8000) { "(213) 555-0610" in Start.texts(screen.get()) }
        assertTrue(Start.texts(screen.get()).containsAll(listOf("Helen Park, PhD", "(213) 555-0610")))
    }

    @Test
    fun afterTheAppComesBackTypingAPlaceStillSuggestsPlaces() {
        val screen = opened()
        // Pause and stop, then restart, start and resume take the same activity instance out of
        // the foreground and back.
        screen.pause().stop()
        screen.restart().start().resume()
        val a = screen.get()
        a.findViewById<SearchView>(R.id.locationInput).setQuery("Lo", false)
        // Typing part of a place without submitting is expected to open the suggestions card.
        Start.idle(8000) { a.findViewById<android.view.View>(R.id.locationsListCard).isShown }
        assertTrue(Start.texts(a.findViewById(R.id.locationsListView)).any { it.contains("Long Beach") })
    }

    @Test
    fun aSearchWithoutANameOrWithAnUnknownPlaceShowsTheFieldErrors() {
        val a = open()
        assertTrue(Start.texts(a).containsAll(listOf("Find a provider", a.getString(R.string.name_expertise), a.getString(R.string.zip_code_or_city))))
        // An empty term and an unknown place are sent in one search; the wait is for the place
        // error, and the name error is checked after it.
        search(a, "", "Nowhere") { a.getString(R.string.we_cant_find_the_location_you_entered) in Start.texts(a) }
        assertTrue(Start.texts(a).containsAll(listOf(a.getString(R.string.care_name_or_expertise_required), a.getString(R.string.we_cant_find_the_location_you_entered))))
        assertTrue(Start.texts(a).none { it.contains("Helen Park") })
    }
}
