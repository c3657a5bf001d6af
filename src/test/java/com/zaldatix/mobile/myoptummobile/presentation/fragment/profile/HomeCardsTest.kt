/*
 * Signs in against the stub data and checks the home screen's cards: what they show and the
 * medicine detail one opens, the news card's dismissal both on screen and in the stub data, the
 * links a non-patient gets, and the explore cards that open billing, renewals and scheduling.
 * home() is the shared entry point; it waits for a text of the mental health claims card before
 * any test looks at the screen. views collects cards by type from the view tree, so a card can be
 * tapped without knowing its id.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleRegistry
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.SignIn
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment.BillingFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingActivity
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.MedicationsFragment
import com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.MedicineDetailActivity
import com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.presentation.view.MedicineCabinetRow
import com.zaldatix.stubserver.StubData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home screen's cards: app message, news, medicine cabinet, mental health claims. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class HomeCardsTest {
    /**
     * Two tests change the member record, one directly and one by expecting the app to write a
     * flag into it; the reset keeps those changes out of the tests that follow.
     */
    @After
    fun reset() = StubData.reset()

    /**
     * The wait here gives each test a home whose claims card has loaded.
     */
    private fun home(): Activity = SignIn.signIn().get().also { main ->
        Start.idle(6000) { Start.texts(main).contains("Desert Counseling Associates") }
    }

    @Test
    fun theCardsShowTheMembersRecordsAndAMedicineOpensItsDetail() {
        val main = home()
        val texts = Start.texts(main)
        assertTrue(texts.containsAll(listOf("Video visits are available seven days a week.",
            "Lisinopril 10 MG Oral Tablet", "Last filled on 04/01/26", "Desert Counseling Associates")))
        // The first medicine row in layout order is tapped. The started intent is checked to be
        // the detail screen before SignIn.open builds it, since nextStartedActivity takes the
        // intent off the queue.
        Start.tap(views<MedicineCabinetRow>(main.window.decorView).first())
        val detail = SignIn.open(shadowOf(main).nextStartedActivity.also {
            assertEquals(MedicineDetailActivity::class.java.name, it.component!!.className)
        }).get()
        assertTrue(Start.texts(detail).containsAll(listOf("Lisinopril 10 MG Oral Tablet", "2 refills left",
            "Last filled on 04/01/26 at Palm Street Pharmacy", "Rx #RX-778812", "10 MG, quantity 30")))
    }

    @Test
    fun dismissingTheNewsHidesItAndKeepsTheChoiceOnTheServer() {
        val main = home()
        // home() waits only for the claims card, so the news card's text is awaited separately.
        Start.idle(3000) { Start.texts(main).contains("Flu shots are here") }
        assertTrue(Start.texts(main).containsAll(listOf("Flu shots are here", "Walk-in flu shots are available at every clinic this season.")))
        Start.tap(main.findViewById<View>(R.id.closeButton))
        Start.idle(3000) { !Start.texts(main).contains("Flu shots are here") }
        assertFalse(Start.texts(main).contains("Flu shots are here"))
        // Hiding the card on screen and saving the choice are awaited separately: the test polls
        // the stub member's hcpNewsDismissed flag until it turns true.
        Start.idle(3000) { StubData.member("core", "PAT-1001").getAsJsonObject("configuration").getAsJsonObject("flagsAccepted").get("hcpNewsDismissed").asBoolean }
        assertTrue(StubData.member("core", "PAT-1001").getAsJsonObject("configuration").getAsJsonObject("flagsAccepted").get("hcpNewsDismissed").asBoolean)
    }

    @Test
    fun aNonPatientGetsTheRxAndBankCardsThatOpenTheirApps() {
        // The member is made a non-patient before signing in, so the home is built for that type;
        // home() and its wait for the claims card are not used.
        StubData.update { StubData.member("core", "PAT-1001").getAsJsonObject("configuration").getAsJsonObject("userType").addProperty("patient", false) }
        val main = SignIn.signIn().get()
        Start.tapId(main.window.decorView, R.id.gotoZaldatixRxLink)
        // The Rx link is expected to open the store page of the package id kept in the app's
        // strings.
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getString(R.string.zaldatix_rx_package_id),
            shadowOf(main).nextStartedActivity.dataString)
        Start.tap(main.findViewById<View>(R.id.gotoZaldatixBankLink))
        // Only the action of the bank link's intent is checked, not its target.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun theExploreCardsOpenTheBillsTheRenewalsAndScheduling() {
        val main = home() as AppCompatActivity
        // This observer count, taken before leaving the home, is the baseline; after going back
        // rebuilds the cards, an equal count shows the old cards' observers were removed.
        val observers = (main.lifecycle as LifecycleRegistry).observerCount
        // single() fails the test if the tree holds no billing card or more than one.
        Start.tap(views<BillPayCardView>(main.window.decorView).single().findViewById<View>(R.id.billing_cardView))
        Start.idle(3000) { main.supportFragmentManager.fragments.any { it is BillingFragment } }
        assertTrue(main.supportFragmentManager.fragments.any { it is BillingFragment })
        // Back returns to the home, and the wait for the renewals card to be shown marks the cards
        // rebuilt.
        main.onBackPressed()
        Start.idle(8000) { main.findViewById<View>(R.id.rxrenewals_cardView)?.isShown == true }
        assertEquals("The home's cards, built again, leave none of the old ones on the activity",
            observers, (main.lifecycle as LifecycleRegistry).observerCount)
        Start.tap(views<RxRenewalsCardView>(main.window.decorView).single().findViewById<View>(R.id.rxrenewals_cardView))
        Start.idle(8000) { main.supportFragmentManager.fragments.any { it is MedicationsFragment } }
        assertTrue(main.supportFragmentManager.fragments.any { it is MedicationsFragment })
        main.onBackPressed()
        Start.idle(8000) { main.findViewById<View>(R.id.schedule_appt_card)?.isShown == true }
        Start.tap(views<ScheduleAppointmentHomeCardView>(main.window.decorView).single().findViewById<View>(R.id.schedule_appt_card))
        // Scheduling is its own activity, so only the started intent's class is checked.
        assertEquals(CareSchedulingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /**
     * The reified form only turns T into its Class for the function below.
     */
    private inline fun <reified T : View> views(v: View): List<T> = views(v, T::class.java)

    /**
     * Searches the tree depth first in child order; a matching view is returned without looking
     * inside it, and a view that neither matches nor is a ViewGroup adds nothing.
     */
    private fun <T : View> views(v: View, type: Class<T>): List<T> = if (type.isInstance(v)) listOf(type.cast(v)!!)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), type) } } ?: emptyList()
}
