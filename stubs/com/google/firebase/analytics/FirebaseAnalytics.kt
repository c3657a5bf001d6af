// Stands in for Firebase Analytics (com.google.firebase.analytics), which Maven Central does not serve.
// Keeps the events logged in memory; sends nothing.
package com.google.firebase.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    /** Every event logged, in order: name to parameters. */
    val events = mutableListOf<Pair<String, Bundle?>>()
    var currentScreen: String? = null
        private set

    fun logEvent(name: String, params: Bundle?) {
        synchronized(events) { events.add(name to params) }
    }

    fun setCurrentScreen(activity: Activity, screenName: String?, screenClassOverride: String?) {
        currentScreen = screenName ?: screenClassOverride ?: activity.javaClass.simpleName
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic fun getInstance(context: Context) = instance
    }
}
