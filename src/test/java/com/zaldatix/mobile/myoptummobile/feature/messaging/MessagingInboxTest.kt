/*
 * Robolectric tests of the messaging inbox against the stub server: opening it from the Home card,
 * the folder lists, the swipe menu that marks threads read or unread and archives or restores
 * them, the accessibility actions of a row, and a mark-as-read the server refuses. Most tests get
 * a signed-in activity from Messages.openInbox and read each folder through the imported Messages
 * helpers. After each action they call folder again, so every assertion reads the list the app
 * just rendered. Server state is read and edited through StubData, and an edit made partway
 * through a test acts as a change made elsewhere.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldatix.mobile.myoptummobile.SignIn
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.stubserver.StubData
import com.zaldatix.stubserver.StubServer
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.feature.messaging.Messages.folder
import com.zaldatix.mobile.myoptummobile.feature.messaging.Messages.isUnread
import com.zaldatix.mobile.myoptummobile.feature.messaging.Messages.row
import com.zaldatix.mobile.myoptummobile.feature.messaging.Messages.subjects
import com.zaldatix.mobile.myoptummobile.feature.messaging.Messages.useRowMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Every test runs on a 1000dp-tall screen qualifier, because rows are found among the list's
 * laid-out children.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class MessagingInboxTest {
    @Test
    fun theHomeMessagingCardOpensTheInbox() {
        // This test starts the stub server and resets its data before signing in, so the inbox
        // shows the three seeded threads.
        StubServer.start()
        StubData.reset()
        val main = SignIn.signIn().get() as FragmentActivity
        Start.tapId(main.window.decorView, R.id.messaging_cardView)
        // The condition stops the wait once the inbox tab's fragment exists, so the subjects are
        // read from a created tab.
        Start.idle(3000) { Messages.tabFragment(main, "inbox") != null }
        // The subjects are expected in the order the seeded threads are listed.
        assertEquals(listOf("Your lab results", "New dosage", "Billing statement"), subjects(folder(main, "inbox")))
    }

    @Test
    fun foldersListTheirThreadsAndTheSwipeMenuMarksReadOrUnreadAndArchives() {
        val main = Messages.openInbox()
        // The lambda looks the badge up again on every call, so each assertion sees the current
        // count; with no badge it yields null, and assertEquals then fails.
        val badge = { main.findViewById<BottomNavigationView>(R.id.bottom_navigation).getBadge(R.id.navigation_messages)?.number }
        var inbox = folder(main, "inbox")
        assertEquals(listOf("Your lab results", "New dosage", "Billing statement"), subjects(inbox))
        // Only the first thread starts unread, so the badge count of 1 below matches it.
        assertTrue(isUnread(row(inbox, "Your lab results")))
        assertEquals(1, badge())
        val sent = folder(main, "sent")
        assertEquals(listOf("New dosage"), subjects(sent))
        // Checks the text a sent row shows in its sender field.
        assertEquals("Grace Okafor, MD", row(sent, "New dosage").findViewById<TextView>(R.id.sender_textView).text.toString())
        assertEquals(emptyList<String>(), subjects(folder(main, "archive")))

        // The folder is fetched again after visiting other tabs, so the row read next belongs to
        // the current list.
        inbox = folder(main, "inbox")
        // useRowMenu's result is compared with the button's label, so this also checks that the
        // swiped row offered "Mark as read".
        assertEquals("Mark as read", useRowMenu(inbox, "Your lab results", R.id.readButton_constraintLayout))
        inbox = folder(main, "inbox")
        assertFalse(isUnread(row(inbox, "Your lab results")))
        // The only unread thread is now read, so the badge drops from 1 to 0.
        assertEquals(0, badge())

        // Archiving removes the row from the inbox, and the two remaining threads keep their
        // order.
        assertEquals("Archive", useRowMenu(folder(main, "inbox"), "New dosage", R.id.archiveButton_constraintLayout))
        assertEquals(listOf("Your lab results", "Billing statement"), subjects(folder(main, "inbox")))
        // after the list was fetched again, the swiped row's menu acts on that row's thread on the server
        assertEquals("Mark as unread", useRowMenu(folder(main, "inbox"), "Billing statement", R.id.readButton_constraintLayout))
        // The same button flips state: a read thread gets "Mark as unread", and its row then shows
        // as unread.
        assertTrue(isUnread(row(folder(main, "inbox"), "Billing statement")))
        // Each stored thread is reduced to its folder and whether its last message is read. In
        // stored order this gives: lab results read in the inbox, the archived thread read,
        // billing unread in the inbox.
        val server = StubData.member("messaging", "PAT-1001").getAsJsonArray("threads").map { it.asJsonObject }
        assertEquals(listOf("inbox" to true, "archive" to true, "inbox" to false), server.map {
            it.get("folder").asString to it.getAsJsonArray("messages").last().asJsonObject.get("is_read").asBoolean })
        val archive = folder(main, "archive")
        assertEquals(listOf("New dosage"), subjects(archive))
        // In the archive, the same button reads "Move to inbox" and sends the thread back.
        assertEquals("Move to inbox", useRowMenu(archive, "New dosage", R.id.archiveButton_constraintLayout))
        assertEquals(emptyList<String>(), subjects(folder(main, "archive")))
        // With the archive empty again, all three threads are back in the inbox.
        assertEquals(3, subjects(folder(main, "inbox")).size)

        // a search, then a swipe on the one thread found: its menu archives that thread
        inbox = folder(main, "inbox")
        // Typing in the search field filters the inbox already shown; only one subject contains
        // "statement".
        inbox.findViewById<EditText>(R.id.search_editText).setText("statement")
        assertEquals(listOf("Billing statement"), subjects(inbox))
        assertEquals("Archive", useRowMenu(inbox, "Billing statement", R.id.archiveButton_constraintLayout))
        // The only archived thread is the one found, not lab results, which sits first in the
        // unfiltered list. So the menu acted on the filtered row's own thread.
        assertEquals(listOf("Billing statement"), subjects(folder(main, "archive")))
    }

    @Test
    fun aRowShownAgainAfterASearchOffersTalkBackOnlyTheActionsOfItsOwnThread() {
        // A search shows only one row, then a TalkBack action on it must act on that row's thread.
        val main = Messages.openInbox()
        val inbox = folder(main, "inbox")
        inbox.findViewById<EditText>(R.id.search_editText).setText("statement")
        val top = row(inbox, "Billing statement").findViewById<View>(R.id.removable_constraintLayout)
        // Only custom actions carry labels here, so filtering out null labels drops the standard
        // View actions.
        val actions = top.createAccessibilityNodeInfo().actionList.filter { it.label != null }
        // Exactly two custom actions are exposed, in this order. Billing statement starts read, so
        // the first one offers to mark it unread.
        assertEquals(listOf("Mark as unread", "Archive"), actions.map { it.label.toString() })
        assertTrue(top.performAccessibilityAction(actions[0].id, null))
        // The action marks Billing statement unread. Lab results, unread from the start, stays
        // unread, so no other thread was touched.
        Start.idle(8000) { isUnread(row(folder(main, "inbox"), "Billing statement")) }
        assertTrue(isUnread(row(folder(main, "inbox"), "Your lab results")))
    }

    @Test
    fun aMarkAsReadTheServerRefusesLeavesTheListShown() {
        val main = Messages.openInbox()
        val inbox = folder(main, "inbox")
        // meanwhile the thread was deleted elsewhere
        StubData.update { it.getAsJsonObject("messaging").getAsJsonObject("PAT-1001").getAsJsonArray("threads").remove(0) }
        // The swipe is made on the inbox fetched before the server change, so the row is still
        // shown.
        Messages.swipeLeft(inbox, row(inbox, "Your lab results"))
        Start.idle(8000) { row(inbox, "Your lab results").findViewById<View>(R.id.readButton_constraintLayout).isShown }
        // Taps the read button layout's second child.
        Start.tap((row(inbox, "Your lab results").findViewById<View>(R.id.readButton_constraintLayout) as ViewGroup).getChildAt(1))
        // The test waits for a toast rather than a list change, since a refused request ends in
        // the error toast.
        Start.idle(8000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(main.getString(R.string.securemessages_an_error_occurred), ShadowToast.getTextOfLatestToast())
        val tab = Messages.tabFragment(main, "inbox")!!.requireView()
        // After the failure the loading overlay is hidden again, so the list is not left behind a
        // spinner.
        assertEquals(View.GONE, tab.findViewById<View>(R.id.loadingContainer_constraintLayout).visibility)
        assertTrue(inbox.isShown)
    }
}
