package com.zaldatix.mobile.myoptummobile.core.utils

/**
 * Window class for a generic type of previous and next values.
 */
data class Window<T>(val previous: T, val next: T)
