/*
 * Callbacks for taps on an inbox thread or the menu button, and for starting or ending
 * multi-select on a thread.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.inbox

import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ThreadResponse

interface MessagingInboxListener {

    fun inboxThreadOnClick(inboxThread: ThreadResponse.Data.Thread)
    fun onHamburgerMenuClick()
    fun engageMultiSelect(thread: ThreadResponse.Data.Thread)
    fun disengageMultiSelect()

}
