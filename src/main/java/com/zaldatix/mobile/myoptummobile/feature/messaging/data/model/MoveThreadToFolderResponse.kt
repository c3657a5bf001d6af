/*
 * This is the parsed moveThreadToFolder reply. data.status holds the outcome, and error stays
 * untyped.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.data.model

data class MoveThreadToFolderResponse(
    val data: Data?,
    val error: Any?
) {
    data class Data(
        val status: String?
    )
}
