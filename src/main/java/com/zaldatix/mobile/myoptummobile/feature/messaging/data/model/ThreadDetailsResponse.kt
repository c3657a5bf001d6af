/*
 * Maps the JSON details of a message thread into nested data classes for Gson. The wrapper holds a
 * data payload or an error. The payload carries paging counters and a list of messages, each with
 * attachments, property groups, recipients and a sender. Every field and list element is nullable,
 * so callers must handle missing parts.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Not Serializable itself, unlike its nested classes. Because error is typed Any, Gson fills it
 * with whatever generic structure the JSON holds.
 */
data class ThreadDetailsResponse(
    val data: Data?,
    val error: Any?
) {
    /**
     * SerializedName maps the @-prefixed JSON keys, since Kotlin property names cannot start with
     * @.
     */
    data class Data(
        @SerializedName("@count")
        val count: Int?,
        @SerializedName("@max_id")
        val max_id: Int?,
        @SerializedName("@start_record")
        val start_record: Int?,
        @SerializedName("@total_records")
        val total_records: Int?,
        @SerializedName("@total_unread")
        val total_unread: Int?,
        val message: List<Message?>?
    ): Serializable{
        /**
         * circleColor is the only var, so it can be set after parsing.
         */
        data class Message(
            val attachments: Attachments?,
            val body: String?,
            val date_created: String?,
            val date_updated: String?,
            val draft: Boolean?,
            val folder_id: Int?,
            val folder_name: String?,
            val is_read: Boolean?,
            val mailbox_message_id: Int?,
            val mailbox_thread_id: Int?,
            val message_id: Int?,
            val mid: Int?,
            val properties_group: List<PropertiesGroup?>?,
            val attributes:String?,
            val recipients: Recipients?,
            val sender: Sender?,
            val subject: String?,
            val thread_id: Int?,
            var circleColor:Int?
        ): Serializable{
            /**
             * The extra wrapper level matches a JSON object whose attachment key holds the array;
             * Recipients follows the same pattern.
             */
            data class Attachments(
                val attachment: List<Attachment?>?
            ): Serializable{
                data class Attachment(
                    val attachment_id: String?,
                    val mime_type: String?,
                    val name: String?,
                    val size: String?
                ): Serializable
            }

            data class PropertiesGroup(
                val properties: String?,
                val scope: String?
            ): Serializable

            data class Recipients(
               val recipient: List<Recipient?>?
            ): Serializable{
                data class Recipient(
                    val email: String?,
                    val mid: Int?,
                    val name: String?,
                    val recipient_type: String?,
                    val space_id: Int?
                ): Serializable
            }

            data class Sender(
                val display_name: String?,
                val email: String?,
                val mid: Int?,
                val name: String?,
                val space_id: Int?
            ): Serializable

        }
    }
}
