package com.zaldatix.mobile.myoptummobile.presentation.fragment.care

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.SignIn
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.referralrequest.ReferralRequestConfirmFragment
import com.zaldatix.stubserver.StubData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Referrals (C2) from the care tab's referrals card, on the signed-in member's referral records. */
@RunWith(RobolectricTestRunner::class)
class ReferralsTest {
    @After
    fun resetRecords() = StubData.reset()

    private fun careTab(): Activity = SignIn.signIn().get().also {
        it.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_care
        Start.idle(4000)
    }

    /** Lays out [list] (Robolectric leaves a list filled after the last layout pass empty) and returns it. */
    private fun laidOut(list: RecyclerView) = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(width.coerceAtLeast(320), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(left, top, left + measuredWidth, top + measuredHeight)
    }

    private fun tapRow(list: RecyclerView, row: Int) = laidOut(list).getChildAt(row).performClick().also { Start.idle(1500) }

    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick().also { Start.idle(2000) }

    /** The referral list of the tab on screen, laid out, and the names on it in order. */
    private fun listed(a: Activity): List<String> {
        laidOut(a.findViewById(R.id.content_recyclerView))
        return Start.texts(a).filter { it in setOf("Ana Alvarez", "Brian Okafor", "Carmen Diaz") }
    }

    /** Opens the request form from the card and fills type, specialty, provider and [reason]. */
    private fun fillRequest(a: Activity, reason: String) {
        click(a, R.id.referrals_request_button)
        click(a, R.id.text_referralType)
        ShadowDialog.getLatestDialog().let { Start.tap(laidOut(it.findViewById(R.id.list_options)).getChildAt(0).findViewById(R.id.radioButton)); it.findViewById<View>(R.id.text_done).performClick() }
        click(a, R.id.text_specialty)
        ShadowDialog.getLatestDialog().let {
            it.findViewById<EditText>(R.id.locationInput_editText).setText("Cardiology"); Start.idle(2000)
            it.findViewById<View>(R.id.doneTextView).performClick()
        }
        click(a, R.id.text_referringProvider)
        ShadowDialog.getLatestDialog().let { tapRow(it.findViewById(R.id.list_options), 1); it.findViewById<View>(R.id.text_done).performClick() }
        a.findViewById<EditText>(R.id.editText_reasonForReferral).setText(reason)
        click(a, R.id.submitReferralRequest_button)
    }

    @Test
    fun aReferralRequestWithTypeSpecialtyProviderAndReasonIsSentAndConfirmed() {
        val a = careTab()
        fillRequest(a, "Chest pain on exertion")
        Start.idle(8000) { "Referral request submitted" in Start.texts(a) }
        assertTrue("Referral request submitted" in Start.texts(a))
        val sent = StubData.member("care", "PAT-1001").getAsJsonArray("referralRequests")[0].asJsonObject
        assertEquals(listOf("Specialist", "Cardiology", "1467500002", "Chest pain on exertion"),
            listOf("referralType", "specialty", "providerNpi", "reasonForReferral").map { sent[it].asString })
        a.findViewById<View>(R.id.closeButton_ImageView).performClick()
        val closed = { (a as FragmentActivity).supportFragmentManager.fragments.none { it is ReferralRequestConfirmFragment } }
        Start.idle(5000, closed)
        assertTrue(closed())
    }

    @Test
    fun aRequestWithoutAReasonShowsTheReasonErrorAndSendsNothing() {
        val a = careTab()
        fillRequest(a, "")
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.reasonForReferral_error).visibility)
        assertNull(StubData.member("care", "PAT-1001").get("referralRequests"))
    }

    @Test
    fun theListShowsApprovedAndInReviewNewestFirstSortsByNameAndOpensADetail() {
        val a = careTab()
        click(a, R.id.view_all_referrals_button)
        assertEquals(listOf("Carmen Diaz", "Brian Okafor", "Ana Alvarez"), listed(a))
        laidOut(a.findViewById(R.id.content_recyclerView))
        Start.tapText(a.window.decorView, "Sort by: Newest to oldest")
        Start.idle(1500)
        ShadowDialog.getLatestDialog().let { it.findViewById<View>(R.id.aToZ).performClick(); it.findViewById<View>(R.id.done_button).performClick() }
        Start.idle(1500)
        assertEquals(listOf("Ana Alvarez", "Brian Okafor", "Carmen Diaz"), listed(a))
        tapRow(a.findViewById(R.id.content_recyclerView), 1)
        assertTrue(Start.texts(a).joinToString().contains("Downtown Clinic"))
        assertEquals(1, Start.texts(a).count { it == "View letter" })
        Start.tapText(a.window.decorView, "View letter")
        Start.idle(3000) { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals("application/pdf", shadowOf(a).nextStartedActivity.type)
    }

    @Test
    fun theDeniedTabShowsOnlyDeniedReferralsAndAnEmptyListSaysSo() {
        val a = careTab()
        click(a, R.id.view_all_referrals_button)
        a.findViewById<TabLayout>(R.id.content_tabLayout).getTabAt(1)!!.select()
        Start.idle(1500)
        assertEquals(listOf("Ana Alvarez"), listed(a))
        assertTrue(Start.texts(a).contains("Denied"))
        StubData.update { it.getAsJsonObject("care").getAsJsonObject("PAT-1001").add("referrals", JsonArray()) }
        a.onBackPressed(); Start.idle(1000)
        click(a, R.id.view_all_referrals_button)
        assertTrue(a.getString(R.string.referrals_you_have_no_active_referrals_to_view) in Start.texts(a))
    }
}
