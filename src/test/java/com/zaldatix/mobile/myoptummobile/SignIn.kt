package com.zaldatix.mobile.myoptummobile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Signs in from the program's start through the stand-in server; the test plays the browser of the
 * Custom Tab: it fetches the authorization URL and hands the redirect back to the app.
 */
object SignIn {
    /** Starts the app, signs in and returns the screen the app opens next (the main screen), resumed. */
    fun signIn(): ActivityController<Activity> = open(webSignIn(Start.launch().get()))

    /** Taps Sign in on [login] as a finger does, completes the web sign-in and returns the intent the app starts next. */
    fun webSignIn(login: Activity, wait: Long = 8000, redirect: (String) -> String = { it }): Intent {
        Start.tapText(login.window.decorView, login.getString(R.string.login_sign_in))
        val request = shadowOf(login).nextStartedActivityForResult
        shadowOf(login).nextStartedActivity
        val auth = browse(request.intent, redirect)
        shadowOf(login).receiveResult(request.intent, shadowOf(auth.get()).resultCode, shadowOf(auth.get()).resultIntent)
        Start.idle(wait) { shadowOf(login).peekNextStartedActivity() != null }
        return shadowOf(login).nextStartedActivity ?: Intent()
    }

    /**
     * Runs ClientAuthenticationActivity for [intent] as the browser would: opens the Custom Tab's URL
     * at the server and brings the redirect (changed by [redirect]) back through onNewIntent.
     */
    fun browse(intent: Intent, redirect: (String) -> String = { it }): ActivityController<Activity> {
        val auth = open(intent)
        val tab = shadowOf(auth.get()).nextStartedActivity
        val location = fetch(tab.data.toString()).header("Location")!!
        auth.pause().stop()
        auth.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(redirect(location))))
        auth.restart().start().resume()
        Start.idle(8000) { auth.get().isFinishing }
        return auth
    }

    /** Builds and resumes the activity an intent names. */
    fun open(intent: Intent): ActivityController<Activity> {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().also { Start.idle(300) }
    }

    /** One request to the stand-in server, as the browser sends it (redirects are not followed). */
    fun fetch(url: String): okhttp3.Response =
        OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(url).build()).execute()
}
