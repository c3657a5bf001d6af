/*
 * Declares the token endpoints as Retrofit calls, each a form-encoded POST whose fields come from
 * a map and whose result is an RxJava Single. Methods taking @Url post to that absolute URL, while
 * the rest use a relative path resolved against the Retrofit base URL.
 */
package com.zaldatix.mcoe.login.network

import com.zaldatix.mcoe.login.authentication.Credentials
import io.reactivex.Single
import okhttp3.HttpUrl
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface TokenApi {
    @FormUrlEncoded
    @POST
    fun fetchTokens(@Url tokenUrl: HttpUrl, @FieldMap fields: Map<String, String>): Single<Credentials>

    /**
     * Returning Response lets callers read the status code, and a non-2xx reply still emits a
     * value instead of an error.
     */
    @FormUrlEncoded
    @POST
    fun revokeTokens(@Url revokeTokenUrl: HttpUrl, @FieldMap fields: Map<String, String>): Single<Response<ResponseBody>>

    /**
     * Body-only result: a non-2xx reply makes the Single fail with an HttpException.
     */
    @FormUrlEncoded
    @POST
    fun revokeLoginTokens(@Url revokeTokenUrl: HttpUrl, @FieldMap fields: Map<String, String>): Single<ResponseBody>

    /**
     * Credentials are parsed from the JSON reply by the Gson converter set up in RetrofitBuilder.
     */
    @FormUrlEncoded
    @POST("as/token.oauth2")
    fun fetchZaldatixTokens(@FieldMap fields: Map<String, String>): Single<Credentials>

    /**
     * The path OHIDClient uses for both the code exchange and the refresh.
     */
    @FormUrlEncoded
    @POST("oidc/token")
    fun fetchOHIDTokens(@FieldMap fields: Map<String, String>): Single<Credentials>

    @FormUrlEncoded
    @POST("B2C_1A_local_signin/oauth2/v2.0/token")
    fun fetchAzureTokens(@FieldMap fields: Map<String, String>): Single<Credentials>

    @FormUrlEncoded
    @POST("B2C_1A_local_reset/oauth2/v2.0/token")
    fun fetchAzureResetTokens(@FieldMap fields: Map<String, String>): Single<Credentials>

    @FormUrlEncoded
    @POST("B2C_1A_local_signin/oauth2/v2.0/logout")
    fun revokeAzureTokens(@FieldMap fields: Map<String, String>): Single<ResponseBody>
}
