/*
 * Top-level response, pairing an error string with the data payload.
 */
package com.zaldatix.mobile.myoptummobile.feature.newsMessage.data.model

data class NewsMessage(
    val error: String,
    val data: Data
)
