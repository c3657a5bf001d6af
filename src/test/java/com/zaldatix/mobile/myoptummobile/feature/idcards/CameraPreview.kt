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
 * preview is available at once, and what it shows is [picture], the image a run puts before the camera.
 * The camera itself is Robolectric's (ShadowCameraManager).
 */
@Implements(TextureView::class)
class CameraPreview : ShadowTextureView() {
    private val surface by lazy { SurfaceTexture(false) }

    @Implementation
    protected fun isAvailable() = true

    @Implementation
    protected fun getSurfaceTexture(): SurfaceTexture = surface

    @Implementation
    protected fun getBitmap(bitmap: Bitmap): Bitmap {
        val image = BitmapFactory.decodeByteArray(picture, 0, picture.size)
        Canvas(bitmap).drawBitmap(image, null, Rect(0, 0, bitmap.width, bitmap.height), null)
        return bitmap
    }

    companion object {
        var picture = ByteArray(0)
    }
}
