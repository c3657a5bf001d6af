/*
 * Launches the app through Start.launch and checks that the first screen is WebLoginActivity with
 * a visible "Sign in" button.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity

import android.view.View
import android.widget.Button
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebLoginActivityTest {
    @Test
    fun startShowsTheSignInScreen() {
        val activity = Start.launch().get()
        // An is-check rather than a cast, so a different start activity fails as an assertion with
        // a clear message.
        assertTrue(activity is WebLoginActivity)
        val button = activity.findViewById<Button>(R.id.login_landing_sign_in_button)!!
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("Sign in", button.text.toString())
    }
}
