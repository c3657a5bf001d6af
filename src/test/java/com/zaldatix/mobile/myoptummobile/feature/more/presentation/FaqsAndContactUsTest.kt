/*
 * Robolectric tests of two screens reached from the More tab: the FAQs, with a search and a
 * question's answer page, and Contact us, with its support numbers or an error. Both use
 * MoreTest's more and open helpers to sign in and reach a screen. Contact us removes its data from
 * StubData partway through, so every test is followed by a reset.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.MoreTest.Companion.more
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.MoreTest.Companion.open
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.contactus.ContactUsFragment
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.faqs.FAQsFragment
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.faqs.FAQsQuestionDetailsFragment
import com.zaldatix.stubserver.StubData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The FAQ (search and details) and contact us, from the More tab. */
@RunWith(RobolectricTestRunner::class)
class FaqsAndContactUsTest {
    /**
     * Runs after every test, so a removed contactUs entry does not carry into the next test.
     */
    @After
    fun reset() = StubData.reset()

    @Test
    fun aSearchNarrowsTheFaqsAndAQuestionOpensItsAnswer() {
        val main = more()
        // The wait ends once the categories list has three children, meaning the FAQs have loaded.
        val faqs = open(main, R.id.faqs_constraintLayout) { main.findViewById<RecyclerView>(R.id.faqCategories_recyclerView)?.childCount == 3 } as FAQsFragment
        // The search item's action view is expanded first, so its SearchView is the one that
        // receives the query.
        val search = faqs.getToolbar().menu.findItem(R.id.action_search).also { it.expandActionView() }.actionView as SearchView

        // setQuery with submit false filters as the text changes, without a search submit.
        search.setQuery("no such words", false)
        Start.idle(5000) { main.findViewById<View>(R.id.emptyAdapter_textView).isShown }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.emptyAdapter_textView).visibility)
        search.setQuery("pharmacy", false)
        // A single match leaves one item in the same RecyclerView, and that item is a question
        // row.
        Start.idle(5000) { main.findViewById<RecyclerView>(R.id.faqCategories_recyclerView).adapter?.itemCount == 1 }
        val questions = main.findViewById<RecyclerView>(R.id.faqCategories_recyclerView)
        assertEquals(1, questions.adapter!!.itemCount)
        val question = questions.getChildAt(0).findViewById<TextView>(R.id.faqQuestion_textView)
        assertEquals("How do I change my preferred pharmacy?", question.text.toString())

        Start.tapText(main.window.decorView, "How do I change my preferred pharmacy?")
        // Tapping the question replaces the list with its details fragment; the wait lasts until
        // that fragment is in the container.
        Start.idle(5000) { MoreTest.shown(main) is FAQsQuestionDetailsFragment }
        val details = MoreTest.shown(main)!!.requireView()
        assertTrue(details.findViewById<TextView>(R.id.answer_textView).text.startsWith("Open More, then Preferred pharmacies"))
        // toolbar with the page's title, category, question, answer, top to bottom
        val shown = listOf(R.id.toolbar, R.id.toolbarTitle_textView, R.id.question_textView, R.id.answer_textView).map { details.findViewById<View>(it) }
        assertEquals("FAQs", (shown[0] as Toolbar).title.toString())
        assertEquals("Prescriptions", (shown[1] as TextView).text.toString())
        // Each view's y position in the window is read. Strictly rising values prove the
        // top-to-bottom order, and the list of positions is the failure message.
        val tops = shown.map { IntArray(2).also(it::getLocationInWindow)[1] }
        assertTrue("$tops", shown.all { it.isShown } && tops.zipWithNext().all { (a, b) -> a < b })
    }

    @Test
    fun contactUsShowsTheSupportNumbersOrAnError() {
        val main = more()
        // The wait ends once the billing number has text, meaning the contact data has loaded.
        assertTrue(open(main, R.id.contactUs_constraintLayout) { main.findViewById<TextView>(R.id.billing_questions_phone)?.text?.isNotEmpty() == true } is ContactUsFragment)
        assertEquals("1-800-555-0111", main.findViewById<TextView>(R.id.app_related_questions_phone).text.toString())
        assertEquals("Every day 24 hours", main.findViewById<TextView>(R.id.general_patient_questions_info).text.toString())
        assertEquals("1-800-555-0133", main.findViewById<TextView>(R.id.billing_questions_phone).text.toString())
        // the member's configuration has secure messaging: the card to send a message is shown
        assertTrue(main.findViewById<View>(R.id.send_us_a_message_card).isShown)

        StubData.update { it.getAsJsonObject("more").getAsJsonObject("shared").remove("contactUs") }
        // Going back and opening again makes the screen load once more, so it sees the changed
        // data.
        main.onBackPressed()
        open(main, R.id.contactUs_constraintLayout) { main.findViewById<View>(R.id.errorLayout)?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.errorLayout).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.contactInfo_layout).visibility)
    }
}
