/*
 * Robolectric tests of messaging rules. They cover the empty-folder text, a search that matches
 * sender, subject or body text, a reply that fails with an alert when the server has lost its
 * thread, and compose checks that block a send while fields are empty. Each test starts from
 * Messages.openInbox.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.feature.messaging.Messages.folder
import com.zaldatix.mobile.myoptummobile.feature.messaging.Messages.subjects
import com.zaldatix.stubserver.StubData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class MessagingRulesTest {
    @Test
    fun anEmptyFolderSaysSoAndTheSearchFiltersBySenderSubjectOrText() {
        val main = Messages.openInbox()
        val archive = folder(main, "archive")
        // The archive starts empty, so its first child is the empty-state view rather than a
        // thread row.
        assertEquals("You have no messages", archive.getChildAt(0).findViewById<TextView>(R.id.text_textView).text.toString())

        val inbox = folder(main, "inbox")
        // The search field sits in the inbox list's first child, above the rows.
        val search = inbox.getChildAt(0).findViewById<EditText>(R.id.search_editText)
        // A lowercase part of a sender's name and an uppercase subject word both match, so the
        // search ignores case.
        search.setText("okafor")
        assertEquals(listOf("New dosage"), subjects(inbox))
        search.setText("STATEMENT")
        assertEquals(listOf("Billing statement"), subjects(inbox))
        search.setText("x-ray")
        assertEquals(emptyList<String>(), subjects(inbox))
        // With no match, the second child holds the no-results texts, while the header with the
        // search field stays first.
        assertEquals(listOf("No results found", "Adjust your search and try again"), Start.texts(inbox.getChildAt(1)))
    }

    @Test
    fun aReplyToAThreadTheServerNoLongerHasFailsWithAnAlert() {
        val main = Messages.openInbox()
        Start.tap(Messages.openThread(main, "inbox", "New dosage").getChildAt(0).findViewById<View>(R.id.replyButton_imageView))
        Start.idle(8000) { main.findViewById<View>(R.id.message_editText)?.isShown == true }
        // meanwhile the thread was deleted elsewhere
        StubData.update { it.getAsJsonObject("messaging").getAsJsonObject("PAT-1001").getAsJsonArray("threads").remove(1) }
        main.findViewById<EditText>(R.id.message_editText).setText("Thank you.")
        Start.tap(main.findViewById<View>(R.id.sendButton_constraintLayout))
        Start.idle(3000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val alert = ShadowDialog.getLatestDialog()
        assertEquals("Your message could not be sent.", alert.findViewById<TextView>(android.R.id.message).text.toString())
        // The typed reply is kept after the failure, so the member can try again without retyping.
        assertEquals("Thank you.", main.findViewById<EditText>(R.id.message_editText).text.toString())
    }

    @Test
    fun composeAsksForTheRecipientSubjectAndMessageBeforeSending() {
        val main = Messages.openInbox()
        val compose = Messages.openCompose(main)
        Messages.topic(compose, "Message a provider")
        // Choosing a topic opens a dialog whose continue button leads to the compose form.
        Start.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.continueButton_textView))
        // Send is tapped with recipient, subject and message all empty.
        Start.tap(compose.findViewById<View>(R.id.sendButton_constraintLayout))
        Start.idle(8000) { compose.findViewById<View>(R.id.toError_constraintLayout).isShown }
        assertEquals(View.VISIBLE, compose.findViewById<View>(R.id.toError_constraintLayout).visibility)
        assertEquals("Enter a subject", Messages.text(compose, R.id.subjectError_textView))
        assertEquals("Enter a message", Messages.text(compose, R.id.messageError_textView))
        // The compose screen stays open and the sent folder still holds only its seeded thread, so
        // nothing was sent.
        assertFalse(compose.isFinishing)
        assertEquals(listOf("New dosage"), subjects(folder(main, "sent")))
    }
}
