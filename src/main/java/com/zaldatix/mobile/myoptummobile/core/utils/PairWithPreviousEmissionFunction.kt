package com.zaldatix.mobile.myoptummobile.core.utils

import io.reactivex.functions.Function

/**
 * Internal function applied to [io.reactivex.Observable]s
 * for transferring data between consecutive emissions.
 *
 * @property buffer Buffered event after previous operation applied
 */
internal class PairWithPreviousEmissionFunction<T : Any>(initialValue: T) : Function<T, Window<T>> {
  /**
   * Holds one stream's state, so each subscription needs its own instance.
   */
  private var buffer: T = initialValue

  override fun apply(t: T): Window<T> {
    // With initial 0 and emissions 1, 2 this yields Window(0,1) then Window(1,2).
    val pair = Window(buffer, t)
    buffer = t
    return pair
  }
}
