/*
 * Callback pair that reports a download's result: either the finished file or the error.
 */
package com.zaldatix.mobile.myoptummobile.presentation.listener

import java.io.File

interface DownloadListener {
    fun onDownloadSuccess(file: File)
    fun onDownloadError(throwable: Throwable)
}
