/*
 * Holds only a nullable error string from a reply.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.data.model

data class ReplyMessageResponse(
    val error: String?
)
