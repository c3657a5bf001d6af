/*
 * This is the body sent by composeMessage. subject, body and customFields are required, while
 * attachmentIds may be null.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.data.model

data class ComposeMessageRequest(
        val attachmentIds: List<String>?,
        val subject: String,
        val body: String,
        val customFields:List<CustomField>
) {
    /**
     * Has the same four nullable fields as SecureMessagingGroup.
     */
    data class CustomField(
            val label: String?,
            val name: String?,
            val text: String?,
            val value: String?
    )
}
