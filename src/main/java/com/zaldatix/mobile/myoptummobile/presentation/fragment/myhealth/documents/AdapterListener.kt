/*
 * Callback the documents adapter calls with the document of the tapped row.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.documents

import com.zaldatix.mobile.myoptummobile.data.model.myhealth.DocumentsRecord

interface AdapterListener {

    fun onClick(document: DocumentsRecord.Document)
}
