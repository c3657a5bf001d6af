/*
 * Asks Play Core for review info and, once that request succeeds with a non-null result, launches
 * the review flow on the caller's activity. getReviewInfo starts the asynchronous request, and its
 * completion listener hands the result and the same manager to startReviewFlow.
 */
package com.zaldatix.mobile.myoptummobile.core.utils

import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

object InAppReview {
  fun getReviewInfo(requireActivity: FragmentActivity) {
    // Built from the application context; only the launch step needs the activity itself.
    val manager = ReviewManagerFactory.create(requireActivity.applicationContext)
    manager.requestReviewFlow().apply {
      addOnCompleteListener { task ->
        if (task.isSuccessful) {
          val reviewInfo = task.result
          if (reviewInfo != null) {
            startReviewFlow(reviewInfo, manager, requireActivity)
          }
        }
      }
    }
  }

  private fun startReviewFlow(
    reviewInfo: ReviewInfo?,
    reviewManager: ReviewManager?,
    requireActivity: FragmentActivity,
  ) {
    if (reviewInfo != null && reviewManager != null) {
      reviewManager.launchReviewFlow(requireActivity, reviewInfo).addOnCompleteListener { task ->
      }
    }
  }
}
