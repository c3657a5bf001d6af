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
        Start.idle(8000) { it.findViewById<View>(R.id.view_all_referrals_button)?.isShown == true }
    }

    /** Lays out [list] (Robolectric leaves a list filled after the last layout pass empty) and returns it. */
    private fun laidOut(list: RecyclerView) = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(width.coerceAtLeast(320), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(left, top, left + measuredWidth, top + measuredHeight)
    }

    private fun tapRow(list: RecyclerView, row: Int, until: () -> Boolean = { true }) = laidOut(list).getChildAt(row).performClick().also { Start.idle(8000, until) }

    /** Taps [id] and waits [until] what it opens is there (by default a sheet). */
    private fun click(a: Activity, id: Int, until: () -> Boolean = { ShadowDialog.getLatestDialog()?.isShowing == true }) =
        a.findViewById<View>(id).performClick().also { Start.idle(8000, until) }

    /** The referral list of the tab on screen, laid out, and the names on it in order. */
    private fun listed(a: Activity): List<String> {
        a.findViewById<RecyclerView>(R.id.content_recyclerView)?.let { laidOut(it) }
        return Start.texts(a).filter { it in setOf("Ana Alvarez", "Brian Okafor", "Carmen Diaz") }
    }

    /** Asserts that the form's field [id] holds what its sheet chose (once it does). */
    private fun holds(a: Activity, id: Int) {
        val field = a.findViewById<android.widget.TextView>(id)
        Start.idle(8000) { !field.text.isNullOrEmpty() }
        assertTrue("nothing chosen in ${a.resources.getResourceEntryName(id)}: ${Start.texts(a)}", !field.text.isNullOrEmpty())
    }

    /** Opens the request form from the card, fills type, specialty, provider and [reason], sends it and waits [until]. */
    private fun fillRequest(a: Activity, reason: String, until: () -> Boolean) {
        // The type and provider fields open their sheets once the form has loaded their choices.
        click(a, R.id.referrals_request_button) { listOf(R.id.text_referralType, R.id.text_referringProvider).all { a.findViewById<View>(it)?.hasOnClickListeners() == true } }
        click(a, R.id.text_referralType)
        ShadowDialog.getLatestDialog().let { Start.tap(laidOut(it.findViewById(R.id.list_options)).getChildAt(0).findViewById(R.id.radioButton)); it.findViewById<View>(R.id.text_done).performClick() }
        holds(a, R.id.text_referralType)
        click(a, R.id.text_specialty)
        ShadowDialog.getLatestDialog().let {
            it.findViewById<EditText>(R.id.locationInput_editText).setText("Cardiology"); Start.idle(8000) { it.findViewById<View>(R.id.recyclerView).isShown }
            it.findViewById<View>(R.id.doneTextView).performClick()
        }
        holds(a, R.id.text_specialty)
        click(a, R.id.text_referringProvider)
        ShadowDialog.getLatestDialog().let { tapRow(it.findViewById(R.id.list_options), 1); it.findViewById<View>(R.id.text_done).performClick() }
        holds(a, R.id.text_referringProvider)
        a.findViewById<EditText>(R.id.editText_reasonForReferral).setText(reason)
        Start.tap(a.findViewById(R.id.submitReferralRequest_button)); Start.idle(8000, until)
    }

    @Test
    fun aReferralRequestWithTypeSpecialtyProviderAndReasonIsSentAndConfirmed() {
        val a = careTab()
        fillRequest(a, "Chest pain on exertion") { "Referral request submitted" in Start.texts(a) }
        assertTrue(Start.texts(a).toString(), "Referral request submitted" in Start.texts(a))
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
        fillRequest(a, "") { a.findViewById<View>(R.id.reasonForReferral_error).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.reasonForReferral_error).visibility)
        assertNull(StubData.member("care", "PAT-1001").get("referralRequests"))
    }

    @Test
    fun theListShowsApprovedAndInReviewNewestFirstSortsByNameAndOpensADetail() {
        val a = careTab()
        click(a, R.id.view_all_referrals_button) { listed(a).size == 3 }
        assertEquals(listOf("Carmen Diaz", "Brian Okafor", "Ana Alvarez"), listed(a))
        laidOut(a.findViewById(R.id.content_recyclerView))
        Start.tapText(a.window.decorView, "Sort by: Newest to oldest")
        Start.idle(8000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().let { it.findViewById<View>(R.id.aToZ).performClick(); it.findViewById<View>(R.id.done_button).performClick() }
        Start.idle(8000) { listed(a).firstOrNull() == "Ana Alvarez" }
        assertEquals(listOf("Ana Alvarez", "Brian Okafor", "Carmen Diaz"), listed(a))
        tapRow(a.findViewById(R.id.content_recyclerView), 1) { "View letter" in Start.texts(a) }
        assertTrue(Start.texts(a).joinToString().contains("Downtown Clinic"))
        assertEquals(1, Start.texts(a).count { it == "View letter" })
        Start.tapText(a.window.decorView, "View letter")
        Start.idle(8000) { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals("application/pdf", shadowOf(a).nextStartedActivity.type)
    }

    @Test
    fun theDeniedTabShowsOnlyDeniedReferralsAndAnEmptyListSaysSo() {
        val a = careTab()
        click(a, R.id.view_all_referrals_button) { listed(a).size == 3 }
        a.findViewById<TabLayout>(R.id.content_tabLayout).getTabAt(1)!!.select()
        Start.idle(8000) { listed(a).size == 1 }
        assertEquals(listOf("Ana Alvarez"), listed(a))
        assertTrue(Start.texts(a).contains("Denied"))
        StubData.update { it.getAsJsonObject("care").getAsJsonObject("PAT-1001").add("referrals", JsonArray()) }
        a.onBackPressed(); Start.idle(8000) { a.findViewById<View>(R.id.view_all_referrals_button)?.isShown == true }
        click(a, R.id.view_all_referrals_button) { a.getString(R.string.referrals_you_have_no_active_referrals_to_view) in Start.texts(a) }
        assertTrue(a.getString(R.string.referrals_you_have_no_active_referrals_to_view) in Start.texts(a))
    }
}
