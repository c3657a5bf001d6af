/*
 * Adds a "5.8.1" entry to the stub server's Android versioning table, copied from its "*" entry,
 * and then launches the login screen. The test waits for the update dialog and checks that its
 * positive button reads "Update now". Tapping it must start an activity for the
 * com.android.vending package. A web sign-in afterwards must start no component, and the dialog
 * must stay up.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.zaldatix.mobile.myoptummobile.SignIn
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.stubserver.StubData
import com.zaldatix.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The version check on the sign-in screen. */
@RunWith(RobolectricTestRunner::class)
class VersionCheckTest {
    @After
    fun resetRecords() = StubData.reset()

    @Test
    fun aRequiredUpdateShowsTheUpdateDialogAndStopsSignIn() {
        StubServer.start()
        StubData.update { root ->
            val android = root["core"].asJsonObject["shared"].asJsonObject["versioning"].asJsonObject["AND"].asJsonObject
            // deepCopy gives the new key its own JSON tree; adding the same element under two keys
            // would let an edit to one change the other.
            android.add("5.8.1", android["*"].deepCopy())
        }
        val login = Start.launch().get()
        Start.idle(5000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val update = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Update now", update.text.toString())
        Start.tap(update)
        Start.idle(8000) { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals("com.android.vending", shadowOf(login).nextStartedActivity.`package`)

        // A null component means the web sign-in started no explicit activity, so the update
        // dialog still blocks the way in.
        assertNull(SignIn.webSignIn(login).component)
        assertTrue(dialog.isShowing)
    }
}
