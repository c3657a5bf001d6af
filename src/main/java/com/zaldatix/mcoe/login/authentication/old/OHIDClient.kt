/*
 * Drives an OAuth 2.0 authorization code login against one domain: buildAuthorizationUri produces
 * the browser URL, startWebLogin hands this client to AuthenticationActivity, and resumeWebLogin
 * trades the returned code for Credentials and reports them through callback. When enablePKCE is
 * set, the single pkce instance links the two steps by supplying the challenge on the way out and
 * the verifier on the way back, so both steps must use the same client. refreshTokens,
 * revokeTokens and revokeOHIDTokens post form requests synchronously on the calling thread and
 * relax StrictMode while they block. Every request goes through a Retrofit instance built fresh
 * from domain.
 */
package com.zaldatix.mcoe.login.authentication.old

import android.app.Activity
import android.net.Uri
import android.os.StrictMode
import com.zaldatix.mcoe.login.authentication.AuthenticationCallback
import com.zaldatix.mcoe.login.authentication.AuthenticationException
import com.zaldatix.mcoe.login.authentication.Credentials
import com.zaldatix.mcoe.login.network.RetrofitBuilder
import com.zaldatix.mcoe.login.network.TokenApi
import com.zaldatix.mcoe.login.presentation.AuthenticationActivity
import com.zaldatix.mcoe.login.security.PKCE
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl

class OHIDClient {
    /**
     * Extra query parameters for the authorization URL; put replaces an earlier value for the same
     * key, and HashMap iteration gives no fixed order.
     */
    val parameters: HashMap<String, String> = HashMap()
    // The domain used to construct all endpoints
    val domain: String
    // The Client Id for this account
    val clientId: String
    // The redirect URL where the user should be redirected to continue the authentication process
    var redirectUrl: String = ""
    // The Endpoint URL to revoke tokens
    var revokeTokenEndpoint: String = ""

    /**
     * Stored only by the three-argument constructor; no request in this class sends it.
     */
    var clientSecret: String = ""
    // The authentication callback used to present the results from authentication
    lateinit var callback: AuthenticationCallback
    // Whether or not to use Proof Key for Code Exchange (PKCE) in OAuth 2.0 Authorization Code flow
    var enablePKCE: Boolean = false
    /**
     * Created once per client, so the verifier sent in resumeWebLogin comes from the same instance
     * whose challenge went into the authorization URL.
     */
    val pkce: PKCE = PKCE()

    /**
     * Plain concatenation, so domain must end with a slash: a domain ending in "/" yields domain
     * followed by "oidc/authorize", while one without it fuses the path onto its last segment.
     */
    private val authorizeUrl: String
        get() = this.domain + "oidc/authorize"

    constructor(clientId: String, domain: String, clientSecret: String) {
        this.clientId = clientId
        this.domain = domain
        this.clientSecret = clientSecret
    }

    constructor(clientId: String, domain: String) {
        this.clientId = clientId
        this.domain = domain
    }

    /**
     * setOidc only switches on PKCE; clientSecret stays empty.
     */
    constructor(clientId: String, domain: String, setOidc: Boolean) {
        this.clientId = clientId
        this.domain = domain
        this.enablePKCE = setOidc
    }

    fun addParameter(key: String, value: String) {
        this.parameters.put(key, value)
    }

    /**
     * Caller-added parameters come first, then client_id and redirect_uri; appendQueryParameter
     * appends rather than replaces, so adding either key through addParameter sends it twice.
     * redirectUrl defaults to empty, so it must be set before this call.
     */
    fun buildAuthorizationUri(): Uri {
        val builder = Uri.parse(this.authorizeUrl).buildUpon()
        for ((key, value) in this.parameters) {
            builder.appendQueryParameter(key, value)
        }

        builder.appendQueryParameter("client_id", this.clientId)
        builder.appendQueryParameter("redirect_uri", this.redirectUrl)
        /*
         * If PKCE was enabled, set up the required query parameters for the authorization
         * url
         */
        if(this.enablePKCE) {
            builder.appendQueryParameter("code_challenge_method","S256")
            builder.appendQueryParameter("code_challenge", this.pkce.codeChallenge)
        }

        return builder.build()
    }

    /**
     * Passes this client itself, so the state configured on it beforehand travels with it.
     */
    fun startWebLogin(activity: Activity) {
        AuthenticationActivity.startOHIDWebAuthentication(activity, this)
    }

