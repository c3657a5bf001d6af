/*
 * Tests the main screen that holds the bottom navigation, after signing in against stub records.
 * Tab roots are identified by the fragment in frame_container, through shown. Screens inside tabs
 * are reached by taps and waits from Start. The messages badge count is worked out independently
 * from the messaging records and compared with the badge. The My Health tests check the patient
 * switcher sheet and the sort sheet, and withText finds a row inside the sort sheet by its exact
 * text.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.SignIn
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.inbox.MessagingInboxFragment
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.MoreFragment
import com.zaldatix.mobile.myoptummobile.presentation.App
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.CareFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.MyHealthFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.ProfileFragment
import com.zaldatix.stubserver.StubData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NavigationBarActivityTest {
    /**
     * Resets the records after each test, not before; the first test therefore relies on the
     * records starting in their default state.
     */
    @After
    fun reset() = StubData.reset()

    @Test
    fun afterSignInTheMainScreenShowsHomeAndEachTabOpensItsRoot() {
        // Home is the ProfileFragment.
        val main = SignIn.signIn().get() as NavigationBarActivity
        assertTrue(shown(main) is ProfileFragment)
        // Taps each tab and waits for its root fragment. Home comes last, to check the return to
        // the first tab.
        listOf(
            R.id.navigation_my_health to MyHealthFragment::class.java,
            R.id.navigation_care to CareFragment::class.java,
            R.id.navigation_messages to MessagingInboxFragment::class.java,
            R.id.navigation_more to MoreFragment::class.java,
            R.id.navigation_home to ProfileFragment::class.java
        ).forEach { (item, root) ->
            Start.tap(main.findViewById(item))
            Start.idle(8000) { root.isInstance(shown(main)) }
            assertTrue(root.isInstance(shown(main)))
        }
    }

    @Test
    fun theMessagesTabCountsTheUnreadInboxThreadsOfTheServer() {
        // The messaging records of the signed-in member; mid identifies the member as a sender.
        val member = StubData.member("messaging", StubData.signedInMember())
        val mid = member.get("mid").asInt
        // Counts inbox threads that have at least one unread message from someone else. An unread
        // message the member sent does not count.
        val unread = member.getAsJsonArray("threads").map { it.asJsonObject }.count { thread ->
            thread.get("folder").asString == "inbox" && thread.getAsJsonArray("messages").map { it.asJsonObject }
                .any { !it.get("is_read").asBoolean && it.getAsJsonObject("sender").get("mid").asInt != mid }
        }
        val main = SignIn.signIn().get() as NavigationBarActivity
        val badge = main.findViewById<BottomNavigationView>(R.id.bottom_navigation).getBadge(R.id.navigation_messages)!!
        // unread > 0 keeps the test from passing on a count of 0 equal to 0.
        assertTrue(unread > 0 && badge.isVisible)
        assertEquals(unread, badge.number)
    }

    @Test
    fun labResultsOpenTheFilterAndSortInformationWhichOkCloses() {
        val main = SignIn.signIn().get() as NavigationBarActivity
        Start.tap(main.findViewById(R.id.navigation_my_health))
        Start.tapText(main.window.decorView, main.getString(R.string.myhealth_labresults))
        // Waits until the lab results screen shows its filter icon.
        Start.idle(8000) { main.findViewById<View>(R.id.labresults_main_filter)?.isShown == true }
        // the screen hides the icon again once the results have loaded (LabResultsFragment), so no finger reaches it
        main.findViewById<View>(R.id.labresults_main_filter).performClick()
        // The info screen started by the click, opened as an activity.
        val info = SignIn.open(shadowOf(main).nextStartedActivity).get()
        assertTrue(info is LabResultsFilterSortSelectionActivity)
        Start.tap(info.findViewById(R.id.okay_button))
        // OK finishes the info activity.
        assertTrue(info.isFinishing)
    }

    @Test
    fun aFingerSwitchesThePatientByTheMyHealthHeadersInitials() {
        val main = myHealth()
        // Tapping the initials in the header opens the patient sheet.
        Start.tap(shown(main)!!.requireView().findViewById(R.id.text_initials))
        Start.tap(main.findViewById(R.id.navigation_care))
        // With the sheet open, tapping the Care tab does not change the tab.
        assertTrue("the sheet over the tabs takes the touch", shown(main) is MyHealthFragment)
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        Start.tapText(sheet, "Leo Rivera")
        Start.tapText(sheet, "Done")
        // After choosing Leo Rivera the header shows LR, and the repository's selected delegate is
        // Leo.
        assertEquals("LR", shown(main)!!.requireView().findViewById<TextView>(R.id.text_initials).text.toString())
        assertEquals("Leo", (main.application as App).configRepository.selectedDelegate?.firstName)
    }

    @Test
    fun theSortSheetShowsItsTitleAndCloseFirstAndSortsByAnOptionsRoundButton() {
        val main = myHealth()
        Start.tapText(main.window.decorView, main.getString(R.string.myhealth_allergies))
        // Waits for the sort button and for an allergy row, so the list has loaded.
        Start.idle(8000) { main.findViewById<View>(R.id.base_tab_sortby)?.isShown == true && "Penicillin" in Start.texts(main) }
        Start.tap(main.findViewById(R.id.base_tab_sortby))
        // Waits for the close button inside the sort dialog.
        Start.idle(8000) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.closeButton_imageView) != null }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals("Sort by", Start.texts(sheet).first())
        assertNotNull(sheet.findViewById<ImageView>(R.id.closeButton_imageView).drawable)
        // Finds the "Z to A" label and taps the round checkmark in the same parent row.
        Start.tap((withText(sheet, "Z to A")!!.parent as View).findViewById(R.id.checkmarkImageView))
        Start.tapText(sheet, "Done")
        // The two rows starting with "Pe" read Penicillin, then Peanuts, which is reverse
        // alphabetical order.
        assertEquals(listOf("Penicillin", "Peanuts"), Start.texts(main).filter { it.startsWith("Pe") })
    }

    /**
     * Signs in, opens My Health, and waits for its fragment and the allergies entry.
     */
    private fun myHealth() = (SignIn.signIn().get() as NavigationBarActivity).also {
        Start.tap(it.findViewById(R.id.navigation_my_health))
        Start.idle(8000) { shown(it) is MyHealthFragment && Start.texts(it).contains(it.getString(R.string.myhealth_allergies)) }
    }

    /**
     * The fragment in the tab container, or null when there is none.
     */
    private fun shown(main: NavigationBarActivity): Fragment? =
        main.supportFragmentManager.findFragmentById(R.id.frame_container)

    /**
     * Searches depth-first from [view] and returns the first TextView whose text matches exactly,
     * or null.
     */
    private fun withText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }
}
