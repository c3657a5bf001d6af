/*
 * An immutable message card: text, an optional image URL, a link with its label, a disabled flag
 * and a priority.
 */
package com.zaldatix.mobile.myoptummobile.feature.appmessage.data.model

data class AppMessage(
    val id: String,
    val text: String,
    val imageUrl: String?,
    val hyperlink: String,
    val hyperlinkText: String,
    val disabled: Boolean,
    val priority: String
)
