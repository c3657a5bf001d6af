package com.zaldatix.mobile.myoptummobile.data.model

/**
 * Describes one posted document by its posting date, name and URL string.
 */
data class Document(
    val datePosted: String,
    val documentName: String,
    val documentUrl: String
)
