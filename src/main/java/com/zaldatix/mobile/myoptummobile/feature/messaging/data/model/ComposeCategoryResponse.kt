/*
 * Holds the parsed messagegroups reply: an optional data block that lists secure messaging groups,
 * plus an untyped error field. Every property is nullable, and each nested type is marked
 * Serializable.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.data.model

import java.io.Serializable

data class ComposeCategoryResponse(
    val data: Data?,
    val error: Any?
):Serializable {
    data class Data(
        val secureMessagingGroups: List<SecureMessagingGroup>?
    ):Serializable {
        data class SecureMessagingGroup(
            val label: String?,
            val name: String?,
            val text: String?,
            val value: String?
        ):Serializable {

            /**
             * Maps a group's display text to a shorter recipient label by exact, case-sensitive
             * match. For example, "Ask a billing question" gives "Billing". A null text or any
             * unlisted text falls to the else branch.
             */
            fun getRecipientText() = when (text) {
                "Ask about a claim" -> {
                    "Insurance claims"
                }
                "Ask a billing question" -> {
                    "Billing"
                }
                "Get other support" -> {
                    "Other"
                }
                "Give us feedback" -> {
                    "Complaints and general feedback"
                }
                "Request or check on a referral" -> {
                    "Referral status"
                }
                else -> {
                    ""
                }
            }

        }
    }
}
