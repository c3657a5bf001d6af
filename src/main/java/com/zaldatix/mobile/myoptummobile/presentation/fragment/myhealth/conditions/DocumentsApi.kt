/*
 * Declares the Retrofit endpoints for medical-record documents. Each returns an RxJava Single
 * wrapping a ResponseWrapper: one fetches a single document's details by its id as a query
 * parameter, and the other fetches the document list.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions

import com.zaldatix.mobile.myoptummobile.data.model.ResponseWrapper
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.DocumentRecord
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.DocumentsRecord

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface DocumentsApi {

    @GET("patient/medicalrecords/documentdetails")
    fun getDocumentData(@Query("documentId") documentId: String): Single<ResponseWrapper<DocumentRecord>>

    @GET("patient/medicalrecords/documents")
    fun getDocumentsData(@Header("act-as") actAs: String?): Single<ResponseWrapper<DocumentsRecord>>
}
