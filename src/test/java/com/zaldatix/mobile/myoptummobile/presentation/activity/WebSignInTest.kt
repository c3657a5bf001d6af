/*
 * Covers both outcomes of the web sign-in. A full sign-in must leave "at-" and "rt-" tokens of
 * type Bearer in cache storage, and the same refresh token in CryptoDataManager. It must also load
 * PAT-1001's configuration and mark the user as logged in. A redirect whose code was never issued
 * must start no activity, show an error dialog and leave the stored access token empty.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity

import com.zaldatix.mcoe.login.authentication.Credentials
import com.zaldatix.mcoe.login.security.CryptoDataManager
import com.zaldatix.mobile.myoptummobile.SignIn
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.presentation.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WebSignInTest {
    /**
     * A getter, so each read fetches the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun signInExchangesTheCodeLoadsTheConfigurationAndOpensTheMainScreen() {
        val main = SignIn.signIn().get()
        assertTrue(main is NavigationBarActivity)
        val component = app.applicationComponent
        val tokens = Credentials.fromStorage(component.cacheStorage)
        assertTrue(tokens.accessToken.startsWith("at-") && tokens.refreshToken.startsWith("rt-"))
        assertEquals("Bearer", tokens.tokenType)
        // Equal refresh tokens in the cache storage and the crypto store show that one sign-in
        // wrote both.
        assertEquals(tokens.refreshToken, CryptoDataManager(app).getCredentials().refreshToken)
        assertEquals("PAT-1001", component.configRepository.userConfig!!.demographics.mrn)
        assertTrue(component.sharedPreferenceDataStore.isLoggedIn)
    }

    @Test
    fun aRefusedCodeKeepsTheSignInScreenAndShowsTheError() {
        val login = Start.launch().get()
        // The lambda rewrites the redirect URL. The regex replaces the code parameter's value up
        // to the next "&" or the end, so "…?code=abc&state=x" becomes "…?code=not-issued&state=x".
        val next = SignIn.webSignIn(login, 2000) { it.replace(Regex("code=[^&]+"), "code=not-issued") }
        Start.idle(8000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(null, next.component)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("", Credentials.fromStorage(app.applicationComponent.cacheStorage).accessToken)
    }
}
