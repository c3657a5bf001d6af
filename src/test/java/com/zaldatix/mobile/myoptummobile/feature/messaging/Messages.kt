package com.zaldatix.mobile.myoptummobile.feature.messaging

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.provider.MediaStore
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.SignIn
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.inbox.MessagingInboxTabsFragment
import com.zaldatix.stubserver.StubData
import com.zaldatix.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The messages part's steps from the program's start: sign in, open the messages tab, read and use its rows. */
object Messages {
    /** Signs in on fresh records and opens the messages tab (its inbox). */
    fun openInbox(): FragmentActivity {
        StubServer.start()
        StubData.reset()
        val main = SignIn.signIn().get() as FragmentActivity
        Start.tap(main.findViewById<BottomNavigationView>(R.id.bottom_navigation).findViewById(R.id.navigation_messages))
        Start.idle(8000) { main.findViewById<TabLayout>(R.id.content_tabLayout)?.tabCount == 3 }
        folder(main, "inbox")
        return main
    }

    /** Selects the tab of [name] (inbox, sent, archive), waits for its rows and returns its list. */
    fun folder(activity: FragmentActivity, name: String): RecyclerView {
        val tabs = activity.findViewById<TabLayout>(R.id.content_tabLayout)
        val index = listOf("inbox", "sent", "archive").indexOf(name)
        // a tab that opens fetches its threads anew: its rows come with a new adapter
        val stale = if (tabs.selectedTabPosition == index) null else tabFragment(activity, name, false)?.view?.findViewById<RecyclerView>(R.id.inbox_recyclerView)?.adapter
        Start.tap(tabs.getTabAt(index)!!.view)
        lateinit var list: RecyclerView
        Start.idle(8000) {
            val tab = tabFragment(activity, name)?.view
            tab?.findViewById<View>(R.id.loadingContainer_constraintLayout)?.visibility != View.VISIBLE &&
                tab?.findViewById<RecyclerView>(R.id.inbox_recyclerView)?.also { list = it }?.adapter.let { it != null && it !== stale }
        }
        return list
    }

    fun tabFragment(activity: FragmentActivity, name: String, resumed: Boolean = true): MessagingInboxTabsFragment? =
        allFragments(activity.supportFragmentManager.fragments).filterIsInstance<MessagingInboxTabsFragment>()
            .firstOrNull { it.arguments?.getString(MessagingInboxTabsFragment.KEY_TAB_NAME) == name && (it.isResumed || !resumed) }

    private fun allFragments(list: List<Fragment>): List<Fragment> =
        list.flatMap { listOf(it) + allFragments(it.childFragmentManager.fragments) }

    /** The subjects of the thread rows shown. */
    fun subjects(list: RecyclerView): List<String> = rows(list).map { it.findViewById<TextView>(R.id.subject_textView).text.toString() }

