package com.zaldatix.mobile.myoptummobile

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.os.SystemClock
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inspector.WindowInspector
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import android.widget.TextView
import com.zaldatix.mobile.myoptummobile.feature.idcards.CameraPreview
import com.zaldatix.stubdevice.AndroidKeyStoreProvider
import com.zaldatix.stubserver.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.io.File
import java.time.Duration
import java.util.concurrent.Executors

/**
 * The host's part of the program's start: Robolectric builds the application (App.onCreate) and the
 * launcher activity of the manifest, as a device would; the window is drawn to target/start.png and
 * the texts on screen are printed. The app's servers are the stand-in server in stubs/; the device's keystore,
 * camera and geocoder are stand-ins too (stubs/com/zaldatix/stubdevice/, the shadows in robolectric.properties). Run by `mvn -B -o test-compile exec:exec`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val activity = launch().get()
        draw(activity, File("target/start.png"))
        texts(activity).forEach(::println)
    }

    companion object {
        /** Starts the launcher activity from the manifest's launcher intent, resumed and idle. */
        fun launch(): ActivityController<Activity> {
            StubServer.start()
            AndroidKeyStoreProvider.install()
            val app = RuntimeEnvironment.getApplication()
            // The device's back camera (ID cards): Robolectric's camera service starts with none. Its preview is
            // the CameraPreview shadow, registered for every run in robolectric.properties, with nothing before it yet.
            CameraPreview.picture = ByteArray(0)
            val cameras = app.getSystemService(CameraManager::class.java)
            if (cameras.cameraIdList.isEmpty()) shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics().also {
                shadowOf(it).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
                shadowOf(it).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder().addOutputSize(Size(640, 480)).build())
            })
            // A device initializes WorkManager through the manifest's InitializationProvider; Robolectric
            // runs no provider, so the host does it for each run's application.
            WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().setDefaultProcessName(app.packageName).build(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor())))
            // LocalBroadcastManager keeps one instance per process, bound to the main looper of the first
            // test: each run's application gets its own, as each process would.
            LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
            // FileProvider keeps each authority's roots per process, resolved against the first run's files dir.
            (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(launcher, intent).setup().also { idle() }
        }

        /** Lets the main looper run what background work posted to it, for up to [millis]. */
        fun idle(millis: Long = 1500, until: () -> Boolean = { false }) {
            val end = System.currentTimeMillis() + millis
            do {
                shadowOf(Looper.getMainLooper()).idle()
                if (until()) return
                Thread.sleep(20)
            } while (System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
        }

        fun draw(activity: Activity, file: File) {
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        /** The texts of the visible text views on screen, top to bottom. */
        fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

        /** The texts of the visible text views under [root], top to bottom. */
        fun texts(root: View): List<String> = mutableListOf<String>().also { collect(root, it) }

        private fun collect(view: View, out: MutableList<String>) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
        }

        /** Taps the visible text [text] under [root] as a finger does (see [tap]), once it shows (up to 8 s). */
        fun tapText(root: View, text: String) {
            idle(8000) { find(root, text) != null }
            tap(find(root, text) ?: error("no \"$text\" on screen: ${texts(root)}"))
        }

        /** Taps the view [id] under [root] as a finger does (see [tap]), once it shows (up to [millis]). */
        fun tapId(root: View, id: Int, millis: Long = 8000) {
            idle(millis) { root.findViewById<View>(id)?.isShown == true }
            tap(root.findViewById(id))
        }

        /**
         * A finger's tap on [v]: lets the window lay out and finish its pending scrolls, scrolls [v] into sight, then
         * sends a touch down and, 50 ms later, up at its centre to the window on top there (a dialog or sheet of the
         * same activity that covers the view, or a touch-modal one, takes it), and lets time pass after it as on a
         * phone. A label beside its control, a 0-px control or a button that swallows the tap shows up as a tap that
         * does nothing.
         */
        fun tap(v: View) {
            pass(300)
            check(v.isShown && v.width > 0 && v.height > 0) { "cannot be seen: $v" }
            v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
            pass(300)
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            check(at[1] + v.height / 2 >= 0 && at[1] + v.height / 2 < v.rootView.height) { "out of reach: $v" }
            v.getLocationOnScreen(at)
            val x = at[0] + v.width / 2f
            val y = at[1] + v.height / 2f
            val window = onTop(v.rootView, x, y)
            window.getLocationOnScreen(at)
            val t = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                val e = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x - at[0], y - at[1], 0)
                window.dispatchTouchEvent(e)
                e.recycle()
                pass(if (action == MotionEvent.ACTION_DOWN) 50 else 400)
            }
        }

        /** Lets [millis] of the clock pass on the main looper, as they would on a phone (layout, scrolls, pressed states). */
        fun pass(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

        /**
         * The window that takes a touch at ([x], [y]) on the screen: of [root]'s window and the shown windows above it
         * (added after it, or any dialog over an activity's own window) that belong to the same activity window (its
         * dialogs, sheets and pop-ups), the last one that holds the point or is touch-modal (a window that cannot take
         * focus, such as a field's error pop-up, never is).
         */
        private fun onTop(root: View, x: Float, y: Float): View {
            fun params(w: View) = w.layoutParams as? WindowManager.LayoutParams
            // An activity's own window lies under all of its dialogs, even one shown in its onCreate (added before it).
            fun base(w: View) = params(w)?.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION
            val windows = WindowInspector.getGlobalWindowViews()
            val from = windows.indexOf(root)
            return windows.filterIndexed { i, w -> !base(w) && (base(root) || i > from) }.lastOrNull { w ->
                val flags = params(w)?.flags ?: 0
                val at = IntArray(2).also { w.getLocationOnScreen(it) }
                w.isShown && params(w)?.token.let { it == params(root)?.token || it == root.windowToken } &&
                    flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE == 0 &&
                    (flags and (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0 ||
                        Rect(at[0], at[1], at[0] + w.width, at[1] + w.height).contains(x.toInt(), y.toInt()))
            } ?: root
        }

        private fun find(v: View, text: String): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
            return null
        }
    }
}
