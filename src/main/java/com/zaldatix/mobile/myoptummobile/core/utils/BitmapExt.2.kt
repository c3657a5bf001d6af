package com.zaldatix.mobile.myoptummobile.core.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream

/**
 * Compresses to JPEG twice, before and after sampling, so some quality is lost on each pass.
 */
fun Bitmap.resizeAndCompressToByteArray(reqWidth: Int, reqHeight: Int): ByteArray {
    val byteArrayOutputStream = ByteArrayOutputStream().apply { compress(Bitmap.CompressFormat.JPEG, 70, this) }
    val byteArray = byteArrayOutputStream.toByteArray()

    val options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
    }
    // Reads only the dimensions into options, without decoding pixels, so inSampleSize can be
    // chosen first.
    BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, options)
    // Calculate inSampleSize
    options.inSampleSize = BitmapExt.calculateInSampleSize(options, reqWidth, reqHeight)
    // Must be reset, or the second decode returns null instead of a bitmap.
    options.inJustDecodeBounds = false
    val newByteArrayOutputStream = ByteArrayOutputStream()
    BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, options).compress(Bitmap.CompressFormat.JPEG, 70, newByteArrayOutputStream)
    return newByteArrayOutputStream.toByteArray()
}
