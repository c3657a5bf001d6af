package com.zaldatix.mobile.myoptummobile.feature.messaging.data.model

import android.graphics.Color
import java.io.Serializable

/**
 * The threads of one folder (GET threads?folderType=). Every field is nullable except the few the
 * inbox reads as plain values.
 */
data class ThreadResponse(
    val data: Data?,
    val error: Any?
) {
    data class Data(
        val thread: List<Thread?>?
    ) {
        /**
         * One conversation in a folder. The two vars are screen state, never sent by the server.
         */
        data class Thread(
            val thread_id: String?,
            val mid: Int?,
            val who: String?,
            val subject: String?,
            val summary: String?,
            val date_updated: String,
            val attachment_count: Int?,
            val unread_message_count: Int?
        ) : Serializable {

            /** A thread is unread while one of its messages is. */
            val isUnread: Boolean
                get() = (unread_message_count ?: 0) > 0

            var isMultiSelected: Boolean = false

            var backgroundMenuBehindSwipeOverlayVisible: Boolean = false

            /** The colour of the sender's initials circle, chosen by randomizeCircleColor. */
            var circleColor: Int = CIRCLE_COLORS[0]

            fun randomizeCircleColor() {
                circleColor = CIRCLE_COLORS.random()
            }

            companion object {
                private val CIRCLE_COLORS = intArrayOf(
                    Color.rgb(0x00, 0x5A, 0x9C), Color.rgb(0x2D, 0x7E, 0x3E),
                    Color.rgb(0x8A, 0x3F, 0x9E), Color.rgb(0xC2, 0x4E, 0x00),
                    Color.rgb(0x00, 0x7C, 0x80), Color.rgb(0xA3, 0x1F, 0x34)
                )
            }
        }
    }
}
