/*
 * Sends Timber log entries to Crashlytics and drops verbose, debug and info ones; each reported
 * entry sets priority, tag and message keys, then records an exception.
 */
package com.zaldatix.mobile.myoptummobile.core.logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 *  Extend Debug Tree for Crashlytics logging. Reports every priority above INFO.
 */
class CrashlyticsTree : Timber.DebugTree() {

    private val CRASHLYTICS_KEY_PRIORITY = "priority"
    private val CRASHLYTICS_KEY_TAG = "tag"
    private val CRASHLYTICS_KEY_MESSAGE = "message"

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO) {
            return
        }

        val crashlytics = FirebaseCrashlytics.getInstance()

        // Keys are set before recording so they go with this report; each later entry overwrites
        // them.
        crashlytics.setCustomKey(CRASHLYTICS_KEY_PRIORITY, priority)
        crashlytics.setCustomKey(CRASHLYTICS_KEY_TAG, tag.orEmpty())
        crashlytics.setCustomKey(CRASHLYTICS_KEY_MESSAGE, message.orEmpty())

        if (t == null) {
            // Without a throwable, the message is wrapped in a new Exception so a report is still
            // recorded.
            crashlytics.recordException(Exception(message))
        } else {
            crashlytics.recordException(t)
        }
    }
}
