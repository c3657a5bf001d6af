package com.zaldatix.mobile.myoptummobile.core.utils

import io.reactivex.functions.Predicate

/**
 * Internal predicate filter that drops emissions arriving within [thresholdMs]
 * of the last accepted emission.
 */
internal class SpamFilterPredicate<T : Any>(private val thresholdMs: Long) : Predicate<T> {
  /**
   * Starts at 0, so the first emission always passes.
   */
  private var lastEmissionTime: Long = 0

  override fun test(t: T): Boolean {
    val currentTime = System.currentTimeMillis()
    // Needs a gap strictly greater than the threshold; dropped items do not reset the timer. With
    // 500 ms, items at 1000, 1400 and 1600 give pass, drop, pass.
    return if (currentTime - lastEmissionTime > thresholdMs) {
      lastEmissionTime = currentTime
      true
    } else false
  }
}
