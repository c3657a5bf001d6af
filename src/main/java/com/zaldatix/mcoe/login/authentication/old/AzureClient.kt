/*
 * Configures authorization for one client and domain: it builds the authorize URI, hands the
 * client to AuthenticationActivity to run the web sign-in, and makes blocking refresh and revoke
 * calls through TokenApi. The parameters map, isResetPassword and pkce are mutable per-instance
 * state that buildAuthorizationUri reads at call time. Set them before building the URI.
 */
package com.zaldatix.mcoe.login.authentication.old

import android.app.Activity
import android.net.Uri
import android.os.StrictMode
import com.zaldatix.mcoe.login.authentication.AuthenticationCallback
import com.zaldatix.mcoe.login.authentication.Credentials
import com.zaldatix.mcoe.login.network.RetrofitBuilder
import com.zaldatix.mcoe.login.network.TokenApi
import com.zaldatix.mcoe.login.presentation.AuthenticationActivity
import com.zaldatix.mcoe.login.security.PKCE
import java.util.concurrent.TimeUnit

class AzureClient(
    val clientId: String,
    val domain: String
) {
    /**
     * Both paths are concatenated straight onto domain with no separator, so domain must end with
     * "/"; domain "x/" gives "x/B2C_1A_local_signin/oauth2/v2.0/authorize".
     */
    private val authorizePath = "B2C_1A_local_signin/oauth2/v2.0/authorize"
    private val resetPath = "B2C_1A_local_reset/oauth2/v2.0/authorize"
    var enablePKCE = false
    var clientSecret = ""
    var callback: AuthenticationCallback? = null
    var redirectUrl = ""

    constructor(clientId: String, domain: String, setOidc: Boolean) : this(clientId, domain) {
        this.enablePKCE = setOidc
    }

    constructor(clientId: String, domain: String, clientSecret: String) : this(clientId, domain) {
        this.clientSecret = clientSecret
    }

    val parameters = HashMap<String, String>()
    /**
     * Read only by getAuthorizeUrl; when true, the next built URI targets resetPath instead of
     * authorizePath.
     */
    var isResetPassword = false

    fun addParameter(key: String, value: String) {
        parameters.put(key, value)
    }

    /**
     * Custom parameters otherwise persist across builds, so switching between sign-in and reset
     * needs a clear to drop keys added for the other flow.
     */
    fun resetParameters() {
        parameters.clear()
    }

    private fun getAuthorizeUrl(): String {
        return if (isResetPassword) domain + resetPath else domain + authorizePath
    }

    fun buildAuthorizationUri(): Uri {
        val builder = Uri.parse(getAuthorizeUrl()).buildUpon()
        // No redirect_uri is appended here; a redirect must be supplied through parameters.
        // client_id comes before the custom parameters in the query string.
        builder.appendQueryParameter("client_id", clientId)

        parameters.forEach {
            builder.appendQueryParameter(it.key, it.value)
        }

        // The challenge is read from the pkce field, which this instance keeps, so every URI it
        // builds uses the same PKCE object.
        if (enablePKCE) {
            builder.appendQueryParameter("code_challenge_method", "S256")
            builder.appendQueryParameter("code_challenge", pkce.codeChallenge)
        }

        return builder.build()
    }

    /**
     * Call this to start the web based authentication process. When the authentication has been completed,
     * the authentication flow is expected to be continued.
     *
     * @param activity the activity that started the authentication process
     */
    fun startWebLogin(activity: Activity) {
        AuthenticationActivity.startWebAuthentication(activity, this)
    }

    /**
     * Blocks the calling thread for up to 10 seconds. A network error or timeout is thrown out of
     * blockingGet to the caller instead of being returned.
     */
    fun refreshTokens(credentials: Credentials): Credentials {
        val api = RetrofitBuilder.getRetrofit(domain).create(TokenApi::class.java)
        val postParams = HashMap<String, String>()

        postParams["client_id"] = clientId
        postParams["grant_type"] = "refresh_token"
        postParams["refresh_token"] = credentials.refreshToken

        // Allow the blocking network request on the calling thread, then restore the previous policy
        val oldPolicy = StrictMode.getThreadPolicy()
        // permitAll allows network access even on the main thread; the finally block restores the
        // caller's policy whether the request succeeds or throws.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())

        try {
            return api.fetchAzureTokens(postParams).timeout(10, TimeUnit.SECONDS).blockingGet()
        } finally {
            StrictMode.setThreadPolicy(oldPolicy)
        }
    }

    /**
     * Sends the refresh token with a hint naming its type. The response is discarded, and errors
     * or the 10 second timeout propagate as exceptions.
     */
    fun revokeTokens(credentials: Credentials) {
        val api = RetrofitBuilder.getRetrofit(domain).create(TokenApi::class.java)
        val postParams = HashMap<String, String>()

        postParams["client_id"] = clientId
        postParams["token_type_hint"] = "refresh_token"
        postParams["refresh_token"] = credentials.refreshToken

        // Allow the blocking network request on the calling thread, then restore the previous policy
        val oldPolicy = StrictMode.getThreadPolicy()
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())

        try {
            api.revokeAzureTokens(postParams).timeout(10, TimeUnit.SECONDS).blockingGet()
        } finally {
            StrictMode.setThreadPolicy(oldPolicy)
        }
    }

    /**
     * Created once per client when the instance is constructed and never replaced.
     */
    val pkce = PKCE()


}
