package com.zaldatix.mobile.myoptummobile.core.exceptions

import android.content.Context
import timber.log.Timber

/**
 * Logs an uncaught exception (Timber's trees report it), then hands it to the handler it replaced.
 */
class UncaughtExceptionHandler(
    private val context: Context,
    private val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Timber.e(throwable, "Uncaught exception on ${thread.name} in ${context.packageName}")
        defaultHandler?.uncaughtException(thread, throwable)
    }
}
