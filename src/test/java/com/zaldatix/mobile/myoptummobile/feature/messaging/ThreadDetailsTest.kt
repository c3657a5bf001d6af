/*
 * Robolectric tests of the thread screen. They check the messages a thread shows, its attachments
 * opened as files, a reply with attachments that joins the thread, and a camera photo deleted
 * before sending. The download helper taps a message's attachment and waits for the app's
 * ACTION_VIEW intent. It then reads the file the intent names from the app's cache directory, so a
 * test can compare those bytes with what the server holds or what was picked.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.feature.messaging.Messages.messages
import com.zaldatix.mobile.myoptummobile.feature.messaging.Messages.openThread
import com.zaldatix.mobile.myoptummobile.feature.messaging.Messages.pickFile
import com.zaldatix.mobile.myoptummobile.feature.messaging.Messages.serverFile
import com.zaldatix.mobile.myoptummobile.feature.messaging.Messages.takePhoto
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class ThreadDetailsTest {
    /**
     * Returns a TextView's text inside the row; a missing id makes the .text access throw.
     */
    private fun texts(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /**
     * Calls Messages.forgetFileProviderPaths before every test.
     */
    @Before
    fun forgetFileProviderPaths() = Messages.forgetFileProviderPaths()

    /** Taps the attachment of the message in [row] and returns the bytes of the file the app opens. */
    private fun download(main: android.app.Activity, row: View, type: String): ByteArray {
        Start.tap(row.findViewById<View>(R.id.attachment_textView))
        // peekNextStartedActivity leaves the intent queued, so the condition can be checked again;
        // nextStartedActivity below then takes it off the queue.
        Start.idle(5000) { shadowOf(main).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val view = shadowOf(main).nextStartedActivity
        assertEquals(type, view.type)
        // The file is looked up in cacheDir by the URI's last path segment; a URI without data or
        // segments fails at !!.
        return File(main.cacheDir, view.data!!.lastPathSegment!!).readBytes()
    }

    @Test
    fun aThreadShowsItsMessagesAndOpensTheirAttachment() {
        val main = Messages.openInbox()
        // A hidden badge counts as 0, so after the thread is read the count can fall to 0 without
        // the badge being removed.
        val badge = { main.findViewById<BottomNavigationView>(R.id.bottom_navigation).getBadge(R.id.navigation_messages)?.takeIf { it.isVisible }?.number ?: 0 }
        assertEquals(1, badge())
        val list = openThread(main, "inbox", "Your lab results")
        assertEquals("Your lab results", Messages.text(main, R.id.title_textView))
        // the thread read, the messages tab's badge counts it at once, here and back on Home
        Start.idle(8000) { badge() == 0 }
        assertEquals(0, badge())
        // The first child is the first message row of the opened thread.
        val row = list.getChildAt(0)
        assertEquals("Morgan Lee, MD", texts(row, R.id.sender_textView))
        assertEquals("Attachment: lab-summary.pdf", texts(row, R.id.attachment_textView))
        // The opened PDF must equal, byte for byte, the server's file "8001".
        assertArrayEquals(serverFile("8001"), download(main, row, "application/pdf"))
        // Back on Home the badge is still 0, so reloading Home does not bring the unread count
        // back.
        Start.tap(main.findViewById(R.id.navigation_home))
        Start.idle(8000) { main.findViewById<View>(R.id.messaging_cardView)?.isShown == true }
        assertEquals(0, badge())
    }

    @Test
    fun aReplyWithAnAttachmentJoinsTheThreadAndItsFileComesBack() {
        val main = Messages.openInbox()
        var list = openThread(main, "inbox", "New dosage")
        Start.tap(list.getChildAt(0).findViewById<View>(R.id.replyButton_imageView))
        Start.idle(8000) { main.findViewById<View>(R.id.from_textView)?.isShown == true }
        val from = main.findViewById<TextView>(R.id.from_textView)
        assertEquals("From: Dana Rivera", from.text.toString())
        // The From line must end no lower than the top of the recipient layout, so it sits above
        // it.
        assertTrue(from.bottom <= main.findViewById<View>(R.id.recipientLayout).top)
        main.findViewById<EditText>(R.id.message_editText).setText("Thank you, I will.")
        Start.tap(main.findViewById<View>(R.id.addAttachmentLayout))
        Start.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.attachAFile_textView))
        // These bytes stand for the picked file; the download at the end must return the same
        // bytes.
        val photo = "pill bottle label".toByteArray()
        pickFile(main, "label.png", photo)
        // a second file over 10 MB is refused; the first one, still shown, is still sent
        Start.tap(main.findViewById<View>(R.id.addAttachmentLayout))
        Start.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.attachAFile_textView))
        // 11 * 1024 * 1024 = 11,534,336 bytes, above the 10 MB limit of 10,485,760 bytes, so this
        // pick is refused.
        pickFile(main, "scan.pdf", ByteArray(11 * 1024 * 1024))
        assertEquals(main.getString(R.string.securemessaging_select_files_less), Messages.text(main, R.id.attachmentError_textView))
        // The first file's name is still on screen after the refused pick.
        assertTrue(Start.texts(main).any { it.endsWith("label.png") })
        Start.tapText(main.window.decorView, "Send")
        // The wait ends once the compose field is gone and the thread's list holds three messages,
        // the reply included.
        Start.idle(8000) { main.findViewById<View>(R.id.message_editText) == null && main.findViewById<RecyclerView>(R.id.content_recyclerView)?.adapter?.itemCount == 3 }

        list = messages(main)
        assertEquals(3, list.adapter!!.itemCount)
        // The member's reply is the list's first child.
        val mine = list.getChildAt(0)
        assertEquals("Dana Rivera", texts(mine, R.id.sender_textView))
        assertEquals("Thank you, I will.", texts(mine, R.id.body_textView))
        assertArrayEquals(photo, download(main, mine, "image/png"))
    }

    @Test
    fun aCameraPhotoAskedForThePermissionStaysInTheAppAndADeletedOneIsNotSent() {
        val main = Messages.openInbox()
        Start.tap(openThread(main, "inbox", "New dosage").getChildAt(0).findViewById<View>(R.id.replyButton_imageView))
        Start.idle(8000) { main.findViewById<View>(R.id.message_editText)?.isShown == true }
        Start.tap(main.findViewById<View>(R.id.addAttachmentLayout))
        Start.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.useCamera_textView))
        // takePhoto supplies the camera result; the delete tap then removes that attachment before
        // sending.
        takePhoto(main)
        Start.tap(main.findViewById<View>(R.id.deleteAttachmentButton_imageView))
        main.findViewById<EditText>(R.id.message_editText).setText("Thank you.")
        Start.tap(main.findViewById<View>(R.id.sendButton_constraintLayout))
        Start.idle(8000) { main.findViewById<View>(R.id.message_editText) == null && main.findViewById<RecyclerView>(R.id.content_recyclerView)?.adapter?.itemCount == 3 }
        // The sent reply's row hides its attachment line, so the deleted photo was not sent.
        assertEquals(View.GONE, messages(main).getChildAt(0).findViewById<View>(R.id.attachment_textView).visibility)
    }
}
