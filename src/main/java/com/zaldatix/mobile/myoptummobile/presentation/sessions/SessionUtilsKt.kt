@file:JvmName("SessionUtilsKt")

package com.zaldatix.mobile.myoptummobile.presentation.sessions

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.zaldatix.mcoe.login.authentication.Credentials
import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage
import com.zaldatix.mobile.myoptummobile.presentation.App
import com.zaldatix.mobile.myoptummobile.presentation.activity.WebLoginActivity
import java.util.concurrent.TimeUnit
import timber.log.Timber

// Clears stored credentials from Storage and toggles shared preferences
fun logout(context: Context, cacheStorage: CacheStorage, sharedPreferenceDataStore: SharedPreferenceDataStore) {
    // Clears credentials first, then resets the logged-in flag, then cancels the pending countdown
    // work, then drops the member's cached configuration and chosen patient.
    Credentials.clearStorage(cacheStorage)
    sharedPreferenceDataStore.setLoggedIn(false)
    stopSessionService(context)
    (context.applicationContext as App).configRepository.clear()
}

// Logs the user out and returns them to the WebLoginActivity
fun logoutAndNavigateToLogin(
    activity: Context,
    cacheStorage: CacheStorage,
    sharedPreferenceDataStore: SharedPreferenceDataStore
) {
    Timber.d("Activity logout called")

    logout(activity, cacheStorage, sharedPreferenceDataStore)
    val intent = Intent(activity, WebLoginActivity::class.java)
    // CLEAR_TASK with NEW_TASK drops the existing task, so Back cannot return to screens from the
    // ended session.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
        Intent.FLAG_ACTIVITY_CLEAR_TASK or
        Intent.FLAG_ACTIVITY_NEW_TASK
    activity.startActivity(intent)
}

/**
 * Schedules SessionWorker through WorkManager. REPLACE means each call restarts the full 30-minute
 * delay instead of adding a second job.
 */
fun startSessionService(context: Context) {
    val request = OneTimeWorkRequest.Builder(SessionWorker::class.java)
        .setInitialDelay(30, TimeUnit.MINUTES)
        .build()

    WorkManager
        .getInstance(context)
        .enqueueUniqueWork("sessionCountdown", ExistingWorkPolicy.REPLACE, request)

}

/**
 * Cancels work enqueued under the same unique name; this does nothing if none is pending.
 */
fun stopSessionService(context: Context) {
    WorkManager
        .getInstance(context)
        .cancelUniqueWork("sessionCountdown")
}

// Function to Broadcast (Send) the logout intent
fun sendLogoutBroadcast(context: Context, intentAction: String) {
    Timber.d("Session Receiver logout intent sent")
    // Action-only intent with no extras, delivered only inside this app through
    // LocalBroadcastManager.
    val intent = Intent(intentAction)
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
}
