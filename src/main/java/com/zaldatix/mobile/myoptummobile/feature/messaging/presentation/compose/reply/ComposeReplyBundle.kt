package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.reply

import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ThreadDetailsResponse
import java.io.Serializable

/**
 * @property messages the messages that belong to the conversation
 * @property replyMessage the message that the user is replying to
 */
data class ComposeReplyBundle(
    val messages: List<ThreadDetailsResponse.Data.Message>,
    val replyMessage: ThreadDetailsResponse.Data.Message,
) : Serializable
