/*
 * Checks the Documents page: the name and posted-date columns, a sort by name, and what tapping a
 * document does. A document with content starts a viewer activity for a PDF; one without content
 * shows an error toast and starts nothing.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.documents

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.MyHealth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = MyHealth.SCREEN)
class DocumentsFragmentTest {
    @Test
    fun listsSortsAndOpensADocument() {
        val main = MyHealth.open("Documents")
        val list = main.findViewById<RecyclerView>(R.id.content_recyclerView)
        assertEquals(listOf("Visit summary", "Immunization record", "After visit instructions"),
            MyHealth.column(list, R.id.documentName_textView))
        // A document without a posted date shows a dash in that column.
        assertEquals(listOf("Feb 15, 2024", "Oct 02, 2023", "-"), MyHealth.column(list, R.id.datePosted_textView))
        assertEquals(listOf("Visit summary", "Feb 15, 2024"), MyHealth.texts(list.getChildAt(0)))
        MyHealth.sort(main, R.id.documents_sortby, "A to Z")
        assertEquals(listOf("After visit instructions", "Immunization record", "Visit summary"),
            MyHealth.column(list, R.id.documentName_textView))

        MyHealth.tapRow(list, "Visit summary")
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity below still
        // returns it.
        Start.idle(8000) { shadowOf(main).peekNextStartedActivity() != null }
        val viewer = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        // Only the end of the data URI is matched, so whatever comes before the file name may
        // differ.
        assertTrue(viewer.data.toString().endsWith("visit-summary.pdf"))
    }

    @Test
    fun aDocumentWithoutContentShowsTheDownloadError() {
        val main = MyHealth.open("Documents")
        MyHealth.tapRow(main.findViewById(R.id.content_recyclerView), "After visit instructions")
        Start.idle(8000) { ShadowToast.getLatestToast() != null }
        assertEquals(main.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())
        // No intent was queued: the failed download started no viewer.
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }
}