    /**
     * Refresh Zaldatix ID Tokens
     */
    fun refreshTokens(credentials: Credentials): Credentials
    {
        val retrofit = RetrofitBuilder.getRetrofit(this.domain)
        val tokenService = retrofit.create<TokenApi>(TokenApi::class.java)
        val parameters = HashMap<String, String>()
        parameters.put( "client_id", this.clientId)
        parameters.put("grant_type", "refresh_token")
        parameters.put("refresh_token", credentials.refreshToken)
        // StrictMode would otherwise flag the blocking network call on the main thread; the
        // previous policy is saved here and put back once the response arrives.
        val policy = StrictMode.getThreadPolicy()
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        // Blocks the caller for at most 10 seconds; a timeout or HTTP error is thrown from
        // blockingGet rather than returned.
        val response = tokenService.fetchOHIDTokens(parameters).timeout(10, TimeUnit.SECONDS).blockingGet()
        StrictMode.setThreadPolicy(policy)
        return response
    }

    fun revokeTokens(credentials: Credentials): Boolean
    {
        // An empty endpoint skips the network entirely and reports false.
        if(this.revokeTokenEndpoint.isNotEmpty()) {
            val retrofit = RetrofitBuilder.getRetrofit(this.domain)
            val tokenService = retrofit.create<TokenApi>(TokenApi::class.java)

            val parameters = HashMap<String, String>()
            parameters.put("client_id", this.clientId)
            parameters.put("token_type_hint", "refresh_token")
            parameters.put("token", credentials.refreshToken)
            val policy = StrictMode.getThreadPolicy()
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
            // revokeTokenEndpoint is an absolute URL that replaces the domain base; toHttpUrl
            // throws IllegalArgumentException if it is malformed.
            val response = tokenService.revokeTokens(
                this.revokeTokenEndpoint.toHttpUrl(),
                parameters
            )
                .timeout(10, TimeUnit.SECONDS).blockingGet()
            StrictMode.setThreadPolicy(policy)
            // The Response wrapper keeps non-2xx replies from becoming errors, so only an exact
            // 200 counts as success; a 204, for example, returns false.
            return response.code() == 200
        } else {
            return false
        }
    }

    fun revokeOHIDTokens(credentials: Credentials, ohidParams : HashMap<String, String>) {
        if(this.revokeTokenEndpoint.isNotEmpty()) {
            val retrofit = RetrofitBuilder.getRetrofit(this.domain)
            val tokenApi = retrofit.create<TokenApi>(TokenApi::class.java)
            val parameters = HashMap<String, String>()
            parameters.put("client_id", this.clientId)
            // Missing token_type_hint or token entries are sent as empty strings rather than left
            // out.
            parameters.put("token_type_hint", ohidParams.get("token_type_hint") ?: "")
            parameters.put("token", ohidParams.get("token") ?: "")
            val policy = StrictMode.getThreadPolicy()
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
            // Unlike revokeTokens, a non-2xx reply makes this Single fail, so blockingGet throws
            // instead of the method returning normally.
            val response = tokenApi.revokeLoginTokens(
                this.revokeTokenEndpoint.toHttpUrl(),
                parameters
            ).timeout(10, TimeUnit.SECONDS).blockingGet()
            StrictMode.setThreadPolicy(policy)
        }
    }

    /**
     * Called with the redirect URI after the browser step; callback must already be assigned, or
     * the lateinit access throws.
     */
    fun resumeWebLogin(uri: Uri) {
        val retrofit = RetrofitBuilder.getRetrofit(this.domain)
        val tokenApi = retrofit.create<TokenApi>(TokenApi::class.java)
        // Grab the code from the Uri and utilize it to request new Tokens
        val code = uri.getQueryParameter("code") ?: ""
        if (code.isNotEmpty()) {
            // Build the parameters and trade the authorization code for user tokens
            val parameters = HashMap<String, String>()
            parameters["grant_type"] = "authorization_code"
            parameters["client_id"] = this.clientId
            if(this.enablePKCE) {
                // Verifier from the same pkce whose challenge went into the authorization URL.
                parameters["code_verifier"] = this.pkce.codeVerifier
            }
            parameters["code"] = code
            parameters["redirect_uri"] = this.redirectUrl
            tokenApi.fetchOHIDTokens(parameters)
            val disposable = CompositeDisposable()
            // Network work runs on the IO scheduler, and callback is invoked on the main thread.
            val single =
                tokenApi.fetchOHIDTokens(parameters)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            // The container is disposed after either outcome, releasing the subscription once the
            // single result has been delivered.
            disposable.add(single.subscribe({ credentials ->
                this.callback.onSuccess(credentials)
                disposable.dispose()
            }, { error ->
                this.callback.onFailure( AuthenticationException(error.message ?: "Error retrieving Tokens") )
                disposable.dispose()
            }))
        } else {
            // A missing or empty code fails synchronously on the calling thread without any
            // request.
            this.callback.onFailure( AuthenticationException("No valid code in provided uri") )
        }
    }
}
