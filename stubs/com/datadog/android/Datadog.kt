// Stands in for the Datadog Android SDK (com.datadog.android), which Maven Central does not serve here.
// Keeps its settings in memory; sends nothing.
package com.datadog.android

import android.content.Context
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent

object Datadog {
    var configuration: Configuration? = null
        private set
    var consent: TrackingConsent? = null
        private set

    @JvmStatic fun initialize(context: Context, configuration: Configuration, consent: TrackingConsent): Any {
        this.configuration = configuration
        this.consent = consent
        return this
    }

    fun isInitialized() = configuration != null
}

enum class DatadogSite { US1, US3, US5, EU1, AP1 }
