package com.zaldatix.mcoe.login.authentication

import android.app.Activity
import android.net.Uri
import android.os.StrictMode
import com.zaldatix.mcoe.login.network.RetrofitBuilder
import com.zaldatix.mcoe.login.network.TokenApi
import com.zaldatix.mcoe.login.presentation.AuthenticationActivity
import com.zaldatix.mcoe.login.security.PKCE
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The authorize URL is domain plus "as/authorization.oauth2" with no separator added, so domain
 * must end with a slash.
 */
class ZaldatixIdClient(
    val clientId: String,
    val domain: String
) {
    var enablePKCE = false
    var clientSecret = ""
    var redirectUrl = ""

    /**
     * Passing true turns on PKCE: the challenge goes on the authorize URI and the verifier on the
     * code exchange.
     */
    constructor(clientId: String, domain: String, setOidc: Boolean) : this(clientId, domain) {
        this.enablePKCE = setOidc
    }

    constructor(clientId: String, domain: String, clientSecret: String) : this(clientId, domain) {
        this.clientSecret = clientSecret
    }

    val parameters = HashMap<String, String>()

    fun addParameter(key: String, value: String) {
        parameters.put(key, value)
    }

    private fun getAuthorizeUrl(): String {
        return domain + "as/authorization.oauth2"
    }

    fun buildAuthorizationUri(): Uri {
        val builder = Uri.parse(getAuthorizeUrl()).buildUpon()

        // Caller parameters go first; Uri.Builder appends rather than replaces, so a caller key of
        // client_id or redirect_uri would appear twice.
        parameters.forEach {
            builder.appendQueryParameter(it.key, it.value)
        }

        builder.appendQueryParameter("client_id", clientId)
        builder.appendQueryParameter("redirect_uri", redirectUrl)

        // The challenge comes from the same pkce instance whose verifier resumeWebLogin sends, so
        // both steps must use one client object.
        if (enablePKCE) {
            builder.appendQueryParameter("code_challenge_method", "S256")
            builder.appendQueryParameter("code_challenge", pkce.codeChallenge)
        }

        return builder.build()
    }

    /**
     * Call this to start the web based authentication process. When the authentication has been completed,
     * a call to [resumeWebLogin] is expected to continue the authentication flow.
     *
     * @param activity the activity that started the authentication process
     */
    fun startWebLogin(activity: Activity) {
        AuthenticationActivity.startZaldatixIdWebAuthentication(activity, this)
    }

    /**
     * Blocks the calling thread for up to 10 seconds; blockingGet throws on an error or timeout
     * instead of returning.
     */
    fun refreshTokens(credentials: Credentials): Credentials {
        val api = RetrofitBuilder.getRetrofit(domain).create(TokenApi::class.java)
        val postParams = HashMap<String, String>()
        postParams["client_id"] = clientId
        postParams["grant_type"] = "refresh_token"
        postParams["refresh_token"] = credentials.refreshToken

        // Allow the blocking network request on the calling thread, then restore the previous policy
        val oldPolicy = StrictMode.getThreadPolicy()
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())

        try {
            return api.fetchZaldatixTokens(postParams).timeout(10, TimeUnit.SECONDS).blockingGet()
        } finally {
            // Runs even when the request throws, so the caller's thread policy is always put back.
            StrictMode.setThreadPolicy(oldPolicy)
        }
    }

    /**
     * Resume the sign in flow started by `startWebLogin`.
     * Exchanges the authorization code in [uri] for tokens and reports the result to [callback].
     * If the [uri] holds no code, the flow fails with an `AuthenticationException`.
     *
     * @param uri the callback Uri to be parsed.
     */
    fun resumeWebLogin(uri: Uri) {
        val api = RetrofitBuilder.getRetrofit(domain).create(TokenApi::class.java)

        // A missing code and an empty code both take the failure branch.
        val code = uri.getQueryParameter("code")
            ?: ""

        if (code.isNotEmpty()) {

            val postParams = HashMap<String, String>()
            postParams["grant_type"] = "authorization_code"
            postParams["client_id"] = clientId
            if (enablePKCE) {
                postParams["code_verifier"] = pkce.codeVerifier
            }
            postParams["code"] = code
            postParams["redirect_uri"] = redirectUrl
            api.fetchZaldatixTokens(postParams)
            // Each handler disposes the container once a result arrives; both handlers run on the
            // main thread.
            val disposable = CompositeDisposable()
            val obs = api.fetchZaldatixTokens(postParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            disposable.add(obs.subscribe(
                { creds ->
                    callback!!.onSuccess(creds)
                    disposable.dispose()
                },
                { error ->
                    callback!!.onFailure(AuthenticationException(error.message ?: "Error retrieving Tokens"))
                    disposable.dispose()
                }
            ))

        } else {
            callback!!.onFailure(AuthenticationException("No valid code in provided uri"))
        }
    }

    val pkce = PKCE()
    /**
     * Must be set before resumeWebLogin runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: AuthenticationCallback

}
