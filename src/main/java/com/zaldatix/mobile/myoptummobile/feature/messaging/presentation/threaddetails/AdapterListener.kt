/*
 * Callbacks the thread details list uses to pass attachment taps and reply taps, with the chosen
 * message, back to its host.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.threaddetails

import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ThreadDetailsResponse

interface AdapterListener
{
    fun attachmentOnClick(
            selectedAttachment: ThreadDetailsResponse.Data.Message.Attachments.Attachment
    )

    fun replyButtonOnClick(
            messages: List<ThreadDetailsResponse.Data.Message>,
            message: ThreadDetailsResponse.Data.Message
    )
}
