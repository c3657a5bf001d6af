/*
 * Initializes a Qualtrics project through the SDK singleton and, when initialization passes,
 * evaluates an intercept whose callback displays it if targeting passes. Control runs from
 * initializeProject to its result callback, then to evaluateIntercept, then to
 * QualtricsCallBackFeedbackPrompt.run, which calls displayIntercept with the context captured at
 * construction.
 */
package com.zaldatix.mobile.myoptummobile.core.utils

import android.content.Context
import com.qualtrics.digital.IQualtricsCallback
import com.qualtrics.digital.InitializationResult
import com.qualtrics.digital.TargetingResult
import javax.inject.Inject

class Qualtrics {

  companion object {
    fun getInstance(): com.qualtrics.digital.Qualtrics {
      return com.qualtrics.digital.Qualtrics.instance()
    }

    @Suppress("UNCHECKED_CAST")
    fun initializeProject(context: Context) {
      getInstance().initializeProject(
        "YOUR_BRAND_ID", "YOUR_PROJECT_ID",
        "YOUR_INTERCEPT_ID", context
      ) { projectResult ->
        val iterator: Iterator<Map.Entry<String, InitializationResult>> = projectResult.iterator()
        // Each passing entry triggers its own evaluateIntercept call, so several passing entries
        // evaluate the same intercept several times.
        while (iterator.hasNext()) {
          val entry = iterator.next()
          if (entry.value.passed()) {
            getInstance().evaluateIntercept(
              "YOUR_INTERCEPT_ID",
              QualtricsCallBackFeedbackPrompt(context) as IQualtricsCallback
            )
          }
        }
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  class QualtricsCallBackFeedbackPrompt @Inject constructor(
    private val context: Context
  ) : IQualtricsCallback {
    override fun run(targetingResult: TargetingResult) {
      if (targetingResult.passed()) {
        getInstance().displayIntercept(
          context, "YOUR_INTERCEPT_ID"
        )
      }
    }
  }
}
