/*
 * Sends a message to a provider through the compose screen using the Messages helpers. openInbox
 * signs in on fresh stub records and opens the messages tab. openCompose opens the screen started
 * by the compose button, and topic picks a topic and waits for the providers sheet. The first test
 * attaches a picked document, sends, and checks the new thread in the sent folder. The second
 * clears FileProvider's static path cache, then attaches a camera photo through takePhoto.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.feature.messaging.Messages.openThread
import com.zaldatix.mobile.myoptummobile.feature.messaging.Messages.pickFile
import com.zaldatix.mobile.myoptummobile.feature.messaging.Messages.subjects
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The tall qualifier keeps the compose form, the attachment row and the send button laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class ComposeMessageTest {
    @Test
    fun aMessageToAProviderWithAnAttachmentStartsAThreadInSent() {
        val main = Messages.openInbox()
        val compose = Messages.openCompose(main)
        Messages.topic(compose, "Message a provider")
        val sheet = ShadowDialog.getLatestDialog()
        val providers = sheet.findViewById<LinearLayout>(R.id.providers_linearLayout)
        // Child 1 is the second provider row. The sheet shows the name with a space after the
        // comma, and the recipient field without it.
        assertEquals("Okafor, Grace", providers.getChildAt(1).findViewById<TextView>(R.id.providerName_textView).text.toString())
        Start.tap(providers.getChildAt(1))
        Start.tap(sheet.findViewById<View>(R.id.continueButton_textView))
        assertEquals("Okafor,Grace", Messages.text(compose, R.id.recipient_textView))

        compose.findViewById<EditText>(R.id.subject_editText).setText("Referral question")
        compose.findViewById<EditText>(R.id.message_editText).setText("Do I need a referral for a stress test?")
        Start.tap(compose.findViewById<View>(R.id.attachment_constraintLayout))
        Start.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.attachAFile_textView))
        // Answers the file picker that the attach tap started with a document of this name and
        // content.
        pickFile(compose, "ecg.pdf", "ECG trace".toByteArray())
        Start.tap(compose.findViewById<View>(R.id.sendButton_constraintLayout))
        // Sending finishes the compose screen.
        Start.idle(3000) { compose.isFinishing }
        assertTrue(compose.isFinishing)

        // The new thread is listed first in sent, ahead of the existing one.
        assertEquals(listOf("Referral question", "New dosage"), subjects(Messages.folder(main, "sent")))
        val row = openThread(main, "sent", "Referral question").getChildAt(0)
        assertEquals("To: Okafor,Grace", row.findViewById<TextView>(R.id.to_textView).text.toString())
        assertEquals("Attachment: ecg.pdf", row.findViewById<TextView>(R.id.attachment_textView).text.toString())
    }

    @Test
    fun aCameraPhotoAskedForThePermissionIsAttachedFromTheAppsOwnFiles() {
        // Clears FileProvider's static cache so this test's cache directory is used, not a path
        // kept from an earlier test.
        Messages.forgetFileProviderPaths()
        val compose = Messages.openCompose(Messages.openInbox())
        Messages.topic(compose, "Message a provider")
        Start.tap(ShadowDialog.getLatestDialog().findViewById<LinearLayout>(R.id.providers_linearLayout).getChildAt(1))
        Start.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.continueButton_textView))
        Start.tap(compose.findViewById<View>(R.id.attachment_constraintLayout))
        Start.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.useCamera_textView))
        Messages.takePhoto(compose)
        // The attachment label shows the photo under the fixed name Title.jpg.
        assertEquals("Attached: Title.jpg", Messages.text(compose, R.id.attachmentName_textView))
    }
}
