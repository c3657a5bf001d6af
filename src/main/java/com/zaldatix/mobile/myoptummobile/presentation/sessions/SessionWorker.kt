/*
 * Runs the delayed session logout through WorkManager, which enqueues it via startSessionService
 * as the unique work named sessionCountdown, 30 minutes out. When it runs, doWork injects the
 * storage objects, sends the logout action as a local broadcast, then calls logout and reports
 * success.
 */
package com.zaldatix.mobile.myoptummobile.presentation.sessions

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage
import com.zaldatix.mobile.myoptummobile.di.component.DaggerSessionComponent
import com.zaldatix.mobile.myoptummobile.di.component.SessionComponent
import com.zaldatix.mobile.myoptummobile.presentation.App
import javax.inject.Inject
import timber.log.Timber

class SessionWorker(val context: Context, params: WorkerParameters): Worker(context, params) {

    // Service dependencies and initialization
    private lateinit var sessionComponent: SessionComponent
    @Inject
    lateinit var cacheStorage: CacheStorage
    @Inject lateinit var sharedPreferenceDataStore: SharedPreferenceDataStore

    /**
     * Injection runs first on every call because logout reads both lateinit fields.
     */
    override fun doWork(): Result {
        sessionComponent = DaggerSessionComponent.builder().applicationComponent((applicationContext as App).applicationComponent).build()
        sessionComponent.inject(this)

        Timber.d("Session service completed - onDestroy()")

        sendLogoutBroadcast(context, com.zaldatix.mobile.myoptummobile.presentation.sessions.SessionService.BROADCAST_LOGOUT)
        logout(context, cacheStorage, sharedPreferenceDataStore)

        return Result.success()
    }

    /**
     * Holds the same string as SessionService.BROADCAST_LOGOUT, so a receiver registered for
     * either constant sees this worker's broadcast.
     */
    companion object {
        // Intent action to fire from the Session Workers
        const val BROADCAST_LOGOUT = "intent_broadcast_logout"
    }
}
