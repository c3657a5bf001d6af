/*
 * Checks the first-time contact form's e-mail validation and how the form is prefilled. Each test
 * points the stub records at a member who has not finished setup, then signs in through the web
 * sign-in so the app opens the form, and reads its views. The first test feeds three rejected
 * addresses in turn, then checks that no screen opened and that the stored address is unchanged.
 * The second test drops the mobile number from the profile before signing in. Records are reset
 * after each test.
 */
package com.zaldatix.mobile.myoptummobile.feature.firsttimeuser.presentation

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.SignIn
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.stubserver.StubData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The first-time form's e-mail check (over 40 characters, invalid, accented); PAT-1002 has not finished the first-time setup. */
@RunWith(RobolectricTestRunner::class)
class FirstTimeUserContactInfoFragmentTest {
    /**
     * Restores the stub records so the signed-in member and the edited profile do not carry over
     * into other tests in the same run.
     */
    @After
    fun reset() = StubData.reset()

    @Test
    fun anInvalidOrAccentedEmailKeepsTheFormAndSaysWhy() {
        // Must run before Start.launch, because sign-in reads which member is signed in.
        StubData.update { it.addProperty("signedInMember", "PAT-1002") }
        val form = SignIn.open(SignIn.webSignIn(Start.launch().get())).get()
        val error = form.findViewById<TextView>(R.id.email_error)
        // There are three cases: a missing domain, a 44-character local part (57 characters in all
        // with the domain), and an accented letter. The accented case expects a different message
        // resource from the first two.
        for ((email, message) in listOf("jo.chen@" to R.string.moretab_provide_email_like_example, "j".repeat(44) + "@mail.example" to R.string.moretab_provide_email_like_example, "jó@mail.example" to R.string.accented_char_error_msg)) {
            form.findViewById<EditText>(R.id.email).setText(email)
            Start.tap(form.findViewById(R.id.submit_button))
            // Waiting for the exact message, not only visibility, separates the accented-character
            // message from the one the earlier cases left showing.
            Start.idle(8000) { error.isShown && error.text.toString() == form.getString(message) }
            assertEquals(View.VISIBLE, error.visibility)
            assertEquals(form.getString(message), error.text.toString())
        }
        // No started activity means the form stayed open after each rejection.
        assertNull(shadowOf(form).nextStartedActivity)
        // The profile still holds its earlier address, so none of the rejected inputs reached the
        // records.
        assertEquals("jo.chen@mail.example", StubData.member("core", "PAT-1002").getAsJsonObject("patientProfile").get("primaryEmail").asString)
    }

    @Test
    fun aProfileWithoutAMobileNumberOpensTheFormWithThePhoneEmpty() {
        // The phone is removed inside the update, before launch, so the form is built from a
        // profile with no mobilePhone key.
        StubData.update {
            it.addProperty("signedInMember", "PAT-1002")
            StubData.member("core", "PAT-1002").getAsJsonObject("patientProfile").remove("mobilePhone")
        }
        val form = SignIn.open(SignIn.webSignIn(Start.launch().get())).get()
        // A missing number shows as empty text, and the e-mail field is still prefilled.
        assertEquals("", form.findViewById<EditText>(R.id.phone).text.toString())
        assertEquals("jo.chen@mail.example", form.findViewById<EditText>(R.id.email).text.toString())
    }
}
