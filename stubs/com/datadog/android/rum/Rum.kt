// Stands in for the Datadog Android SDK's RUM feature (com.datadog.android.rum): it keeps the views
// started in memory; sends nothing.
package com.datadog.android.rum

object Rum {
    var configuration: RumConfiguration? = null
        private set

    @JvmStatic fun enable(configuration: RumConfiguration) { this.configuration = configuration }
}

class RumConfiguration(val applicationId: String, val trackUserInteractions: Boolean, val trackBackgroundEvents: Boolean) {
    class Builder(private val applicationId: String) {
        private var userInteractions = false
        private var backgroundEvents = false

        fun trackUserInteractions() = apply { userInteractions = true }

        fun trackBackgroundEvents(enabled: Boolean) = apply { backgroundEvents = enabled }

        fun build() = RumConfiguration(applicationId, userInteractions, backgroundEvents)
    }
}

interface RumMonitor {
    fun startView(key: Any, name: String, attributes: Map<String, Any?>)
}

object GlobalRumMonitor {
    /** The names of the views started, in order. */
    val views = mutableListOf<String>()

    private val monitor = object : RumMonitor {
        override fun startView(key: Any, name: String, attributes: Map<String, Any?>) {
            synchronized(views) { views.add(name) }
        }
    }

    @JvmStatic fun get(): RumMonitor = monitor
}
