/*
 * Robolectric tests of the More tab for a patient and for a non-patient, plus the helpers the
 * other More tests share. more signs in and waits for either menu fragment to show, shown reads
 * the fragment in the main frame container, and open taps a row and returns the fragment shown
 * after an optional wait. The stub data is reset after each test because a test may change the
 * member's user type.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonPrimitive
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.SignIn
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.presentation.App
import com.zaldatix.mobile.myoptummobile.presentation.activity.WebLoginActivity
import com.zaldatix.mobile.myoptummobile.presentation.activity.settings.CommunicationPreferenceActivity
import com.zaldatix.mobile.myoptummobile.presentation.activity.settings.ContactInformationActivity
import com.zaldatix.mobile.myoptummobile.presentation.activity.settings.ContactUsNonPatientActivity
import com.zaldatix.stubserver.StubData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The More tab from the program's start: the menu for patients and for non-patients (and their contact-us screen). */
@RunWith(RobolectricTestRunner::class)
class MoreTest {
    @After
    fun reset() = StubData.reset()

    companion object {
        /** Signs in and opens the More tab; returns the main screen. */
        fun more(): FragmentActivity {
            val main = SignIn.signIn().get() as FragmentActivity
            Start.tap(main.findViewById(R.id.navigation_more))
            // Either fragment counts, because which menu appears depends on the member's user
            // type; its view must also be shown.
            Start.idle(8000) { shown(main).let { (it is MoreFragment || it is MoreNonPatientFragment) && it.view?.isShown == true } }
            return main
        }

        // Returns null while the frame container holds no fragment.
        fun shown(main: FragmentActivity): Fragment? = main.supportFragmentManager.findFragmentById(R.id.frame_container)

        /** Taps a row of the screen shown as a finger does, once it shows, and waits for the next screen. */
        fun open(main: FragmentActivity, row: Int, until: () -> Boolean = { true }): Fragment? {
            // The tap waits up to 4000 for the row to appear in the current screen's views.
            Start.tapId(main.window.decorView, row, 4000)
            Start.idle(4000, until)
            return shown(main)
        }
    }

    @Test
    fun thePatientMenuOpensThePrivacyPolicyAndSignsOut() {
        val main = more()
        assertTrue(shown(main) is MoreFragment)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.patientInformation_constraintLayout).visibility)
        assertEquals("Preferred pharmacies", main.findViewById<TextView>(R.id.preferred_pharmacies_textView).text.toString())

        Start.tap(main.findViewById(R.id.privacyPolicy_constraintLayout))
        // The privacy policy opens as an external ACTION_VIEW intent on the policy URL, not inside
        // the app.
        val browser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(main.getString(R.string.url_privacy_policy), browser.dataString)

        Start.tap(main.findViewById(R.id.signOut_constraintLayout))
        // Sign-out starts the login activity through a separate step, so the test waits for a
        // started activity before taking it off the queue.
        Start.idle(5000) { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(WebLoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The stored login flag is cleared as well, so starting again would not skip login.
        assertFalse((main.application as App).applicationComponent.sharedPreferenceDataStore.isLoggedIn)
    }

    @Test
    fun aNonPatientGetsTheShortMenuAndItsContactUsScreen() {
        // The user-type flags are flipped before signing in, so more shows the non-patient menu.
        StubData.update { root ->
            root.getAsJsonObject("core").getAsJsonObject("PAT-1001").getAsJsonObject("configuration")
                .getAsJsonObject("userType").apply { add("patient", JsonPrimitive(false)); add("nonPatient", JsonPrimitive(true)) }
        }
        val main = more()
        assertTrue(shown(main) is MoreNonPatientFragment)
        Start.tap(main.findViewById(R.id.contactInformation_constraintLayout))
        assertEquals(ContactInformationActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        Start.tap(main.findViewById(R.id.preferences_constraintLayout))
        assertEquals(CommunicationPreferenceActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        Start.tap(main.findViewById(R.id.contactUs_constraintLayout))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ContactUsNonPatientActivity::class.java.name, intent.component!!.className)
        // The captured intent is started as a real activity, so the contact-us screen is tested by
        // itself.
        val contact = SignIn.open(intent).get()
        val number = contact.findViewById<TextView>(R.id.app_related_questions_phone).text.toString()
        // A dialer is registered for the exact tel: URI built from the number shown. The dial
        // intent then resolves to an activity during the test.
        val dialer = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "dialer.example"; name = "Dialer" } }
        shadowOf(contact.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)), dialer)
        Start.tap(contact.findViewById(R.id.app_related_questions_phone))
        val dial = shadowOf(contact).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial intent carries the number shown on screen as a tel: URI.
        assertEquals("tel:1-800-555-0111", dial.dataString)
    }
}
