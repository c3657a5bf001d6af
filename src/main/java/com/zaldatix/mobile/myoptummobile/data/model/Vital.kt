/*
 * Holds one named vital reading, whose unit and value may be null.
 */
package com.zaldatix.mobile.myoptummobile.data.model

data class Vital(
    val dateOfIssue: String,
    val name: String,
    val unit: String?,
    val value: String?,
    val displayDate: String
)
