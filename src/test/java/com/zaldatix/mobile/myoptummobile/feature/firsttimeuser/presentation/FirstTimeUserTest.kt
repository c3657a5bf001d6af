/*
 * Runs one first-time setup against the stub server, from sign-in to the main screen. It sets
 * completedFirstTimeUser to false so sign-in routes to FirstTimeUserActivity. It renders the
 * prefilled phone field into a bitmap to check its background, enters new contact details and
 * submits. It then waits for the next activity and checks that the server records now hold the new
 * address and the completed flag. Native graphics mode is what makes the drawn pixels real.
 */
package com.zaldatix.mobile.myoptummobile.feature.firsttimeuser.presentation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.widget.EditText
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.SignIn
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.presentation.activity.NavigationBarActivity
import com.zaldatix.stubserver.StubData
import com.zaldatix.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A patient who has not finished the first-time setup gives the contact information, then enters the app. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FirstTimeUserTest {
    /**
     * Reads the records fresh on every call, so after the submit it sees what the server stored.
     */
    private fun records() = StubData.section("core")[StubData.signedInMember()].asJsonObject

    @After
    fun resetRecords() = StubData.reset()

    @Test
    fun theContactInformationIsSavedAndTheAppOpens() {
        // The server is started before launch so the sign-in calls have something to answer them.
        StubServer.start()
        // With the flag false, sign-in leads to the first-time screen instead of the main one.
        StubData.update { records()["configuration"].asJsonObject["flagsAccepted"].asJsonObject.addProperty("completedFirstTimeUser", false) }
        val screen = SignIn.open(SignIn.webSignIn(Start.launch().get())).get()
        assertTrue(screen is FirstTimeUserActivity)
        // the prefilled number sits on a light tint, readable
        val phone = screen.findViewById<EditText>(R.id.phone)!!
        // The pixel 4 px from the right edge at mid-height lies away from the left-aligned number,
        // so it samples the field's tint, not the text.
        val tint = Bitmap.createBitmap(phone.width, phone.height, Bitmap.Config.ARGB_8888).also { phone.draw(Canvas(it)) }.getPixel(phone.width - 4, phone.height / 2)
        // The phone must be prefilled, and each channel of the tint must be above 220 of 255, for
        // example 240/240/245.
        assertTrue(phone.text.isNotEmpty() && listOf(Color.red(tint), Color.green(tint), Color.blue(tint)).all { it > 220 })
        screen.findViewById<EditText>(R.id.email)!!.setText("dana.new@mail.example")
        screen.findViewById<EditText>(R.id.phone)!!.setText("602-555-0147")
        Start.tap(screen.findViewById(R.id.submit_button))
        // peek leaves the intent in place, so the next line's nextStartedActivity can still take
        // it.
        Start.idle(8000) { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(NavigationBarActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals("dana.new@mail.example", records()["patientProfile"].asJsonObject["primaryEmail"].asString)
        // The submit must also mark the first-time setup as completed in the member's
        // configuration.
        assertTrue(records()["configuration"].asJsonObject["flagsAccepted"].asJsonObject["completedFirstTimeUser"].asBoolean)
    }
}
