/*
 * Runs the browser-based login or registration flow for a LoginClient in a custom tab and returns
 * the outcome to the calling activity through setResult. A caller starts it with the companion
 * helpers, which pass the client as JSON along with a registration flag. onCreate gets the client
 * from the application's Provider, the saved state or the intent, and onResume either opens the
 * tab or handles the redirect that onNewIntent delivered. A redirect with a code is exchanged for
 * credentials at the token endpoint on an IO thread, and the result is handled on the main thread.
 * intentLaunched and isRegistering survive recreation, so the tab is not launched a second time.
 */
package com.zaldatix.mcoe.login.presentation

import android.app.Activity
import android.net.Uri
import android.content.Intent
import android.os.Bundle

import com.google.gson.Gson
import com.zaldatix.mcoe.login.LoginConstants
import com.zaldatix.mcoe.login.authentication.AuthenticationException
import com.zaldatix.mcoe.login.authentication.Credentials
import com.zaldatix.mcoe.login.authentication.LoginClient
import com.zaldatix.mcoe.login.network.RetrofitBuilder
import com.zaldatix.mcoe.login.network.TokenApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Implementation of Activity for LoginClient. Startup and launch of custom
 * tabs.
 */
internal class ClientAuthenticationActivity : Activity() {
    /**
     * Becomes true once a tab has been opened; after that, onResume treats the current intent as
     * the redirect instead of launching again.
     */
    private var intentLaunched = false
    /**
     * Picks the registration URI over the authorization URI for the first launch; it is cleared
     * when a registration redirect without a code moves on to login.
     */
    private var isRegistering = false
    private var controller: CustomTabsController? = null
    private lateinit var client: LoginClient
    /**
     * Saves both flags and the client, so a recreated activity resumes at the same step instead of
     * reopening the tab.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("com.mcoe.login.intent_launched", intentLaunched)
        outState.putBoolean("com.mcoe.login.isRegistering", isRegistering)
        // Stored as JSON, since onCreate restores it with Gson
        outState.putString("com.mcoe.login.client", Gson().toJson(client))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated, so the flags come from the
        // bundle and isRegistering is not read again from the intent.
        if (savedInstanceState != null) {
            intentLaunched = savedInstanceState.getBoolean("com.mcoe.login.intent_launched", false)
            isRegistering = savedInstanceState.getBoolean("com.mcoe.login.isRegistering", false)

            // If the application does not implement the Provider
            // interface, get the LoginClient from saved instance or Intent.
            if (!::client.isInitialized) {
                // An application that implements LoginClient.Provider takes priority over the JSON
                // copy, in both branches.
                if (this.application is LoginClient.Provider) {
                    client = (this.application as LoginClient.Provider).getLoginClient()
                } else {
                    // This extra has to be present if calling outside the library
                    val clientJson = savedInstanceState.getString("com.mcoe.login.client")
                    client = Gson().fromJson(clientJson, LoginClient::class.java)
                }
            }

        } else {
            // If the application does not implement the Provider
            // interface, get the LoginClient from saved instance or Intent.
            if (!::client.isInitialized) {
                if (this.application is LoginClient.Provider) {
                    client = (this.application as LoginClient.Provider).getLoginClient()
                } else {
                    // This extra has to be present if calling outside the library
                    val clientJson = intent.getStringExtra("com.mcoe.login.client")
                    client = Gson().fromJson(clientJson, LoginClient::class.java)
                }
            }
            // Read only on first creation; the default of false selects the authorization flow.
            isRegistering = intent.getBooleanExtra("com.mcoe.login.isRegistering", false)
        }
    }

    /**
     * The custom tab redirect reaches this existing instance here; replacing the intent lets
     * onResume find the redirect URI in intent.data.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // New intents need to replace the old.
        setIntent(intent)
    }

    /**
     * Launches the custom tab, or handles the redirect uri once the
     * custom tab returns to this activity.
     */
    override fun onResume() {
        super.onResume()
        val intent = intent
        // A fresh start with no extras has neither a client nor a flag from the companion helpers,
        // so the activity cancels.
        if (!intentLaunched && intent.extras == null) {
            // Nothing to launch
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        if (!intentLaunched && !isRegistering) {
            intentLaunched = true
            launchAuthorizationIntent()
        } else if (!intentLaunched && isRegistering) {
            intentLaunched = true
            launchRegistrationIntent()
        } else if (intent.data == null) {
            setResult(RESULT_CANCELED)
            finish()
        } else {
            val uri = intent.data
            // The whole redirect intent is returned with RESULT_ERROR, so the caller can read the
            // error parameters from its data.
            if (uri!!.queryParameterNames.contains("error")) {
                setResult(LoginConstants.RESULT_ERROR, intent)
                finish()
            } else if (uri.queryParameterNames.contains("portalIndicator")) {
                intentLaunched = true
                launchAuthorizationIntent()
            } else {
                resumeWebLogin(intent.data ?: Uri.EMPTY)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unbinds the custom tabs service that a launch method bound, and drops the reference.
        controller?.let {
            it.unbindService()
            controller = null
        }
    }

    /**
     * Binds the custom tabs service before launching the authorization URI in it.
     */
    private fun launchAuthorizationIntent() {
        controller = CustomTabsController(this)
        (controller ?: return).bindService()

        val authorizationUri = client.buildAuthorizationUri()

        controller?.launchUri(authorizationUri)
    }

    private fun launchRegistrationIntent() {
        controller = CustomTabsController(this)
        (controller ?: return).bindService()

        val registrationUri = client.buildRegistrationUri()

        controller?.launchUri(registrationUri)
    }

    private fun resumeWebLogin(data: Uri) {
        // Makes sure the domain ends with a slash, so a domain "x" becomes "x/" and relative
        // endpoints resolve beneath it as the Retrofit base URL.
        val domain = client.loginDomain.let {
            if (!it.endsWith("/")) {
                "$it/"
            } else {
                it
            }
        }

        val retrofit = RetrofitBuilder.getRetrofit(domain)
        val tokenApi = retrofit.create(TokenApi::class.java)

        // A missing code becomes an empty string, so one isNotEmpty check covers both the absent
        // and the empty case.
        val code = data.getQueryParameter("code") ?: ""
        if (code.isNotEmpty()) {
            val params = HashMap<String, String>()

            // Form fields of the OAuth 2.0 authorization-code grant.
            params["grant_type"] = "authorization_code"
            params["client_id"] = client.clientId

            // Under PKCE the verifier is sent only at this token step and must match the challenge
            // of the authorization request.
            if (client.enablePKCE) {
                params["code_verifier"] = client.pkce.codeVerifier
            }

            params["code"] = code

            params["redirect_uri"] = client.redirectUrl

            val composite = CompositeDisposable()
            // A relative tokenEndpoint resolves under the base URL and an absolute one replaces
            // it; if resolve returns null, the endpoint is parsed on its own and toHttpUrl throws
            // when it is not a valid URL.
            val single = tokenApi
                    .fetchTokens(retrofit.baseUrl().resolve(client.tokenEndpoint) ?: client.tokenEndpoint.toHttpUrl(), params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            // Each callback sets the result, finishes the activity and disposes the composite, so
            // the subscription ends after one outcome.
            composite.add(single.subscribe({ credentials: Credentials ->
                // Pack up values into an Intent
                val response = Intent()
                credentials.toIntent(response)

                // Finish activity
                setResult(RESULT_OK, response)
                finish()
                composite.dispose()
            }) { t: Throwable ->
                val error = Intent()
                // The Throwable travels as a Serializable extra under the error key.
                error.putExtra("com.mcoe.login.error", t)

                setResult(LoginConstants.RESULT_ERROR, error)
                finish()
                composite.dispose()
            })
        } else if (isRegistering) {
            launchAuthorizationIntent()

            isRegistering = false
        } else {
            val error = Intent()
            error.putExtra("com.mcoe.login.error", AuthenticationException("No valid code in provided uri"))

            setResult(LoginConstants.RESULT_ERROR, error)
            finish()
        }
    }

    companion object {
        /**
         * Sends the client as JSON with registration off; the result arrives in the caller's
         * onActivityResult under AUTHORIZE_REQUEST_CODE.
         */
        fun startWebAuthentication(activity: Activity, client: LoginClient) {
            val clientActivity = Intent(activity, ClientAuthenticationActivity::class.java)
            val gson = Gson()

            clientActivity.putExtra("com.mcoe.login.client", gson.toJson(client))
            clientActivity.putExtra("com.mcoe.login.isRegistering", false)

            gson.fromJson("", LoginClient::class.java)

            activity.startActivityForResult(
                clientActivity,
                LoginConstants.AUTHORIZE_REQUEST_CODE
            )
        }

        /**
         * Same as startWebAuthentication, except that isRegistering is true, so the first tab
         * opens the registration URI.
         */
        fun startWebRegistration(activity: Activity, client: LoginClient) {
            val clientActivity = Intent(activity, ClientAuthenticationActivity::class.java)
            val gson = Gson()

            clientActivity.putExtra("com.mcoe.login.client", gson.toJson(client))
            clientActivity.putExtra("com.mcoe.login.isRegistering", true)

            activity.startActivityForResult(
                clientActivity,
                LoginConstants.AUTHORIZE_REQUEST_CODE
            )
        }
    }
}
