/*
 * Callbacks for a message-thread list: a thread tap, read/unread and archive/unarchive toggles on
 * a thread, and whether to show the no-results background.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.inbox

import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ThreadResponse

interface MessagingInboxTabsListener {
    fun inboxThreadOnClick(inboxThread : ThreadResponse.Data.Thread)
    fun onMarkReadUnreadClicked(inboxThread : ThreadResponse.Data.Thread)
    fun onMarkArchiveUnarchiveClicked(inboxThread : ThreadResponse.Data.Thread)
    fun setNoResultsFoundBackground(noResultsFound: Boolean)
}
