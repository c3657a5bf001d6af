/*
 * Configures a login against loginDomain and performs its token calls. Callers first set
 * parameters, redirect, endpoints and PKCE. They then either build an authorization or
 * registration Uri, or pass the client to ClientAuthenticationActivity through startWebLogin or
 * startWebRegistration. The refresh and revoke methods each build a Retrofit TokenApi on a
 * slash-terminated loginDomain. Each blocks the calling thread for up to 10 seconds, relaxing
 * StrictMode only around the call. The single pkce instance supplies the challenge for every Uri
 * this client builds.
 */
package com.zaldatix.mcoe.login.authentication

import android.app.Activity
import android.net.Uri
import android.os.StrictMode

import com.zaldatix.mcoe.login.network.RetrofitBuilder
import com.zaldatix.mcoe.login.network.TokenApi
import com.zaldatix.mcoe.login.presentation.ClientAuthenticationActivity
import com.zaldatix.mcoe.login.security.PKCE

import java.io.Serializable
import java.net.URLDecoder
import java.util.concurrent.TimeUnit

import okhttp3.HttpUrl.Companion.toHttpUrl

import retrofit2.Retrofit

open class LoginClient (
    val clientId: String,
    val loginDomain: String,
    var tokenEndpoint: String) : Serializable {

    /**
     * Extra query parameters for both authorization and registration Uris. Adding an existing key
     * replaces its value.
     */
    val parameters = HashMap<String, String>()
    var redirectUrl = ""
    var revokeTokenEndpoint = ""
    var registrationDomain = ""
    var enablePKCE: Boolean = false
    var clientSecret = ""

    val pkce = PKCE()

    // Supplies a LoginClient instance
    interface Provider{
        fun getLoginClient() : LoginClient
    }

    fun addParameter(key: String, value: String) {
        parameters[key] = value
    }

    fun resetParameters() {
        parameters.clear()
    }

    /**
     * Subclasses may override this. By default the login domain itself serves as the authorize
     * URL.
     */
    @Suppress("WeakerAccess")
    open fun getAuthorizeUrl() : String {
        return loginDomain
    }

    open fun buildAuthorizationUri() : Uri {
        val authorizationBuilder = Uri.parse(getAuthorizeUrl()).buildUpon()
        authorizationBuilder.appendQueryParameter("client_id", clientId)

        parameters.forEach { (key, value) ->
            authorizationBuilder.appendQueryParameter(key, value)
        }

        if (enablePKCE) {
            authorizationBuilder.appendQueryParameter("code_challenge_method", "S256")
            authorizationBuilder.appendQueryParameter("code_challenge", pkce.codeChallenge)
        }

        return Uri.parse(
                URLDecoder.decode(authorizationBuilder.build().toString(), "UTF-8")
        )
    }

    /**
     * Mirrors buildAuthorizationUri, decode step included, but starts from registrationDomain.
     * Overriding getAuthorizeUrl therefore does not change this Uri.
     */
    open fun buildRegistrationUri() : Uri {
        val authorizationBuilder = Uri.parse(registrationDomain).buildUpon()
        authorizationBuilder.appendQueryParameter("client_id", clientId)

        parameters.forEach { (key, value) ->
            authorizationBuilder.appendQueryParameter(key, value)
        }

        if (enablePKCE) {
            authorizationBuilder.appendQueryParameter("code_challenge_method", "S256")
            authorizationBuilder.appendQueryParameter("code_challenge", pkce.codeChallenge)
        }

        return Uri.parse(
                URLDecoder.decode(authorizationBuilder.build().toString(), "UTF-8")
        )
    }

    fun getRetrofitClient() : Retrofit {
        return if(!loginDomain.endsWith("/"))
            RetrofitBuilder.getRetrofit("$loginDomain/")
        else
            RetrofitBuilder.getRetrofit(loginDomain)
    }

    fun startWebLogin(activity: Activity) {
        ClientAuthenticationActivity.startWebAuthentication(activity, this)
    }

    fun startWebRegistration(activity: Activity) {
        ClientAuthenticationActivity.startWebRegistration(activity, this)
    }

    /**
     * Sends a refresh_token grant and merges the result. The access token, type and expiry come
     * from the response, while the refresh and ID tokens are carried over from the input.
     */
    open fun refreshTokens(credentials: Credentials) : Credentials {
        val tokenApi = getRetrofitClient().create(TokenApi::class.java)
        val tokenParams = HashMap<String, String>()
        tokenParams["client_id"] = clientId
        tokenParams["grant_type"] = "refresh_token"
        tokenParams["refresh_token"] = credentials.refreshToken

        // Allow the blocking network call on the current thread
        val policy = StrictMode.getThreadPolicy()
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())

        val observable = tokenApi.fetchTokens(
                getRetrofitClient().baseUrl().resolve(tokenEndpoint) ?: tokenEndpoint.toHttpUrl(), tokenParams)
                .timeout(10, TimeUnit.SECONDS).blockingGet()

        // Restore the previous thread policy
        StrictMode.setThreadPolicy(policy)

        return Credentials(
            accessToken = observable.accessToken,
            refreshToken = credentials.refreshToken,
            idToken = credentials.idToken,
            tokenType = observable.tokenType,
            expiresIn = observable.expiresIn
        )
    }

    /**
     * Returns true only on HTTP 200. With no revokeTokenEndpoint set, it makes no call and returns
     * false. The endpoint must be an absolute URL, because it is parsed directly rather than
     * resolved against loginDomain.
     */
    open fun revokeTokens(credentials: Credentials) : Boolean {
        if (revokeTokenEndpoint.isNotEmpty()) {
            val tokenApi = getRetrofitClient().create(TokenApi::class.java)
            val tokenParams = HashMap<String, String>()
            tokenParams["client_id"] = clientId
            tokenParams["token_type_hint"] = "refresh_token"
            tokenParams["refresh_token"] = credentials.refreshToken

            // Allow the blocking network call on the current thread
            val policy = StrictMode.getThreadPolicy()
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())

            val observable = tokenApi.revokeTokens(revokeTokenEndpoint.toHttpUrl(), tokenParams)
                    .timeout(10, TimeUnit.SECONDS).blockingGet()

            // Restore the previous thread policy
            StrictMode.setThreadPolicy(policy)

            return observable.code() == 200
        }

        return false
    }

    /**
     * Unlike revokeTokens, this takes the token and its hint from hsidParams, sending missing
     * entries as empty strings. It returns nothing, so the response is discarded.
     */
    open fun revokeHSIDTokens(credentials: Credentials, hsidParams: HashMap<String, String>) {
        if (revokeTokenEndpoint.isNotEmpty()) {
            val tokenApi = getRetrofitClient().create(TokenApi::class.java)
            val tokenParams = HashMap<String, String>()
            tokenParams["client_id"] = clientId
            tokenParams["token_type_hint"] = hsidParams["token_type_hint"] ?: ""
            tokenParams["token"] = hsidParams["token"] ?: ""

            // Allow the blocking network call on the current thread
            val policy = StrictMode.getThreadPolicy()
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())

            tokenApi.revokeLoginTokens(revokeTokenEndpoint.toHttpUrl(), tokenParams)
                    .timeout(10, TimeUnit.SECONDS).blockingGet()

            // Restore the previous thread policy
            StrictMode.setThreadPolicy(policy)
        }
    }
}
