/*
 * Drives the communication-preference and contact-information screens after signing in, editing
 * the stub member's records through StubData, which the After hook resets. preferences() signs in
 * first and opens CommunicationPreferenceActivity from an explicit intent, so each later screen
 * opens in a signed-in app. The tests switch pharmacy care information to paperless through the
 * legal agreement dialog, save a work phone number once it validates, and keep the email dialog's
 * OK button disabled when no address is stored. Results are checked on screen and through
 * EpmpRepository after reloading the preferences.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity.settings

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.SignIn
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.data.repository.EpmpRepository.DeliveryPreference
import com.zaldatix.mobile.myoptummobile.data.repository.EpmpRepository.TelephoneNumberType
import com.zaldatix.mobile.myoptummobile.presentation.App
import com.zaldatix.stubserver.StubData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The settings screens, from CommunicationPreferenceActivity's manifest entry after signing in. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @After
    fun reset() = StubData.reset()

    /**
     * The controller signIn returns is dropped; only the signed-in state it leaves is needed, and
     * the preferences screen is opened fresh.
     */
    private fun preferences(): Activity {
        SignIn.signIn()
        val app = RuntimeEnvironment.getApplication()
        return SignIn.open(Intent(app, CommunicationPreferenceActivity::class.java)).get()
    }

    /**
     * findViewById gives a platform type here, so an id missing from the layout throws when its
     * text is read instead of yielding null.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun goingPaperlessAfterTheAgreementIsStoredAndShown() {
        val list = preferences()
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.row_pharmacy).visibility)
        assertEquals(View.GONE, list.findViewById<View>(R.id.row_benefits).visibility)
        Start.tap(list.findViewById(R.id.row_pharmacy))
        val intent = shadowOf(list).nextStartedActivity
        // The tapped row hands its DeliveryPreference to the next screen as the serializable
        // "preference" extra, and that intent is opened unchanged below.
        assertEquals(DeliveryPreference.PHARMACY_CARE_INFORMATION, intent.getSerializableExtra("preference"))

        val delivery = SignIn.open(intent).get() as FragmentActivity
        assertTrue(delivery.text(R.id.communication_preference_delivery_value).startsWith("Mail"))
        Start.tap(delivery.findViewById(R.id.white_background))
        // Taps the choice at index 1, the second row of the dialog's list. The waits that follow
        // show that this choice leads through the agreement to Paperless.
        Start.tap((ShadowDialog.getLatestDialog() as AlertDialog).listView.getChildAt(1))
        // The agreement fragment is added only after the choice, so the test waits for it before
        // single(), which throws if there are no matches or several.
        Start.idle(5000) { delivery.supportFragmentManager.fragments.any { it is EpmpLegalAgreementDialogFragment } }
        val agreement = delivery.supportFragmentManager.fragments.filterIsInstance<EpmpLegalAgreementDialogFragment>().single()
        Start.tap(agreement.requireView().findViewById(R.id.epmp_accept))
        Start.idle(4000) { delivery.text(R.id.communication_preference_delivery_value).startsWith("Paperless") }

        assertEquals("Paperless\ndana.rivera@mail.example", delivery.text(R.id.communication_preference_delivery_value))
        val repository = (delivery.application as App).applicationComponent.epmpRepository
        // If reloadUserPreferences returns null, the let yields null and the comparison with true
        // fails. The assertion therefore checks that the reload succeeded and that the stored
        // preference is paperless.
        assertEquals(true, repository.reloadUserPreferences()?.let { repository.isDeliveryPreferencePaperless(DeliveryPreference.PHARMACY_CARE_INFORMATION) })
    }

    @Test
    fun aPhoneNumberTypedIsSavedAndAShortOneCannotBeSent() {
        val app = RuntimeEnvironment.getApplication()
        val email = "dana.rivera.at.a.longer.address@mail.example"
        // Stores a long address in the first electronic contact item of PAT-1001's "more" record
        // before any screen loads, so the layout check has a long value to place.
        StubData.update { StubData.member("more", "PAT-1001").getAsJsonObject("userPreferences").getAsJsonArray("electronicContactItems")[0].asJsonObject.addProperty("electronicAddress", email) }
        preferences()
        val contact = SignIn.open(Intent(app, ContactInformationActivity::class.java)).get()
        // a long e-mail address stands under its label, inside its row
        val label = contact.findViewById<TextView>(R.id.row_email_address)
        val value = contact.findViewById<TextView>(R.id.value_email_address)
        assertEquals(email, value.text.toString())
        // The value must start at least one text size below the label's padded top and end within
        // the label's bottom. For example, with label top 100, padding 16 and text size 14, the
        // value's top must be at least 130.
        assertTrue(value.top >= label.top + label.paddingTop + label.textSize && value.bottom <= label.bottom)
        assertEquals("6025550170", contact.text(R.id.value_home_phone))
        assertEquals("Not specified", contact.text(R.id.value_work_phone))

        Start.tap(contact.findViewById(R.id.row_work_phone))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val field = dialog.findViewById<TextView>(R.id.dialog_edit_text_phone)!!
        // the prefill is the "Not specified" label, which OK may not send
        assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled)
        // "555-1234" holds seven digits and leaves OK disabled with the error shown; the ten-digit
        // "(602) 555-0199" below enables it.
        field.text = "555-1234"
        assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled)
        assertEquals("Please enter a valid phone number", field.error.toString())
        field.text = "(602) 555-0199"
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled)
        Start.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        // Waiting for the row to change from "Not specified" lets the save finish before the
        // repository is reloaded and read.
        Start.idle(4000) { contact.text(R.id.value_work_phone) != "Not specified" }

        assertEquals("(602) 555-0199", contact.text(R.id.value_work_phone))
        val repository = (app as App).applicationComponent.epmpRepository
        repository.reloadUserPreferences()
        assertEquals("(602) 555-0199", repository.getPhoneNumber(TelephoneNumberType.WORK))
        // Saving a work number leaves MOBILE as the primary number type.
        assertEquals(TelephoneNumberType.MOBILE, repository.getPrimaryNumberType())
    }

    @Test
    fun withNoStoredEmailTheDialogCannotSendItsPlaceholder() {
        // With an empty stored address, the screen and the dialog both show the "Not specified"
        // label, which OK must not be able to send.
        StubData.update { StubData.member("more", "PAT-1001").getAsJsonObject("userPreferences").getAsJsonArray("electronicContactItems")[0].asJsonObject.addProperty("electronicAddress", "") }
        preferences()
        val contact = SignIn.open(Intent(RuntimeEnvironment.getApplication(), ContactInformationActivity::class.java)).get()
        assertEquals("Not specified", contact.text(R.id.value_email_address))
        Start.tap(contact.findViewById(R.id.row_email_address))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Not specified", dialog.findViewById<TextView>(R.id.dialog_edit_text_email)!!.text.toString())
        assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled)
    }
}
