package com.zaldatix.mobile.myoptummobile.presentation.fragment.care

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Referrals from the care tab's referrals card, on the signed-in member's referral records. */
@RunWith(RobolectricTestRunner::class)
class ReferralsTest {
    @After
    fun resetRecords() = StubData.reset()

    private fun careTab(screen: ActivityController<Activity> = SignIn.signIn()): Activity = screen.get().also {
        Start.tap(it.findViewById(R.id.navigation_care))
        Start.idle(8000) { it.findViewById<View>(R.id.view_all_referrals_button)?.isShown == true }
    }

    /** Taps [id] as a finger does and waits [until] what it opens is there (by default a sheet). */
    private fun click(a: Activity, id: Int, until: () -> Boolean = { ShadowDialog.getLatestDialog()?.isShowing == true }) =
        Start.tap(a.findViewById(id)).also { Start.idle(8000, until) }

    /** The window of the sheet on top. */
    private fun sheet() = ShadowDialog.getLatestDialog().window!!.decorView

    /**
     * The names of the referral list on screen in order, read over its whole length as a user scrolling through it
     * would: the list is laid out at its full height for the reading, then asked to lay itself out again in its area.
     */
    private fun listed(a: Activity): List<String> {
        val list = a.findViewById<RecyclerView>(R.id.content_recyclerView) ?: return emptyList()
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width.coerceAtLeast(320), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(list.left, list.top, list.left + list.measuredWidth, list.top + list.measuredHeight)
        return Start.texts(a).filter { it in setOf("Ana Alvarez", "Brian Okafor", "Carmen Diaz") }.also { list.requestLayout() }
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
        // Each sheet reads its title between Cancel and Done at its top, then its options.
        click(a, R.id.text_referralType)
        assertEquals(listOf("Cancel", "Referral type", "Done", "Specialist"), Start.texts(sheet()).take(4))
        Start.tapText(sheet(), "Specialist"); Start.tapText(sheet(), "Done")
        holds(a, R.id.text_referralType)
        click(a, R.id.text_specialty)
        assertEquals(listOf("Cancel", "Specialty", "Done"), Start.texts(sheet()).take(3))
        sheet().findViewById<EditText>(R.id.locationInput_editText).setText("Cardiology"); Start.idle(8000) { sheet().findViewById<View>(R.id.recyclerView).isShown }
        Start.tapText(sheet(), "Done")
        holds(a, R.id.text_specialty)
        click(a, R.id.text_referringProvider)
        assertEquals(listOf("Cancel", "Referring provider", "Done", "Ana Alvarez", "Brian Okafor"), Start.texts(sheet()).take(5))
        Start.tapText(sheet(), "Brian Okafor"); Start.tapText(sheet(), "Done")
        holds(a, R.id.text_referringProvider)
        a.findViewById<EditText>(R.id.editText_reasonForReferral).setText(reason)
        // The clock runs while the request goes out, as on a phone: a snackbar an earlier test left in the app-wide
        // snackbar queue slides away, and the confirmation's own can show.
        Start.tap(a.findViewById(R.id.submitReferralRequest_button))
        Start.idle(8000) { Start.pass(20); until() }
    }

