/*
 * Holds one document's content, type and file name, each nullable.
 */
package com.zaldatix.mobile.myoptummobile.data.model.myhealth

data class DocumentRecord(
    val content: String?,
    val documentType: String?,
    val fileName: String?
)
