/*
 * Holds a nullable list of document metadata entries with no content body.
 */
package com.zaldatix.mobile.myoptummobile.data.model.myhealth

data class DocumentsRecord(
    val documents: List<Document>?
) {

    /**
     * contentSize is a nullable Int, and every other field is a nullable string.
     */
    data class Document(
        val contentSize: Int?,
        val contentType: String?,
        val datePosted: String?,
        val documentId: String?,
        val documentName: String?,
        val mimeType: String?
    )
}
