/*
 * Builds a reply in an existing thread, with body, subject, attributes, sender and recipients,
 * each identified by mid.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.data.model

data class ReplyMessageRequest(
    val attachments: Attachments?,
    val attributes: String?,
    val body: String?,
    val recipients: Recipients?,
    val sender: Sender?,
    val subject: String?,
    val thread_id: String?
) {
    /**
     * Wraps each list in its own object, so the wrapper, the list and every entry may be null.
     */
    data class Attachments(
        val attachment: List<Attachment?>?
    ) {
        data class Attachment(
            val attachment_id: String?
        )
    }

    data class Recipients(
        val recipient: List<Recipient?>?
    ) {
        data class Recipient(
            val mid: String?,
            val recipient_type: String?
        )
    }

    data class Sender(
        val mid: String?
    )
}
