/*
 * Declares a Retrofit call that fetches a legal document's content as a String.
 */
package com.zaldatix.mobile.myoptummobile.data.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface LegalDocApi {

    /**
     * The docType query value selects the document.
     */
    @GET("doc")
    fun getLegalDocumentContent(@Query("docType") docType: String): Single<String>

}
