package com.zaldatix.mobile.myoptummobile.core.utils

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Saves the given [InputStream] to the specified [file] location.
 *
 * This function reads data from the [InputStream] and writes it to the file specified.
 * The file path is provided as a string.
 *
 * @param file The path of the file to which the [InputStream] will be written.
 * @return The number of bytes copied from the [InputStream] to the file.
 * @throws IOException If an I/O error occurs during the reading or writing process.
 */
internal fun InputStream.saveToFile(file: String) = use { input ->
  FileOutputStream(File(file)).use { output ->
    input.copyTo(output)
  }
}
