package com.zaldatix.mobile.myoptummobile.feature.idcards

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.view.TextureView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowTextureView

/**
 * Stands in for what Robolectric lacks of the device's camera preview (its TextureView has no surface): the
 * preview is available at once, and what it shows is [picture], the image a run puts before the camera, or
 * else a plain picture of one colour. Registered for every run (src/test/resources/robolectric.properties); the
 * camera itself is Robolectric's (ShadowCameraManager), added by the host (Start.launch).
 */
@Implements(TextureView::class)
class CameraPreview : ShadowTextureView() {
    private val surface by lazy { SurfaceTexture(false) }

    @Implementation
    protected fun isAvailable() = true

    @Implementation
    protected fun getSurfaceTexture(): SurfaceTexture = surface

    /** The preview on screen: what is before the camera. */
    @Implementation
    override fun draw(canvas: Canvas) {
        canvas.drawBitmap(getBitmap(Bitmap.createBitmap(realView.width, realView.height, Bitmap.Config.ARGB_8888)), 0f, 0f, null)
    }

    @Implementation
    protected fun getBitmap(bitmap: Bitmap): Bitmap {
        val image = BitmapFactory.decodeByteArray(picture, 0, picture.size)
        if (image == null) Canvas(bitmap).drawColor(PLAIN)
        else Canvas(bitmap).drawBitmap(image, null, Rect(0, 0, bitmap.width, bitmap.height), null)
        return bitmap
    }

    companion object {
        /** The plain picture's colour: a dark blue-grey card, under the preview's white words. */
        const val PLAIN = 0xFF3E5C76.toInt()

        var picture = ByteArray(0)
    }
}
