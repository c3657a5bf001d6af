/*
 * Signs in with the stub data and checks the home screen for each kind of member. It covers a
 * patient's greeting and feature cards, the ID card and find-a-provider cards opening their
 * screens, a non-patient's home and More tab, and switching to a delegate with limited access. The
 * last test uses pick to open the switch-patient sheet and tap a row, once cancelling with back
 * and once confirming with done. It then follows the limited access card to its info screen and
 * that screen's dial and okay actions.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.SignIn
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.IdCardsActivity
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.MoreNonPatientFragment
import com.zaldatix.mobile.myoptummobile.presentation.activity.LimitedAccessInfoFragment
import com.zaldatix.mobile.myoptummobile.presentation.activity.NavigationBarActivity
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.ProviderSearchActivity
import com.zaldatix.stubserver.StubData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    /**
     * One test changes the signed-in member in the stub data; the reset after every test keeps the
     * next one on the default member.
     */
    @After
    fun reset() = StubData.reset()

    @Test
    fun aPatientsHomeGreetsThemAndShowsTheCardsOfTheirFeatures() {
        val main = SignIn.signIn().get()
        assertEquals("Hello, Dana", main.findViewById<TextView>(R.id.welcomeMessageTextView).text.toString())
        // A patient gets at least one explore card and neither the non-patient section nor the
        // limited access card.
        assertTrue(main.findViewById<android.view.ViewGroup>(R.id.explore_now_layout).childCount > 0)
        assertEquals(View.GONE, main.findViewById<View>(R.id.nonPatientLayout).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.limitedAccess_cardView_home).visibility)
    }

    @Test
    fun theHomesIdCardAndFindAProviderCardsOpenTheirScreens() {
        val main = SignIn.signIn().get()
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        Start.tapText(main.window.decorView, main.getString(R.string.add_your_health_insurance_cards_here))
        // nextStartedActivity removes the intent it returns, so the later check of the provider
        // search sees the following start.
        assertEquals(IdCardsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        Start.tapText(main.window.decorView, main.getString(R.string.find_a_provider))
        // Find a provider switches screens inside the activity; the wait is for the mental health
        // choice to be shown.
        Start.idle(8000) { main.findViewById<View>(R.id.mental_cardView)?.isShown == true }
        // Care asks for the location first, in a dialog over the choices
        Start.tapText(ShadowDialog.getLatestDialog().window!!.decorView, main.getString(R.string.global_decline))
        Start.tap(main.findViewById(R.id.mental_cardView))
        assertEquals(ProviderSearchActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun someoneWhoIsNotAPatientGetsTheNonPatientHomeAndMore() {
        // Changing signedInMember before sign-in makes the stub serve a different member, one the
        // test expects to get the non-patient home.
        StubData.update { it.addProperty("signedInMember", "NPT-3001") }
        val main = SignIn.signIn().get() as NavigationBarActivity
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.nonPatientLayout).visibility)
        // A non-patient home has no explore cards at all, where a patient's has at least one.
        assertEquals(0, main.findViewById<android.view.ViewGroup>(R.id.explore_now_layout).childCount)
        Start.tap(main.findViewById(R.id.navigation_more))
        // The More tab is swapped into frame_container, and the wait lets that transaction run
        // before the check.
        Start.idle(8000) { main.supportFragmentManager.findFragmentById(R.id.frame_container) is MoreNonPatientFragment }
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.frame_container) is MoreNonPatientFragment)
    }

    @Test
    fun switchingToADelegateWithLimitedAccessShowsItsCardWhichExplainsTheAccess() {
        val main = SignIn.signIn().get() as NavigationBarActivity
        val home = main.supportFragmentManager.findFragmentById(R.id.frame_container) as ProfileFragment
        // The first pick is closed with back instead of done; the wait for the sheet to leave the
        // child fragment manager comes before checking the selection.
        pick(main, home, "Leo Rivera").dialog!!.onBackPressed()
        Start.idle(8000) { home.childFragmentManager.fragments.none { it is DelegatesListBottomSheetFragment } }
        // single fails unless exactly one delegate is marked selected, and that one must still be
        // the SELF entry.
        assertEquals("Back reverts the pick", "SELF", home.configRepository.delegatesList.single { it.isSelected }.accessType)
        Start.tap(pick(main, home, "Rosa Rivera").requireView().findViewById(R.id.done_button))
        // The wait covers both the limited access card and the messages badge, so both have
        // updated before the assertions run.
        Start.idle(8000) { main.findViewById<View>(R.id.limitedAccess_cardView_home).isShown && main.findViewById<BottomNavigationView>(R.id.bottom_navigation).getBadge(R.id.navigation_messages)?.isVisible == false }
        // The selected delegate now carries REL-2002, and the header shows its initials.
        assertEquals("REL-2002", home.configRepository.selectedDelegate?.relationshipId)
        assertEquals("RR", main.findViewById<TextView>(R.id.text_initials).text.toString())
        assertFalse("Rosa has no unread messages", main.findViewById<BottomNavigationView>(R.id.bottom_navigation).getBadge(R.id.navigation_messages)!!.isVisible)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.limitedAccess_cardView_home).visibility)
        Start.tap(main.findViewById(R.id.learnMore_button))
        // Learn more starts another activity, built from the started intent through SignIn.open;
        // the test expects it to be LimitedAccessInfoFragment.
        val info = SignIn.open(shadowOf(main).nextStartedActivity).get()
        assertTrue(info is LimitedAccessInfoFragment)
        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:1-800-555-0100"))
        // The shadow package manager gets an activity for the dial intent, so that intent has a
        // handler on this test device.
        shadowOf(info.packageManager).addResolveInfoForIntent(dial, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" } })
        Start.tap(info.findViewById(R.id.haveQuestions_text))
        // Only the data of the started intent is compared; its action and flags are not part of
        // the check.
        assertEquals(dial.dataString, shadowOf(info).nextStartedActivity.dataString)
        Start.tap(info.findViewById(R.id.okay_button))
        // Okay is expected to finish the info activity.
        assertTrue(info.isFinishing)
    }

    /** Opens the home's switch-patient sheet and taps the row of [name]. */
    private fun pick(main: Activity, home: ProfileFragment, name: String): DelegatesListBottomSheetFragment {
        // Tapping the expand layout adds the sheet to the home fragment's child fragment manager;
        // the lookup is a lambda, so each poll reads the current list.
        Start.tap(main.findViewById(R.id.expand_layout))
        val sheets = { home.childFragmentManager.fragments.filterIsInstance<DelegatesListBottomSheetFragment>() }
        // The wait needs exactly one sheet with at least one row drawn; singleOrNull yields null,
        // and so 0, when there are none or several.
        Start.idle(8000) { (sheets().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.delegates_list)?.childCount ?: 0) > 0 }
        val sheet = sheets().single()
        // Only rows already laid out are searched, and first throws NoSuchElementException if no
        // row shows the name.
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.delegates_list)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.delegate_name).text == name }.let(Start::tap)
        // The sheet is returned so the caller chooses how to close it: back or done.
        return sheet
    }
}
