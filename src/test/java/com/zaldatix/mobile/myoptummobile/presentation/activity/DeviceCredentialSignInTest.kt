/*
 * Tests signing in with the device lock screen on a device whose keyguard is set as secure through
 * Robolectric's shadow. answerLockScreen opens the sign-in activity, answers the lock-screen
 * prompt with a chosen result, and waits for the next activity to start. The tests then check
 * where sign-in leads, the tokens stored in the app's cache storage, and whether the fingerprint
 * row stays visible. They start either from a real sign-in or from credentials saved through
 * LockscreenManager.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zaldatix.mcoe.login.authentication.Credentials
import com.zaldatix.mcoe.login.security.CryptoDataManager
import com.zaldatix.mcoe.login.security.LockscreenManager
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.SignIn
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.presentation.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Sign-in with the device credential (the lock screen) and its toggle; Robolectric's keyguard plays the device. */
@RunWith(RobolectricTestRunner::class)
class DeviceCredentialSignInTest {
    /**
     * Read from Robolectric on each use and cast to App to reach its application component.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    /**
     * Both the device-secure and the keyguard-secure flags are set.
     */
    private fun secureDevice() {
        val keyguard = shadowOf(app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager)
        keyguard.setIsDeviceSecure(true)
        keyguard.setIsKeyguardSecure(true)
    }

    /** Opens the sign-in screen on the secured device and answers the lock screen it asks for. */
    private fun answerLockScreen(result: Int = Activity.RESULT_OK, wait: Long = 8000): Activity {
        secureDevice()
        val login = Start.launch().get()
        // The lock-screen prompt, started for a result.
        val prompt = shadowOf(login).nextStartedActivityForResult
        // Removes the same prompt from the plain queue of started activities, so the peek below
        // only sees what starts after the answer.
        shadowOf(login).nextStartedActivity
        // The prompt must be started with request code 213.
        assertEquals(213, prompt.requestCode)
        // Delivers [result] to the sign-in activity as the answer from the prompt.
        shadowOf(login).receiveResult(prompt.intent, result, null)
        // A [wait] of 0 is used where nothing is expected to start.
        Start.idle(wait) { shadowOf(login).peekNextStartedActivity() != null }
        return login
    }

    @Test
    fun theStoredSignInRefreshesItsTokensAndOpensTheMainScreen() {
        // Signs in first, so credentials are stored before the sign-in screen opens.
        SignIn.signIn()
        val before = Credentials.fromStorage(app.applicationComponent.cacheStorage)
        val login = answerLockScreen()
        assertEquals(NavigationBarActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        val after = Credentials.fromStorage(app.applicationComponent.cacheStorage)
        // The refresh issues a new access token but keeps the same refresh token.
        assertNotEquals(before.accessToken, after.accessToken)
        assertEquals(before.refreshToken, after.refreshToken)
    }

    @Test
    fun aRefusedRefreshDropsTheStoredSignIn() {
        Start.launch()
        // Stores credentials whose refresh token the stub server does not know.
        LockscreenManager(app).saveCredentials(Credentials(accessToken = "at-old", refreshToken = "rt-unknown"))
        val login = answerLockScreen(wait = 0)
        // Waits until the stored credentials are no longer valid and the fingerprint row is
        // hidden.
        Start.idle(8000) { !CryptoDataManager(app).hasValidCredentials() && login.findViewById<View>(R.id.login_landing_fingerprint)!!.visibility == View.GONE }
        assertEquals(null, shadowOf(login).nextStartedActivity)
        assertFalse(CryptoDataManager(app).hasValidCredentials())
        assertEquals(View.GONE, login.findViewById<View>(R.id.login_landing_fingerprint)!!.visibility)
    }

    @Test
    fun theToggleTurnsDeviceCredentialSignInOff() {
        SignIn.signIn()
        // A cancelled lock screen leaves the sign-in screen open, with the fingerprint row still
        // visible.
        val login = answerLockScreen(Activity.RESULT_CANCELED, 0)
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.login_landing_fingerprint)!!.visibility)
        Start.tap(login.findViewById(R.id.login_landing_enable_biometric_authentication))
        // Taps the first item of the toggle's dialog list.
        Start.tap((ShadowDialog.getLatestDialog() as AlertDialog).listView.getChildAt(0))
        assertFalse(app.applicationComponent.sharedPreferenceDataStore.isFingerprintEnabled)
        assertEquals(View.GONE, login.findViewById<View>(R.id.login_landing_fingerprint)!!.visibility)
        // Turning the toggle off keeps the stored credentials.
        assertTrue(CryptoDataManager(app).hasValidCredentials())
    }
}
