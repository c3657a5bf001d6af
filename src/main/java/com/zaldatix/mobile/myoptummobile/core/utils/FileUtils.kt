package com.zaldatix.mobile.myoptummobile.core.utils

import android.content.Context
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.charset.Charset

/**
 * Write the given data to a file
 *
 * @param context The current context
 * @param data The data to be written to file
 * @param file The file to for the data to be written
 */
fun writeToFile(context: Context, data: String, file: File) {
    // Opening is outside the try, so a bad path throws FileNotFoundException to the caller; write
    // failures are logged and rethrown to the caller.
    val fileOutputStream = FileOutputStream(file)
    try {
        fileOutputStream.write(data.toByteArray(Charset.defaultCharset()))
    } catch (ex: Exception) {
        Timber.e("Exception - File write failed: $ex")
        throw ex
    } finally {
        fileOutputStream.close()
    }
}

/**
 * Read the data from the given file and return the data as a string
 *
 * @param context The current context
 * @param file The file containing the data that needs to be read
 *
 * @return The contents of the given file as a string
 */
fun readFromFile(context: Context, file: File): String {
    // A missing file throws FileNotFoundException to the caller; read errors are only logged.
    val fileInputStream = FileInputStream(file)
    val bytesOfFile = ByteArray(file.length().toInt())
    try {
        fileInputStream.read(bytesOfFile)
    } catch (ex: Exception) {
        Timber.e("Exception - File read failed: $ex")
    } finally {
        fileInputStream.close()
    }
    // Decoded as UTF-8; writeToFile uses the default charset, which is UTF-8 on Android.
    return bytesOfFile.toString(charset = Charsets.UTF_8)
}
