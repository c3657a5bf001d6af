/*
 * Runs a browser-based authorization-code login and hands the resulting tokens back to the calling
 * activity. A companion starter packs one client's settings into Intent extras and starts this
 * activity for a result. onCreate copies those settings, or their saved-state copy, into fields.
 * The first onResume opens the authorize URI in a CustomTabsController. When the redirect Intent
 * arrives, the next onResume either reports an error or exchanges the code for tokens through
 * TokenApi, then finishes. intentLaunched separates the first launch from the return trip, so it
 * is saved along with every other field.
 */
package com.zaldatix.mcoe.login.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.zaldatix.mcoe.login.LoginConstants
import com.zaldatix.mcoe.login.authentication.AuthenticationException
import com.zaldatix.mcoe.login.authentication.ZaldatixIdClient
import com.zaldatix.mcoe.login.authentication.old.AzureClient
import com.zaldatix.mcoe.login.authentication.old.HsidClient
import com.zaldatix.mcoe.login.authentication.old.OHIDClient
import com.zaldatix.mcoe.login.network.RetrofitBuilder
import com.zaldatix.mcoe.login.network.TokenApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AuthenticationActivity : Activity() {
  companion object {
    /**
     * All four starters pass this one request code to startActivityForResult.
     */
    private const val WEB_REQUEST_CODE = 1373
    /**
     * Used only as a saved-state key, never as an extra, because intentLaunched is set here rather
     * than by the caller.
     */
    private const val INTENT_LAUNCHED_KEY = "com.mcoe.login.intent_launched"
    private const val AUTHORIZE_URI_KEY = "com.mcoe.login.authorize_uri"
    private const val DOMAIN_KEY = "com.mcoe.login.domain"
    private const val CLIENT_ID_KEY = "com.mcoe.login.client_id"
    private const val ENABLE_PKCE_KEY = "com.mcoe.login.enable_pkce"
    private const val CODE_CHALLENGE_KEY = "com.mcoe.login.code_challenge"
    private const val CODE_VERIFIER_KEY = "com.mcoe.login.code_verifier"
    private const val REDIRECT_URL_KEY = "com.mcoe.login.redirectUrl"
    private const val CLIENT_TYPE_KEY = "com.mcoe.login.clientType"
    private const val IS_RESETTING_PASSWORD_KEY = "com.mcoe.login.isResetting"
    private const val ERROR_KEY = "com.mcoe.login.error"

    /**
     * Each starter packs one client's settings into extras. CLIENT_TYPE_KEY selects the token
     * endpoint: 2 for Azure, 3 for OHID, and anything else, including 0 and 1, for Zaldatix.
     */
    fun startWebAuthentication(activity: Activity, hsidClient: HsidClient) {
      val intent = Intent(activity, AuthenticationActivity::class.java).apply {
        putExtra(AUTHORIZE_URI_KEY, hsidClient.buildAuthorizationUri().toString())
        putExtra(DOMAIN_KEY, hsidClient.domain)
        putExtra(CLIENT_ID_KEY, hsidClient.clientId)
        putExtra(ENABLE_PKCE_KEY, hsidClient.enablePKCE)
        putExtra(CODE_VERIFIER_KEY, hsidClient.pkce.codeVerifier)
        putExtra(CODE_CHALLENGE_KEY, hsidClient.pkce.codeChallenge)
        putExtra(REDIRECT_URL_KEY, hsidClient.redirectUrl)
        putExtra(CLIENT_TYPE_KEY, 0)
      }
      activity.startActivityForResult(intent, WEB_REQUEST_CODE)
    }

    /**
     * Sends the same extras as the HSID starter but with type 1. Both types fall to the Zaldatix
     * token endpoint in resumeWebLogin.
     */
    fun startZaldatixIdWebAuthentication(activity: Activity, zaldatixIdClient: ZaldatixIdClient) {
      val intent = Intent(activity, AuthenticationActivity::class.java).apply {
        putExtra(AUTHORIZE_URI_KEY, zaldatixIdClient.buildAuthorizationUri().toString())
        putExtra(DOMAIN_KEY, zaldatixIdClient.domain)
        putExtra(CLIENT_ID_KEY, zaldatixIdClient.clientId)
        putExtra(ENABLE_PKCE_KEY, zaldatixIdClient.enablePKCE)
        putExtra(CODE_VERIFIER_KEY, zaldatixIdClient.pkce.codeVerifier)
        putExtra(CODE_CHALLENGE_KEY, zaldatixIdClient.pkce.codeChallenge)
        putExtra(REDIRECT_URL_KEY, zaldatixIdClient.redirectUrl)
        putExtra(CLIENT_TYPE_KEY, 1)
      }
      activity.startActivityForResult(intent, WEB_REQUEST_CODE)
    }

    fun startOHIDWebAuthentication(activity: Activity, zaldatixIdClient: OHIDClient) {
      val intent = Intent(activity, AuthenticationActivity::class.java).apply {
        putExtra(AUTHORIZE_URI_KEY, zaldatixIdClient.buildAuthorizationUri().toString())
        putExtra(DOMAIN_KEY, zaldatixIdClient.domain)
        putExtra(CLIENT_ID_KEY, zaldatixIdClient.clientId)
        putExtra(ENABLE_PKCE_KEY, zaldatixIdClient.enablePKCE)
        putExtra(CODE_VERIFIER_KEY, zaldatixIdClient.pkce.codeVerifier)
        putExtra(CODE_CHALLENGE_KEY, zaldatixIdClient.pkce.codeChallenge)
        putExtra(REDIRECT_URL_KEY, zaldatixIdClient.redirectUrl)
        putExtra(CLIENT_TYPE_KEY, 3)
      }
      activity.startActivityForResult(intent, WEB_REQUEST_CODE)
    }

    /**
     * This is the only starter that sets IS_RESETTING_PASSWORD_KEY. Every other launch reads it as
     * false.
     */
    fun startWebAuthentication(activity: Activity, azureClient: AzureClient) {
      val intent = Intent(activity, AuthenticationActivity::class.java).apply {
        putExtra(AUTHORIZE_URI_KEY, azureClient.buildAuthorizationUri().toString())
        putExtra(DOMAIN_KEY, azureClient.domain)
        putExtra(CLIENT_ID_KEY, azureClient.clientId)
        putExtra(ENABLE_PKCE_KEY, azureClient.enablePKCE)
        putExtra(CODE_VERIFIER_KEY, azureClient.pkce.codeVerifier)
        putExtra(CODE_CHALLENGE_KEY, azureClient.pkce.codeChallenge)
        putExtra(REDIRECT_URL_KEY, azureClient.redirectUrl)
        putExtra(CLIENT_TYPE_KEY, 2)
        putExtra(IS_RESETTING_PASSWORD_KEY, azureClient.isResetPassword)
      }
      activity.startActivityForResult(intent, WEB_REQUEST_CODE)
    }
  }

  /**
   * Created in launchAuthorizationIntent; unbound and cleared in onDestroy.
   */
  private var controller: CustomTabsController? = null
  /**
   * False until the first onResume opens the tab; true afterwards, so a later onResume reads the
   * redirect instead of launching again.
   */
  private var intentLaunched = false

  private var domain = ""
  private var clientId = ""
  private var codeChallenge = ""
  private var codeVerifier = ""
  private var redirectUrl = ""
  private var authorizeUri = ""
  private var enablePKCE = false
  private var clientType = 0
  private var isPasswordReset = false

  /**
   * Saves every field, so an activity recreated while the tab is in front still has the verifier
   * and client settings it needs for the exchange.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putBoolean(INTENT_LAUNCHED_KEY, intentLaunched)
    outState.putString(DOMAIN_KEY, domain)
    outState.putString(CLIENT_ID_KEY, clientId)
    outState.putBoolean(ENABLE_PKCE_KEY, enablePKCE)
    outState.putString(REDIRECT_URL_KEY, redirectUrl)
    outState.putString(CODE_CHALLENGE_KEY, codeChallenge)
    outState.putString(CODE_VERIFIER_KEY, codeVerifier)
    outState.putString(AUTHORIZE_URI_KEY, authorizeUri)
    outState.putInt(CLIENT_TYPE_KEY, clientType)
    outState.putBoolean(IS_RESETTING_PASSWORD_KEY, isPasswordReset)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Saved state takes priority over extras. On recreation the original Intent is still present,
    // but intentLaunched must come back true so the tab is not opened a second time.
    if (savedInstanceState != null) {
      intentLaunched = savedInstanceState.getBoolean(INTENT_LAUNCHED_KEY, false)

      domain = savedInstanceState.getString(DOMAIN_KEY, "")
      clientId = savedInstanceState.getString(CLIENT_ID_KEY, "")
      enablePKCE = savedInstanceState.getBoolean(ENABLE_PKCE_KEY, false)
      redirectUrl = savedInstanceState.getString(REDIRECT_URL_KEY, "")
      codeChallenge = savedInstanceState.getString(CODE_CHALLENGE_KEY, "")
      codeVerifier = savedInstanceState.getString(CODE_VERIFIER_KEY, "")
      authorizeUri = savedInstanceState.getString(AUTHORIZE_URI_KEY, "")
      clientType = savedInstanceState.getInt(CLIENT_TYPE_KEY, 0)
      isPasswordReset = savedInstanceState.getBoolean(IS_RESETTING_PASSWORD_KEY, false)
    } else {
      // Missing extras become "", false or 0. A missing type therefore routes to the Zaldatix
      // endpoint.
      domain = intent.getStringExtra(DOMAIN_KEY) ?: ""
      clientId = intent.getStringExtra(CLIENT_ID_KEY) ?: ""
      enablePKCE = intent.getBooleanExtra(ENABLE_PKCE_KEY, false)
      redirectUrl = intent.getStringExtra(REDIRECT_URL_KEY) ?: ""
      codeChallenge = intent.getStringExtra(CODE_CHALLENGE_KEY) ?: ""
      codeVerifier = intent.getStringExtra(CODE_VERIFIER_KEY) ?: ""
      authorizeUri = intent.getStringExtra(AUTHORIZE_URI_KEY) ?: ""
      clientType = intent.getIntExtra(CLIENT_TYPE_KEY, 0)
      isPasswordReset = intent.getBooleanExtra(IS_RESETTING_PASSWORD_KEY, false)
    }
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // onResume reads the intent property. Without setIntent, it would still see the launching
    // Intent with no data and finish with result 0.
    setIntent(intent)
  }

  override fun onResume() {
    super.onResume()
    val intent = intent

    // A first resume with no extras has nothing to authorize, so it finishes with result 0.
    if (!intentLaunched && intent.extras == null) {
      setResult(0)
      finish()
    } else {
      if (!intentLaunched) {
        intentLaunched = true
        launchAuthorizationIntent()
      } else {
        // A return with no redirect data, such as the user leaving the tab, also finishes with
        // result 0.
        if (intent.data == null) {
          setResult(0)
          finish()
        } else {
          val uri = intent.data as Uri
          val query = uri.queryParameterNames

          @Suppress("UNCHECKED_CAST")
          if ((query as Collection<String?>).contains("error")) {
            val errorDescription = uri.getQueryParameter("error_description")

            if (errorDescription != null) {
              // For example, an error_description containing this text yields
              // RESULT_FORGOT_PASSWORD. Any other description, or none at all, yields
              // RESULT_ERROR.
              if (errorDescription.contains("AADB2C90118")) {
                setResult(LoginConstants.RESULT_FORGOT_PASSWORD, intent)
              } else {
                setResult(LoginConstants.RESULT_ERROR, intent)
              }
            } else {
              setResult(LoginConstants.RESULT_ERROR, intent)
            }

            finish()
          } else {
            resumeWebLogin(intent.data ?: Uri.EMPTY)
          }
        }
      }
    }
  }

  /**
   * Pairs with the bindService call in launchAuthorizationIntent.
   */
  override fun onDestroy() {
    super.onDestroy()
    controller?.let {
      it.unbindService()
      controller = null
    }
  }

  private fun resumeWebLogin(uri: Uri) {
    // Builds the token API for the same domain the authorize request used.
    val token = RetrofitBuilder.getRetrofit(domain).create(TokenApi::class.java)
    // A missing code parameter becomes "", which takes the RESULT_ERROR branch below.
    val code = uri.getQueryParameter("code") ?: ""

    if (code.isNotEmpty()) {
      val params = hashMapOf<String, String>().apply {
        put("grant_type", "authorization_code")
        put("client_id", clientId)

        // code_verifier is sent only when PKCE is enabled. codeChallenge is never used in this
        // exchange.
        if (enablePKCE) {
          put("code_verifier", codeVerifier)
        }

        put("code", code)
        put("redirect_uri", redirectUrl)
      }

      val disposable = CompositeDisposable()

      // For type 2, isPasswordReset chooses fetchAzureResetTokens over fetchAzureTokens.
      val source = when (clientType) {
        2 -> if (isPasswordReset) token.fetchAzureResetTokens(params) else token.fetchAzureTokens(
          params
        )
        3 -> token.fetchOHIDTokens(params)
        else -> token.fetchZaldatixTokens(params)
      }

      // The request runs on the io scheduler and is observed on the main thread, where setResult
      // and finish are called. Each callback disposes this local CompositeDisposable itself; it is
      // not a field, so onDestroy does not touch it.
      disposable.add(source
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ tokens ->
          setResult(Activity.RESULT_OK, Intent().also(tokens::toIntent))
          finish()
          disposable.dispose()
        }, {
          // The throwable goes under ERROR_KEY, the same key used for the missing-code case.
          setResult(
            LoginConstants.RESULT_ERROR,
            Intent().putExtra(ERROR_KEY, it)
          )
          finish()
          disposable.dispose()
        })
      )
    } else {
      setResult(
        LoginConstants.RESULT_ERROR, Intent().putExtra(
          ERROR_KEY,
          AuthenticationException("No valid code in provided uri")
        )
      )
      finish()
    }
  }

  /**
   * Binds the service before launching; authorizeUri is "" if the extras were missing.
   */
  private fun launchAuthorizationIntent() {
    controller = CustomTabsController(this)
    controller?.bindService()
    controller?.launchUri(Uri.parse(authorizeUri))
  }
}
