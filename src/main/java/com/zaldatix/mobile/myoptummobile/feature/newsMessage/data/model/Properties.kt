/*
 * One key-value pair within a category; either part may be null.
 */
package com.zaldatix.mobile.myoptummobile.feature.newsMessage.data.model

data class Properties(
    val value: String?,
    val key: String?
)
