package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.SignIn
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.MoreNonPatientFragment
import com.zaldatix.mobile.myoptummobile.presentation.activity.LimitedAccessInfoFragment
import com.zaldatix.mobile.myoptummobile.presentation.activity.NavigationBarActivity
import com.zaldatix.stubserver.StubData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    @After
    fun reset() = StubData.reset()

    @Test
    fun aPatientsHomeGreetsThemAndShowsTheCardsOfTheirFeatures() {
        val main = SignIn.signIn().get()
        assertEquals("Hello, Dana", main.findViewById<TextView>(R.id.welcomeMessageTextView).text.toString())
        assertTrue(main.findViewById<android.view.ViewGroup>(R.id.explore_now_layout).childCount > 0)
        assertEquals(View.GONE, main.findViewById<View>(R.id.nonPatientLayout).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.limitedAccess_cardView_home).visibility)
    }

    @Test
    fun someoneWhoIsNotAPatientGetsTheNonPatientHomeAndMore() {
        StubData.update { it.addProperty("signedInMember", "NPT-3001") }
        val main = SignIn.signIn().get() as NavigationBarActivity
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.nonPatientLayout).visibility)
        assertEquals(0, main.findViewById<android.view.ViewGroup>(R.id.explore_now_layout).childCount)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_more
        Start.idle(1000)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.frame_container) is MoreNonPatientFragment)
    }

    @Test
    fun switchingToADelegateWithLimitedAccessShowsItsCardWhichExplainsTheAccess() {
        val main = SignIn.signIn().get() as NavigationBarActivity
        main.findViewById<View>(R.id.expand_layout).performClick()
        Start.idle(500)
        val home = main.supportFragmentManager.findFragmentById(R.id.frame_container) as ProfileFragment
        val sheet = home.childFragmentManager.fragments.filterIsInstance<DelegatesListBottomSheetFragment>().single()
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.delegates_list)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.delegate_name).text == "Rosa Rivera" }.performClick()
        sheet.requireView().findViewById<View>(R.id.done_button).performClick()
        Start.idle(1000)
        assertEquals("REL-2002", home.configRepository.selectedDelegate?.relationshipId)
        assertEquals("RR", main.findViewById<TextView>(R.id.text_initials).text.toString())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.limitedAccess_cardView_home).visibility)
        main.findViewById<View>(R.id.learnMore_button).performClick()
        val info = SignIn.open(shadowOf(main).nextStartedActivity).get()
        assertTrue(info is LimitedAccessInfoFragment)
        info.findViewById<View>(R.id.okay_button).performClick()
        assertTrue(info.isFinishing)
    }
}
