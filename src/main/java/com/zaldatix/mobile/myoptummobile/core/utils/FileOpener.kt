package com.zaldatix.mobile.myoptummobile.core.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.Base64
import android.widget.Toast
import androidx.core.content.FileProvider
import com.zaldatix.mobile.myoptummobile.R
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream

class FileOpener {
    companion object {
        /**
         * Starts an intent for the app to perform a requested action on the given input stream, using the given
         * fileName and mimeType
         * @param context The context
         * @param fileName The file name to store the file with
         * @param inputStream The input stream to be displayed
         * @param mimeType The mime type identifiers
         */
        fun displayInputStream(context: Context?, fileName: String, inputStream: InputStream, mimeType: String) {
            // With a null context nothing happens and the stream is never read.
            context?.let {
                val file = saveFile(it, fileName, inputStream)
                openFile(it, file, mimeType)
            }
        }

        /**
         * Starts an intent for the app to open a document able to be viewed to the user, using the given file name,
         * content, and mimeType
         * @param context The context
         * @param fileName The document file name
         * @param content64BitString The document displayable content to be displayed, in format of base64 string
         * @param mimeType The mime type identifiers
         */
        fun display64BitString(context: Context?, fileName: String, content64BitString: String, mimeType: String) {
            // Decoding runs before the null check, so a malformed string throws
            // IllegalArgumentException even without a context.
            val base64StringDecoded = Base64.decode(content64BitString, Base64.DEFAULT)
            val inputStream: InputStream = ByteArrayInputStream(base64StringDecoded)
            context?.let {
                val file = saveFile(context, fileName, inputStream)
                openFile(it, file, mimeType)
            }
        }

        private fun saveFile(context: Context, fileName: String, inputStream: InputStream): File {
            // Stored in the app cache directory under the given file name.
            val filePath = context.cacheDir?.absolutePath + "/" + fileName
            inputStream.saveToFile(filePath)
            return File(filePath)
        }

        private fun openFile(
            context: Context,
            file: File,
            mimeType: String,
        ) {
            // The authority must match a FileProvider declared in the manifest whose paths cover
            // cacheDir, or this throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(context, "com.zaldatix.mobile.myoptummobile.provider", file)

            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, mimeType)
                // Lets the receiving app read the content URI without any storage permission.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            try {
                context.startActivity(intent)
            } catch (error: ActivityNotFoundException) {

                // No installed app handles this MIME type; the user sees a toast instead of a
                // crash.
                Toast.makeText(
                    context,
                    context.getString(R.string.download_error_can_not_open),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
