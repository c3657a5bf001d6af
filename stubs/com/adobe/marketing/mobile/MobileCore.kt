// Stands in for Adobe Experience Platform Mobile SDK's MobileCore (com.adobe.marketing.mobile), which
// Maven Central does not serve. Keeps what it is given in memory and logs it; sends nothing.
package com.adobe.marketing.mobile

import android.app.Application
import android.util.Log

object MobileCore {
    var application: Application? = null
        private set
    var logLevel: LoggingMode = LoggingMode.ERROR
        private set
    var appId: String? = null
        private set
    val extensions = mutableListOf<Class<*>>()
    val configuration = mutableMapOf<String, Any?>()
    /** Every state and action tracked, in order: name to context data (read while other threads track). */
    val tracked = java.util.concurrent.CopyOnWriteArrayList<Pair<String, Map<String, String>>>()
    var lifecycleRunning = false
        private set

    @JvmStatic fun setApplication(app: Application) { application = app }
    @JvmStatic fun setLogLevel(mode: LoggingMode) { logLevel = mode }
    @JvmStatic fun configureWithAppID(id: String) { appId = id }

    @JvmStatic fun registerExtensions(list: List<Class<*>>, callback: AdobeCallback<Any?>?) {
        extensions.addAll(list)
        callback?.call(null)
    }

    @JvmStatic fun updateConfiguration(config: Map<String, Any?>) { configuration.putAll(config) }

    @JvmStatic fun trackState(state: String, data: Map<String, String>?) = track("state:$state", data)

    @JvmStatic fun trackAction(action: String, data: Map<String, String>?) = track("action:$action", data)

    @JvmStatic fun lifecycleStart(data: Map<String, String>?) { lifecycleRunning = true }

    @JvmStatic fun lifecyclePause() { lifecycleRunning = false }

    private fun track(name: String, data: Map<String, String>?) {
        tracked.add(name to HashMap(data ?: emptyMap()))
        if (logLevel == LoggingMode.DEBUG) Log.d("MobileCore", "$name $data")
    }
}

enum class LoggingMode { ERROR, WARNING, DEBUG, VERBOSE }

fun interface AdobeCallback<T> {
    fun call(value: T)
}
