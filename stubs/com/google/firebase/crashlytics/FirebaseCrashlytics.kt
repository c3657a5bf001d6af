// Stands in for Firebase Crashlytics (com.google.firebase.crashlytics), which Maven Central does not
// serve. Keeps the keys and recorded exceptions in memory; sends nothing.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    val customKeys = mutableMapOf<String, Any>()
    val recorded = mutableListOf<Throwable>()

    fun setCustomKey(key: String, value: Int) { customKeys[key] = value }

    fun setCustomKey(key: String, value: String) { customKeys[key] = value }

    fun recordException(throwable: Throwable) {
        synchronized(recorded) { recorded.add(throwable) }
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic fun getInstance() = instance
    }
}
