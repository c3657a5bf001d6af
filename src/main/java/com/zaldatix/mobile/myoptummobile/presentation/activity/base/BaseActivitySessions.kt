/*
 * Extends BaseActivity to send the user to login whenever the session is gone. It checks the
 * stored logged-in flag in onCreate and again in onResume. It listens for a local logout broadcast
 * while the activity is started, and restarts the session service on each user interaction. Both
 * injected fields must be filled by baseComponent in onCreate before any of these checks or the
 * receiver run.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage
import com.zaldatix.mobile.myoptummobile.di.component.BaseComponent
import com.zaldatix.mobile.myoptummobile.di.component.DaggerBaseComponent
import com.zaldatix.mobile.myoptummobile.presentation.sessions.logoutAndNavigateToLogin
import com.zaldatix.mobile.myoptummobile.presentation.sessions.startSessionService
import com.zaldatix.mobile.myoptummobile.presentation.sessions.stopSessionService
import timber.log.Timber
import javax.inject.Inject

/**
 * The BaseActivity for sessions and should also handle all other sessions logout events.
 */
open class BaseActivitySessions : BaseActivity() {

    @Inject
    lateinit var cacheStorage: CacheStorage

    @Inject
    lateinit var sharedPreferenceDataStore: SharedPreferenceDataStore

    private lateinit var baseComponent: BaseComponent

    /**
     * Reacts only to the intent_broadcast_logout action; any other action falls through the when
     * and is ignored.
     */
    private val sessionsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Timber.d("Sessions Receiver onHandleIntent called")
            when (intent?.action) {
                "intent_broadcast_logout" -> logoutAndNavigateToLogin(context!!, cacheStorage, sharedPreferenceDataStore)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds a separate component whose inject fills cacheStorage and
        // sharedPreferenceDataStore; the login check below depends on both.
        baseComponent = DaggerBaseComponent.builder().applicationComponent(applicationComponent).build()
        baseComponent.inject(this)

        if (!sharedPreferenceDataStore.isLoggedIn()) {
            Timber.d("Is user logged in: ${sharedPreferenceDataStore.isLoggedIn()}")
            logoutAndNavigateToLogin(this, cacheStorage, sharedPreferenceDataStore)
        }
    }

    override fun onResume() {
        super.onResume()

        // Repeated on resume, so a session that ended while this activity was in the background is
        // caught on return.
        if (!sharedPreferenceDataStore.isLoggedIn()) {
            logoutAndNavigateToLogin(this, cacheStorage, sharedPreferenceDataStore)
        }
    }

    override fun onStart() {
        super.onStart()

        val filter = IntentFilter()
        filter.addAction("intent_broadcast_logout")

        // Registered in onStart and unregistered in onStop, so logout broadcasts are received only
        // while the activity is started.
        LocalBroadcastManager.getInstance(this).registerReceiver(sessionsReceiver, filter)
    }

    override fun onStop() {
        super.onStop()

        LocalBroadcastManager.getInstance(this).unregisterReceiver(sessionsReceiver)
    }

    override fun onUserInteraction() {
        super.onUserInteraction()

        // Stopping and then starting on every touch or key event restarts the session service
        // after each user interaction.
        stopSessionService(this)
        startSessionService(this)
    }
}
