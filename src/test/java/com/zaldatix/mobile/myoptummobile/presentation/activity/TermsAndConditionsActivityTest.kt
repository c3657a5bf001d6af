/*
 * Two tests share the stub server's member records through StubData, and the After hook resets
 * them. The first clears the completedFirstTimeUser flag, signs in through the web flow and taps
 * accept on a freshly built terms screen. It expects NavigationBarActivity next and the flag
 * stored as true. The second opens the privacy policy viewer from the signed-in main screen and
 * checks the HTML its WebView was given.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity

import android.view.View
import android.webkit.WebView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.SignIn
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.stubserver.StubData
import com.zaldatix.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Accepting the terms, and the legal document viewer. */
@RunWith(RobolectricTestRunner::class)
class TermsAndConditionsActivityTest {
    /**
     * Reads the signed-in member's flagsAccepted object from the core section each time it is
     * called, so a later call sees the value as it stands after accepting, not a copy from before.
     */
    private fun flags() = StubData.section("core")[StubData.signedInMember()].asJsonObject["configuration"]
        .asJsonObject["flagsAccepted"].asJsonObject

    @After
    fun resetRecords() = StubData.reset()

    @Test
    fun acceptingPostsTheTermsAndOpensTheMainScreen() {
        StubServer.start()
        // Starting from false means the final assertion passes only if accepting the terms writes
        // the flag as true.
        StubData.update { flags().addProperty("completedFirstTimeUser", false) }
        SignIn.webSignIn(Start.launch().get())
        val terms = Robolectric.buildActivity(TermsAndConditionsActivity::class.java).setup().get()
        Start.tap(terms.findViewById(R.id.primaryRightActionTextView))
        Start.idle(5000) { shadowOf(terms).peekNextStartedActivity() != null }
        assertEquals(NavigationBarActivity::class.java.name, shadowOf(terms).nextStartedActivity.component!!.className)
        assertTrue(flags()["completedFirstTimeUser"].asBoolean)
    }

    @Test
    fun theLegalDocumentViewerShowsTheDocument() {
        val main = SignIn.signIn().get()
        LegalDocumentActivity.launchLegalDocumentDetails(main, "privacyPolicy")
        val viewer = SignIn.open(shadowOf(main).nextStartedActivity).get()
        val web = viewer.findViewById<WebView>(R.id.legalWebView)!!
        // The WebView turns VISIBLE only once the document has arrived, so lastLoadData is read
        // after that wait rather than straight after launch.
        Start.idle(5000) { web.visibility == View.VISIBLE }
        assertTrue(shadowOf(web).lastLoadData.data.contains("Privacy Policy"))
    }
}