    fun rows(list: RecyclerView): List<View> =
        (0 until list.also { Start.idle(8000) { it.childCount > 0 && !it.isLayoutRequested && !it.hasPendingAdapterUpdates() } }.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.subject_textView) != null }

    fun row(list: RecyclerView, subject: String): View = rows(list).first { it.findViewById<TextView>(R.id.subject_textView).text.toString() == subject }

    /** Swipes [row] to the left with the finger, as a user opens the menu behind it. */
    fun swipeLeft(list: RecyclerView, row: View) {
        val y = row.top + row.height / 2f
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, t: Long) {
            val event = MotionEvent.obtain(start, start + t, action, x, y, 0)
            list.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, 1000f, 0)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, 1000f - i * 90f, i * 16L)
        send(MotionEvent.ACTION_UP, 100f, 180)
        repeat(20) { Start.pass(50) }
    }

    /** Swipes the row of [subject] open, taps [button] (R.id.readButton_constraintLayout or archiveButton_constraintLayout) behind it and waits for the threads fetched anew. */
    fun useRowMenu(list: RecyclerView, subject: String, button: Int): String {
        swipeLeft(list, row(list, subject))
        Start.idle(8000) { row(list, subject).findViewById<View>(button).isShown }
        val menu = row(list, subject).findViewById<View>(button)
        val label = (menu as android.view.ViewGroup).getChildAt(1) as TextView
        val shown = list.adapter
        return label.text.toString().also { Start.tap(label); Start.idle(8000) { list.adapter !== shown } }
    }

    fun isUnread(row: View): Boolean = row.findViewById<View>(R.id.circleIcon_imageView).visibility == View.VISIBLE

    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    /** Opens the thread of [subject] from [folder] and waits for its messages. */
    fun openThread(activity: FragmentActivity, folder: String, subject: String): RecyclerView {
        val list = folder(activity, folder)
        Start.tap(row(list, subject).findViewById(R.id.removable_constraintLayout))
        return messages(activity)
    }

    /** The thread screen's list of messages, once loaded. */
    fun messages(activity: FragmentActivity): RecyclerView {
        Start.idle(8000) { activity.findViewById<RecyclerView>(R.id.content_recyclerView)?.let { it.isShown && it.childCount > 0 } == true }
        return activity.findViewById(R.id.content_recyclerView)
    }

    /** Taps the inbox's compose button and returns the compose screen it opens, showing its topics. */
    fun openCompose(main: FragmentActivity): FragmentActivity {
        Start.tap(tabFragment(main, "inbox")!!.requireView().findViewById(R.id.composeButton_constraintLayout))
        val compose = SignIn.open(shadowOf(main).nextStartedActivity).get() as FragmentActivity
        Start.idle(5000) { compose.findViewById<RecyclerView>(R.id.content_recyclerView)?.let { it.isShown && it.childCount > 0 } == true }
        return compose
    }

    /** Picks the topic [text] on the compose screen and waits for the sheet of providers it opens. */
    fun topic(compose: FragmentActivity, text: String) {
        Start.tapText(compose.findViewById(R.id.content_recyclerView), text)
        Start.idle(8000) { ShadowDialog.getLatestDialog()?.findViewById<android.view.ViewGroup>(R.id.providers_linearLayout)?.let { it.isShown && it.childCount > 0 } == true }
    }

    /** Bytes of a file the server keeps, by attachment id. */
    fun serverFile(id: String): ByteArray = java.util.Base64.getDecoder().decode(
        StubData.shared("messaging", "files")!!.asJsonObject.getAsJsonObject(id).get("content").asString)

    /** Answers the file picker the screen opened with a document [name] holding [bytes]. */
    /** FileProvider keeps the first test's cache directory in a static map; each test has its own. */
    fun forgetFileProviderPaths() = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        .let { (it.get(null) as MutableMap<*, *>).clear() }

    /**
     * Agrees to the camera dialog, grants the camera in the system prompt, checks that the camera opens and
     * answers with a photo; then the photo is attached from the app's own files, not put into the shared gallery.
     */
    fun takePhoto(activity: Activity) {
        Start.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        val asked = shadowOf(activity).lastRequestedPermission
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        Start.idle(8000) { activity.findViewById<View>(R.id.deleteAttachmentButton_imageView)?.isShown == true }
        assertEquals(0, shadowOf(activity.contentResolver).insertStatements.size)
    }

    fun pickFile(activity: Activity, name: String, bytes: ByteArray) {
        val uri = android.net.Uri.parse("content://com.zaldatix.test.documents/$name")
        val resolver = shadowOf(activity.contentResolver)
        resolver.registerInputStream(uri, bytes.inputStream())
        resolver.setCursor(uri, object : org.robolectric.fakes.BaseCursor() {
            override fun moveToFirst() = true
            override fun getColumnIndexOrThrow(columnName: String) = 0
            override fun getString(columnIndex: Int) = name
            override fun close() {}
        })
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, android.content.Intent().setData(uri))
        Start.idle(8000) { Start.texts(activity).any { it.endsWith(name) } }
    }
}
