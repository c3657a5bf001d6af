package com.zaldatix.mobile.myoptummobile.core.utils

import android.graphics.BitmapFactory
import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

class BitmapExt {

    companion object {

        /**
         * Low sampling of the image taken into consideration. It can take a few samples of the
         * image before it loads into the ImageView
         */
        fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
            // Raw height and width of image
            val height: Int = options.outHeight
            // outHeight and outWidth must already hold the raw image size from an earlier decode.
            val width: Int = options.outWidth
            var inSampleSize = 1

            // An image that already fits both bounds keeps a sample size of 1.
            if (height > reqHeight || width > reqWidth) {

                val halfHeight: Int = height / 2
                val halfWidth: Int = width / 2

                // Calculate the largest inSampleSize value that is a power of 2 and keeps both
                // height and width larger than the requested height and width.
                while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                    // Example: a 4000x3000 image with a 1000x750 request goes 1 to 2 to 4, then
                    // stops, since 2000/4 = 500 is less than 1000. The result is a 1000x750
                    // decode.
                    inSampleSize *= 2
                }
            }

            return inSampleSize
        }
    }

}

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
