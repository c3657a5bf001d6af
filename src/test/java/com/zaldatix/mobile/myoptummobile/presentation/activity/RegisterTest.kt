/*
 * Launches the start screen, taps the register link and accepts the dialog that follows. It then
 * opens the activity the login screen started through SignIn.open, and reads the data URI of the
 * activity that one starts in turn. The test checks the URI's host and path, then fetches the page
 * through SignIn.fetch and looks for "Register" in its body.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.SignIn
import com.zaldatix.mobile.myoptummobile.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The register link opens the registration page in a Custom Tab. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    @Test
    fun theRegisterLinkOpensTheRegistrationPage() {
        val login = Start.launch().get()
        Start.tap(login.findViewById(R.id.login_landing_register_link))
        Start.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        // The login screen starts its activity only after the dialog is accepted, so the test
        // waits for one to be queued; nextStartedActivityForResult would otherwise find nothing to
        // return.
        Start.idle(8000) { shadowOf(login).peekNextStartedActivity() != null }
        val auth = SignIn.open(shadowOf(login).nextStartedActivityForResult.intent)
        val page = shadowOf(auth.get()).nextStartedActivity.data!!
        assertEquals("identity.example", page.host)
        assertEquals("/rt/register/mom/", page.path)
        assertTrue(SignIn.fetch(page.toString()).body!!.string().contains("Register"))
    }
}
