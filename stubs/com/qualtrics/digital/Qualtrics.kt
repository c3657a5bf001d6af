// Stands in for the Qualtrics Digital SDK (com.qualtrics.digital), which Maven Central does not serve.
// No survey server here: every intercept initializes as not passed, so nothing is displayed.
package com.qualtrics.digital

import android.content.Context

class InitializationResult(private val passed: Boolean, val message: String) {
    fun passed() = passed
}

class TargetingResult(private val passed: Boolean) {
    fun passed() = passed
}

fun interface IQualtricsCallback {
    fun run(targetingResult: TargetingResult)
}

fun interface IQualtricsProjectInitializationCallback {
    fun run(results: Map<String, InitializationResult>)
}

class Qualtrics private constructor() {
    val displayed = mutableListOf<String>()

    fun initializeProject(brandId: String, projectId: String, interceptId: String, context: Context,
                          callback: IQualtricsProjectInitializationCallback) {
        callback.run(mapOf(interceptId to InitializationResult(false, "no survey server")))
    }

    fun evaluateIntercept(interceptId: String, callback: IQualtricsCallback) {
        callback.run(TargetingResult(false))
    }

    fun displayIntercept(context: Context, interceptId: String): Boolean {
        displayed.add(interceptId)
        return true
    }

    companion object {
        private val instance = Qualtrics()

        @JvmStatic fun instance() = instance
    }
}
