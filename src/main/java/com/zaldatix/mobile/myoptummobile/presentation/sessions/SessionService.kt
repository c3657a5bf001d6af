/*
 * Counts down a fixed session length in the background and then logs the user out. onCreate
 * injects the storage objects and then starts a CountDownTimer. When the timer finishes, it sends
 * the logout broadcast, clears the session through logout and stops the service, while onDestroy
 * cancels the timer. The timer lives in the companion object, so every instance shares it and a
 * later onCreate replaces it.
 */
package com.zaldatix.mobile.myoptummobile.presentation.sessions

import android.app.Service
import android.content.Intent
import android.os.CountDownTimer
import android.os.IBinder
import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage
import com.zaldatix.mobile.myoptummobile.di.component.DaggerSessionComponent
import com.zaldatix.mobile.myoptummobile.di.component.SessionComponent
import com.zaldatix.mobile.myoptummobile.presentation.App
import javax.inject.Inject
import timber.log.Timber

class SessionService : Service() {

    // Service dependencies and initialization
    private lateinit var sessionComponent: SessionComponent
    @Inject lateinit var cacheStorage: CacheStorage
    @Inject lateinit var sharedPreferenceDataStore: SharedPreferenceDataStore

    val context = this

    // Bind this Service to the SessionComponent
    override fun onCreate() {
        super.onCreate()
        // Injection has to finish before the timer starts, because onFinish reads the lateinit
        // storage fields.
        sessionComponent = DaggerSessionComponent.builder().applicationComponent((application as App).applicationComponent).build()
        sessionComponent.inject(this)

        Timber.d("Session Service started -  onCreate()")

        // Start the Countdown Timer
        timer = object : CountDownTimer(TIMEOUT_LENGTH_SECONDS * 1000, 10000) {
            // With 1800 seconds the timer runs for 1,800,000 ms and ticks every 10,000 ms, giving
            // about 180 ticks that are only logged.
            override fun onTick(millisUntilFinished: Long) {
                Timber.d("Time left before logout - $millisUntilFinished")
            }

            override fun onFinish() {
                sendLogoutBroadcast(context, BROADCAST_LOGOUT)
                logout(context, cacheStorage, sharedPreferenceDataStore)
                timer.cancel()
                stopSelf()
            }
        }.start()
    }

    override fun onDestroy() {
        Timber.d("Session service stopped - onDestroy()")
        timer.cancel()
        super.onDestroy()
    }

    /**
     * Returning null means clients can start this service but cannot bind to it.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    // Companion Object used for referencing the Application Timeout length
    companion object {
        // 30 minutes in seconds
        const val TIMEOUT_LENGTH_SECONDS = 1800L
        const val BROADCAST_LOGOUT = "intent_broadcast_logout"

        // Countdown Timer to be cancelled in the onDestroy() method
        private lateinit var timer: CountDownTimer
    }
}
