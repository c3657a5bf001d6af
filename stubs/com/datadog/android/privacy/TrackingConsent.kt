// Stands in for the Datadog Android SDK's TrackingConsent (com.datadog.android.privacy).
package com.datadog.android.privacy

enum class TrackingConsent { GRANTED, NOT_GRANTED, PENDING }
