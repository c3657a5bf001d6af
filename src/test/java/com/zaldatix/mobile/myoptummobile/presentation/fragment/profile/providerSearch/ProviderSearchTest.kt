package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.SignIn
import com.zaldatix.mobile.myoptummobile.Start
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The older provider search (C4): nothing in the app opens it, so it starts from its own manifest entry after sign-in. */
@RunWith(RobolectricTestRunner::class)
class ProviderSearchTest {

    private fun open(): Activity {
        val main = SignIn.signIn().get()
        return SignIn.open(Intent(main, ProviderSearchActivity::class.java)).get()
    }

    /** Types [term] near [place], taps Go (a second after the screen opened, as a person would) and waits [until] the answer shows. */
    private fun search(a: Activity, term: String, place: String, until: () -> Boolean) {
        a.findViewById<SearchView>(R.id.locationInput).setQuery(place, false)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        val input = a.findViewById<SearchView>(R.id.providersInput)
        input.setQuery(term, false)
        input.findViewById<TextView>(androidx.appcompat.R.id.search_src_text).onEditorAction(EditorInfo.IME_ACTION_GO)
        Start.idle(8000, until)
    }

    @Test
    fun aSearchNearAPlaceListsTheMatchingProvidersAndOpensOnesDetails() {
        val a = open()
        search(a, "Anxiety", "Los Angeles") { "Helen Park, PhD" in Start.texts(a) }
        val shown = Start.texts(a)
        assertTrue(shown.containsAll(listOf("Helen Park, PhD", "Ivan Ruiz, LCSW")))
        assertTrue(shown.none { it.contains("Harbor Counseling") })
        fun find(v: View): View? = if (v is TextView && v.text == "Helen Park, PhD") v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var row = find(a.window.decorView)
        while (row != null && !row.isClickable) row = row.parent as? View
        row!!.performClick()
        Start.idle(8000) { "(213) 555-0610" in Start.texts(a) }
        assertTrue("(213) 555-0610" in Start.texts(a))
        a.findViewById<View>(R.id.aboutThisProvider_frameLayout).performClick()
        Start.idle(8000) { Start.texts(a).joinToString().contains("PSY-12345") }
        assertTrue(Start.texts(a).joinToString().contains("PSY-12345"))
    }

    @Test
    fun aSearchWithoutANameOrWithAnUnknownPlaceShowsTheFieldErrors() {
        val a = open()
        assertTrue(Start.texts(a).containsAll(listOf("Find a provider", a.getString(R.string.name_expertise), a.getString(R.string.zip_code_or_city))))
        search(a, "", "Nowhere") { a.getString(R.string.we_cant_find_the_location_you_entered) in Start.texts(a) }
        assertTrue(Start.texts(a).containsAll(listOf(a.getString(R.string.care_name_or_expertise_required), a.getString(R.string.we_cant_find_the_location_you_entered))))
        assertTrue(Start.texts(a).none { it.contains("Helen Park") })
    }
}