    @Test
    fun aReferralRequestWithTypeSpecialtyProviderAndReasonIsSentAndConfirmed() {
        val a = careTab()
        fillRequest(a, "Chest pain on exertion") { "Referral request submitted" in Start.texts(a) }
        assertTrue(Start.texts(a).toString(), "Referral request submitted" in Start.texts(a))
        val sent = StubData.member("care", "PAT-1001").getAsJsonArray("referralRequests")[0].asJsonObject
        assertEquals(listOf("Specialist", "Cardiology", "1467500002", "Chest pain on exertion"),
            listOf("referralType", "specialty", "providerNpi", "reasonForReferral").map { sent[it].asString })
        Start.tap(a.findViewById(R.id.closeButton_ImageView))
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
        // A row reads its name, then its referral ID, date and status.
        Start.texts(a).let { assertEquals(listOf("Carmen Diaz", "Referral ID: REF-5002", "NOV 20, 2026", "In review"), it.subList(it.indexOf("Carmen Diaz"), it.indexOf("Carmen Diaz") + 4)) }
        Start.tapText(a.window.decorView, "Sort by: Newest to oldest")
        Start.idle(8000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The sheet's title sits between Cancel and Done; its last option is in a finger's reach.
        assertEquals(listOf("Cancel", "Sort by", "Done", "Newest to oldest"), Start.texts(sheet()).take(4))
        Start.tapText(sheet(), "In review first"); Start.tapText(sheet(), "A to Z"); Start.tapText(sheet(), "Done")
        Start.idle(8000) { listed(a).firstOrNull() == "Ana Alvarez" }
        assertEquals(listOf("Ana Alvarez", "Brian Okafor", "Carmen Diaz"), listed(a))
        // Approved first lists the approved ones, then the one in review, and no denied referral.
        Start.tapText(a.window.decorView, "Sort by: A to Z")
        Start.idle(8000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        Start.tapText(sheet(), "Approved first"); Start.tapText(sheet(), "Done")
        Start.idle(8000) { "Sort by: Approved first" in Start.texts(a) }
        assertEquals(listOf("Ana Alvarez", "Brian Okafor", "Carmen Diaz"), listed(a))
        Start.tapText(a.window.decorView, "Ana Alvarez"); Start.idle(8000) { "View letter" in Start.texts(a) }
        assertTrue(Start.texts(a).joinToString().contains("Downtown Clinic"))
        // A tap on the address hands the whole address, street and city, to the phone's maps app.
        val maps = ComponentName("maps", "Maps")
        shadowOf(a.packageManager).addActivityIfNotPresent(maps)
        shadowOf(a.packageManager).addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("geo") })
        Start.tap(a.findViewById(R.id.address1_textView))
        assertEquals("0,0?q=250 Hill St, Los Angeles, CA 90013", shadowOf(a).nextStartedActivity?.data?.schemeSpecificPart)
        assertEquals(1, Start.texts(a).count { it == "View letter" })
        Start.tapText(a.window.decorView, "View letter")
        Start.idle(8000) { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals("application/pdf", shadowOf(a).nextStartedActivity.type)
    }

    @Test
    fun aReferralDetailLeftAndReturnedToStillShowsOneMap() {
        val screen = SignIn.signIn()
        val a = careTab(screen)
        click(a, R.id.view_all_referrals_button) { listed(a).size == 3 }
        Start.tapText(a.window.decorView, "Carmen Diaz"); Start.idle(8000) { "9 Ocean Ave" in Start.texts(a) }
        val map = a.findViewById<ViewGroup>(R.id.address_mapView)
        val shown = Start.texts(map)
        // The user goes to the home screen and comes back, twice: the map area shows what it showed
        // (here, without Google Play services, the map's one notice).
        repeat(2) { screen.pause().stop(); screen.restart().start().resume(); Start.idle(1000) }
        assertEquals(1, map.childCount)
        assertEquals(shown, Start.texts(map))
    }

    @Test
    fun theDeniedTabShowsOnlyDeniedReferralsAndAnEmptyListSaysSo() {
        val a = careTab()
        click(a, R.id.view_all_referrals_button) { listed(a).size == 3 }
        Start.tapText(a.window.decorView, "Denied")
        Start.idle(8000) { listed(a).size == 1 }
        assertEquals(listOf("Ana Alvarez"), listed(a))
        assertTrue(Start.texts(a).contains("Denied"))
        StubData.update { it.getAsJsonObject("care").getAsJsonObject("PAT-1001").add("referrals", JsonArray()) }
        a.onBackPressed(); Start.idle(8000) { a.findViewById<View>(R.id.view_all_referrals_button)?.isShown == true }
        click(a, R.id.view_all_referrals_button) { a.getString(R.string.referrals_you_have_no_active_referrals_to_view) in Start.texts(a) }
        assertTrue(a.getString(R.string.referrals_you_have_no_active_referrals_to_view) in Start.texts(a))
    }
}
