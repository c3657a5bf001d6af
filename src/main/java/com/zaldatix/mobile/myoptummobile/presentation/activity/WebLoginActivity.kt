/*
 * Runs the sign-in screen. A user either signs in through the login client's web flow or unlocks
 * saved credentials with the lock screen manager's biometric prompt. Web results come back through
 * onActivityResult. Biometric results come through an inline callback that refreshes the tokens
 * and posts an eligibility cache request before going on. Both paths meet in onSuccess, which
 * stores the credentials and requests user config; onGetConfigSuccess then opens the next screen
 * unless the version check blocks it. The shared preference store holds the device-secure,
 * biometrics-enabled and logged-in flags that these steps read and write.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.zaldatix.mcoe.login.authentication.AuthenticationCallback
import com.zaldatix.mcoe.login.authentication.AuthenticationException
import com.zaldatix.mcoe.login.authentication.Credentials
import com.zaldatix.mcoe.login.authentication.HSIDLoginClient
import com.zaldatix.mcoe.login.security.CryptoException
import com.zaldatix.mcoe.login.security.LockscreenManager
import com.zaldatix.mcoe.versioning.VersioningManager
import com.zaldatix.mcoe.versioning.data.VersionStatus
import com.zaldatix.mcoe.versioning.data.VersioningException
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore
import com.zaldatix.mobile.myoptummobile.core.exceptions.UncaughtExceptionHandler
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.createAlertDialog
import com.zaldatix.mobile.myoptummobile.core.utils.createLoadingDialog
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.visibleOrGone
import com.zaldatix.mobile.myoptummobile.data.api.SSOApi
import com.zaldatix.mobile.myoptummobile.data.model.Config
import com.zaldatix.mobile.myoptummobile.data.model.HSIDCacheResponse
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.ActivityWebLoginBinding
import com.zaldatix.mobile.myoptummobile.di.HasComponent
import com.zaldatix.mobile.myoptummobile.di.component.DaggerLoginComponent
import com.zaldatix.mobile.myoptummobile.di.component.LoginComponent
import com.zaldatix.mobile.myoptummobile.feature.firsttimeuser.presentation.FirstTimeUserActivity
import com.zaldatix.mobile.myoptummobile.presentation.SignInLongClickListenerCreator
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import timber.log.Timber

/**
 * Implements the config, versioning and authentication listeners itself, so one onSuccess and
 * onFailure serve both the web login result and the end of the biometric path.
 */
class WebLoginActivity : BaseActivity(), HasComponent<LoginComponent>, ConfigRepository.ConfigListener, VersioningManager.VersioningListener, AuthenticationCallback {
    companion object {
        /**
         * Compared for exact equality with the biometric failure message; only a failure carrying
         * this text keeps the saved credentials, and any other message clears them.
         */
        private const val LOGIN_BIOMETRICS_DISMISSIBLE_ERROR = "The user didn't pass the authentication challenge"
    }

    /**
     * Starts true and is set false the first time onResume opens the biometric prompt, so the
     * prompt opens on its own at most once per activity instance; the fingerprint button can still
     * open it later.
     */
    private var autoShowBiometrics = true

    @Inject
    lateinit var cacheStorage: CacheStorage

    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * Created near the end of onCreate; showLoadingDialog and dismissLoadingDialog check whether
     * it is initialized, so calls made before that do nothing.
     */
    private lateinit var loggingInLoadingDialog: AlertDialog
    /**
     * Built in onCreate and used by onResume, the biometric prompt and onActivityResult, so none
     * of those may run before onCreate.
     */
    private lateinit var lockscreenManager: LockscreenManager

    /**
     * Built and injected in onCreate; getComponent throws UninitializedPropertyAccessException if
     * it is called before that.
     */
    private lateinit var loginComponent: LoginComponent

    @Inject
    lateinit var loginClient: HSIDLoginClient

    /**
     * Assigned by checkVersion in onCreate; navigateIntoApp reads its status and dialog, so it
     * must exist before any config success arrives.
     */
    private lateinit var versioningManager: VersioningManager
    private lateinit var binding: ActivityWebLoginBinding

    @Inject
    lateinit var sharedPreferenceDataStore: SharedPreferenceDataStore

    /**
     * Set false when saved credentials unlock through biometrics, and read by onSuccess to fill
     * the fresh-login analytics field; nothing sets it back to true.
     */
    private var adobeFreshLogin: Boolean = true

    /**
     * Serves as the continue button of the registration dialog: starts registration and logs the
     * tap.
     */
    private val registerListner = DialogInterface.OnClickListener { dialog, _ ->
        register()
        adobeTrackClick("healthsafeid overlay:continue", "", "")
    }

    /**
     * Closes the registration dialog and logs the cancel tap.
     */
    private val closeDialogListener = DialogInterface.OnClickListener { dialog, _ ->
        dialog.dismiss()
        adobeTrackClick("healthsafeid overlay:cancel", "", "")
    }

    override fun getComponent(): LoginComponent {
        return loginComponent

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies when the window and views are
        // created.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // Wraps the current default handler rather than dropping it, passing the previous handler
        // into the new one.
        Thread.setDefaultUncaughtExceptionHandler(UncaughtExceptionHandler(this, Thread.getDefaultUncaughtExceptionHandler()))

        DatadogPredicate.rumView("Sign In")

        binding = ActivityWebLoginBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Runs before injection; the versioning manager it creates must be set before
        // navigateIntoApp reads it.
        checkVersion()

        window.statusBarColor = ContextCompat.getColor(this, R.color.login_bg_color)

        loginComponent = DaggerLoginComponent.builder()
            .applicationComponent(applicationComponent)
            .build()

        // Fills the @Inject fields, which the listeners and lifecycle methods below read, so it
        // must happen before any of them can run.
        loginComponent.inject(this)

        lockscreenManager = LockscreenManager(this)

        binding.loginLandingSignInButton.setOnClickListener {
            login();
            adobeTrackClick("sign in", "sign in url", "home:sign in")
        }

        binding.loginLandingFingerprint.setOnClickListener {
            retrieveStoredCredentials()
        }

        // Builds a two-item dialog. The first item is Enable or Disable, depending on the stored
        // flag, and the second is Cancel.
        binding.loginLandingEnableBiometricAuthentication.setOnClickListener {
            val builder = AlertDialog.Builder(this@WebLoginActivity)
            val menu = ArrayList<String>()
            if (sharedPreferenceDataStore.isFingerprintEnabled()) {
                builder.setTitle(R.string.login_diable_biometric_authentication)
                menu.add(getString(R.string.global_disable))
                Analytics.trackTap("MOM_BIOMETRICS_DISABLED", HashMap())
            } else {
                builder.setTitle(R.string.login_enable_biometric_authentication)
                menu.add(getString(R.string.global_enable))
            }
            menu.add(getString(R.string.global_cancel))
            // setItems needs an array of CharSequence, so the list is copied into one of the same
            // size.
            val options = menu.toArray(arrayOfNulls<CharSequence>(menu.size))
            // Only index 0, the Enable or Disable item, flips the stored flag and refreshes the
            // buttons; Cancel at index 1 just closes the dialog. Example: with the flag true,
            // picking item 0 stores false, and updateBiometricsView then hides the fingerprint
            // button.
            builder.setItems(options) { dialog, which ->
                if (which == 0) {
                    sharedPreferenceDataStore.setFingerprintEnabled(!sharedPreferenceDataStore.isFingerprintEnabled())
                    updateBiometricsView()
                }
                dialog.dismiss()
            }
            builder.setIcon(R.drawable.fingerprint)
            builder.create().show()
        }

        // Opens the page in whatever app handles ACTION_VIEW for the URI and logs the tap.
        binding.loginLandingFooterLanguageAssistance.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.healthportal.example/nondiscrimination.html"))
            startActivity(browserIntent)
            adobeTrackClick("open language assistance", "https://www.healthportal.example/nondiscrimination.html", "language assistance button")
        }

        binding.loginLandingFooterAccessibility.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.healthportal.example/accessibility.html?s=healthportal"))
            startActivity(browserIntent)
            adobeTrackClick("open accessibility", "https://www.healthportal.example/accessibility.html?s=healthportal", "accessibility view")

        }

        loggingInLoadingDialog =
            createLoadingDialog(resources.getString(R.string.signing_in))

        binding.loginLandingSignInButton.setOnLongClickListener(
            SignInLongClickListenerCreator(this, this).getLongClickListener()
        )

        // Asks for confirmation before registration starts; continue goes to registerListner and
        // cancel to closeDialogListener.
        binding.loginLandingRegisterLink.setOnClickListener {
            createAlertDialog(
                getString(R.string.login_hsid_dialog_title),
                getString(R.string.login_hsid_dialog_message),
                getString(R.string.continue_label),
                registerListner,
                getString(R.string.cancel).toUpperCase(Locale.US), closeDialogListener
            ).show()
            adobeTrackClick("hsid registration", "registration url", "registration button")
        }
        binding.loginLandingFingerprint.setContentDescription(getString(R.string.fingerprint_button))

        binding.loginLandingFingerprint.setAccessibilityRole()

        binding.loginLandingEnableBiometricAuthentication.setAccessibilityRole()
        binding.loginLandingRegisterLink.setAccessibilityRole()
        binding.loginLandingFooterLanguageAssistance.setAccessibilityRole("Link")
        binding.loginLandingFooterAccessibility.setAccessibilityRole("Link")
    }

    override fun onStart() {
        super.onStart()
        // Logs the page-load state each time the screen becomes visible, including returns from
        // other activities.
        val contextData = HashMap<AdobeVariables, String>()
        contextData.put(AdobeVariables.EventType, "pageload")
        contextData.put(AdobeVariables.EventName, "pageload")
        contextData.put(AdobeVariables.EventAction, "track")
        contextData.put(AdobeVariables.RelatedSiteSectionL1, "home")
        contextData.put(AdobeVariables.PageName, "un-auth:home")
        contextData.put(AdobeVariables.SiteSectionL1, "home")
        contextData.put(AdobeVariables.SiteSectionL2, "")
        contextData.put(AdobeVariables.SiteSectionL3, "")
        Analytics.trackState("un-auth:home", contextData)
    }

    override fun onResume() {
        super.onResume()

        updateBiometricsView()

        // Stores the lock screen manager's answer as the device-secure flag on every resume;
        // updateBiometricsView and the check below read that flag. The request code 213 passed
        // here is the one onActivityResult routes back to the lock screen manager.
        val activity = WeakReference(this)
        sharedPreferenceDataStore.setDeviceSecure(
            lockscreenManager.requiresAuthentication(
                activity.get() ?: this,
                213,
                getString(R.string.app_name),
                getString(R.string.please_verify_to_bypass)
            )
        )

        // The automatic prompt needs every condition: a secure device, biometrics enabled, valid
        // saved credentials, no config fetch in flight, and the prompt not yet shown by this
        // instance.
        if (sharedPreferenceDataStore.isDeviceSecure() && sharedPreferenceDataStore.isFingerprintEnabled()) {
            if (lockscreenManager.hasValidCredentials() && !configRepository.isAsyncActive && autoShowBiometrics) {
                // Cleared before the prompt opens, so resuming after the prompt closes does not
                // open it again.
                autoShowBiometrics = false
                retrieveStoredCredentials()
            }
        }
        checkDeeplink()
        Analytics.trackTap("MOM_SUBSEQUENT_LAUNCH", HashMap())
    }

    private fun checkDeeplink() {
        val deeplinkCharacters = "deeplink"
        if (intent.data?.toString()?.contains(deeplinkCharacters) == true)
            intent.data?.let {
                it.path?.let {
                    if (if (it.contains("assurance")) true else false)
                        true
                }
            }

    }

    /**
     * Show the WebAuth Pop-Over to log the user in with HealthSafeID and Authenticator (WebLogin)
     */
    private fun login() {
        Analytics.trackTap("MOM_WEBVIEW_LOGIN_INITIATED", HashMap())
        // The logged-in flag is set before the web flow starts; onGetConfigFailure sets it back to
        // false.
        sharedPreferenceDataStore.setLoggedIn(true)
        loginClient.startWebLogin(this)
    }

    /**
     * Redirect the user onto the new account registration
     */
    private fun register() {
        loginClient.startWebRegistration(this)
    }

    /**
     * Shows the biometrics prompt to retrieve the credentials and
     * logs the user in with them
     */
    private fun retrieveStoredCredentials() {
        // Unlocks the saved credentials through the lock screen manager. A failure ends in the
        // onFailure below, and a success continues to getHSIDCache.
        lockscreenManager.getCredentials(object : AuthenticationCallback {
            override fun onFailure(exception: AuthenticationException) {

                val properties = HashMap<String, String>()
                properties["description"] = "Token retrieval resulted in null value"
                Analytics.trackTap("MOM_BIOMETRICS_LOGIN_FAILURE", properties)
                dismissLoadingDialog()

                // A failure with the dismissible message keeps the saved credentials so the user
                // can retry with the fingerprint button; other failures clear them. In both cases
                // the buttons are then refreshed against what remains stored.
                if (exception.message != LOGIN_BIOMETRICS_DISMISSIBLE_ERROR) {
                    lockscreenManager.clearCredentials()
                }

                updateBiometricsView()
            }

            override fun onSuccess(credentials: Credentials) {
                Analytics.trackTap("MOM_BIOMETRICS_SUCCESS", HashMap())
                adobeFreshLogin = false
                showLoadingDialog()

                // The saved tokens are refreshed before use, and the returned set, not the
                // unlocked one, is cached and saved back for the next biometric sign-in.
                val refreshedCredentials = loginClient.refreshTokens(credentials)
                // A null refresh token only skips this analytics event; the flow goes on either
                // way.
                if (refreshedCredentials.refreshToken != null) {
                    Analytics.trackTap("MOM_REFRESH_TOKEN_SUCCESS", HashMap())
                }
                refreshedCredentials.toStorage(cacheStorage)

                lockscreenManager.saveCredentials(refreshedCredentials)

                getHSIDCache(refreshedCredentials)


            }

        })
    }


    @SuppressLint("CheckResult")
    fun getHSIDCache(refreshedCredentials: Credentials) {
        // The scalars converter delivers the response as a raw String, which Gson parses below
        // into HSIDCacheResponse.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://gateway.healthportal.example/api/cel/hsid/eligibilities/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        val eligibilitiesApi = retrofit.create(SSOApi::class.java)

        val requestBody: RequestBody =
            RequestBody.create("application/json".toMediaTypeOrNull(), "{\"targetPortal\":\"mom\"}")
        val compositeDisposable = CompositeDisposable()


        val stringRxObservable = eligibilitiesApi.getEligibilityCahce(
            "sso.insurer.example",
            "application/json",
            "application/json",
            "Bearer " + refreshedCredentials.accessToken,
            requestBody
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val disposable = stringRxObservable.subscribe(
            { response: String? ->
                val hsidCacheResponse = Gson().fromJson(response, HSIDCacheResponse::class.java)
                // The code is lowercased with Locale.US before comparing, so "SUCCESS" and
                // "Success" both pass whatever the device language; any other code goes to the
                // error branch.
                val success = hsidCacheResponse.code.toLowerCase(Locale.US).equals("success")
                compositeDisposable.dispose()

                if (success) {
                    Analytics.trackTap("MOM_BIOMETRICS_LOGIN_SUCCESS", HashMap())
                    // This is the activity's own onSuccess, the one the web login also uses, so
                    // both paths continue to config loading from here.
                    onSuccess(refreshedCredentials)

                } else {
                    val properties = HashMap<String, String>()
                    properties["description"] = "Cache build failure"
                    Analytics.trackTap("MOM_BIOMETRICS_LOGIN_FAILURE", properties)
                    showGetConfigurationError()
                    dismissLoadingDialog()
                }

            },
            {
                // Any network or parsing error lands here.
                compositeDisposable.dispose()
                dismissLoadingDialog()
                showGetConfigurationError()
            }
        )
        compositeDisposable.add(disposable)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("requestCode: $requestCode, resultCode: $resultCode")

        // Request code 1373 carries the web login outcome, and 213 carries the lock screen check
        // started in onResume; other codes are ignored.
        when (requestCode) {
            1373 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        showLoadingDialog()
                        // On RESULT_OK the credentials are read from the returned intent and
                        // handed to onSuccess.
                        onSuccess(Credentials.fromIntent(data!!))
                    }
                    3013 -> {
                        // Result code 3013 starts the web login again instead of being treated as
                        // a failure.
                        loginClient.startWebLogin(this)
                    }
                    else -> {
                        dismissLoadingDialog()
                        // The error text comes from the error_description query parameter of the
                        // returned URI. A fixed message is used when the intent, URI or parameter
                        // is missing. Example: a URI ending in ?error_description=Expired yields
                        // an exception whose message is "Expired".
                        val errorMessage = data?.data?.getQueryParameter("error_description")
                            ?: "There was an error authenticating with the server"

                        var error = AuthenticationException(errorMessage)
                        // A serialized AuthenticationException under the com.mcoe.login.error
                        // extra replaces the text-built error; if reading or casting it throws,
                        // the text-built error is kept.
                        if (data != null && data.hasExtra("com.mcoe.login.error")) {
                            try {
                                val serializable = data.getSerializableExtra(
                                    "com.mcoe.login.error"
                                )

                                error = serializable as AuthenticationException
                            } catch (e: Exception) {
                                //no-op
                            }
                        }
                        // Goes through the same onFailure as other login errors, so the saved
                        // credentials are cleared.
                        onFailure(error)
                    }
                }
            }
            213 -> {
                lockscreenManager.checkAuthenticationResult(requestCode, resultCode)
            }
        }
    }


    /**
     * Starts the version check at launch. onVersionResponse and onVersionError receive its result,
     * and navigateIntoApp reads the stored status later.
     */
    private fun checkVersion() {
        versioningManager = VersioningManager(
            "https://mobile-apps.healthportal.example/",
            getString(R.string.versioning_endpoint),
            this,
            this
        )
        versioningManager.getVersioningStatus("AND", "5.8.1")
    }

    /**
     * Picks one of three states. On a device that isn't secure, both buttons are hidden. With
     * biometrics enabled, both buttons show only while valid credentials exist, and the toggle
     * reads disable. Otherwise the fingerprint button is hidden and the toggle reads enable. Each
     * of the two secure states logs an analytics event every time this runs.
     */
    private fun updateBiometricsView() {
        val deviceSecure = sharedPreferenceDataStore.isDeviceSecure()

        if (deviceSecure.not()) {
            binding.loginLandingFingerprint.gone()
            binding.loginLandingEnableBiometricAuthentication.gone()
        } else if (sharedPreferenceDataStore.isFingerprintEnabled()) {
            binding.loginLandingFingerprint.visibleOrGone {
                lockscreenManager.hasValidCredentials()
            }
            binding.loginLandingEnableBiometricAuthentication.visibleOrGone {
                lockscreenManager.hasValidCredentials()
            }
            binding.loginLandingEnableBiometricAuthentication.text =
                getString(R.string.login_diable_biometric_authentication)
            adobeTrackAction()
        } else {
            binding.loginLandingFingerprint.gone()
            binding.loginLandingEnableBiometricAuthentication.text =
                getString(R.string.login_enable_biometric_authentication)
            adobeBiometricTrack()
        }
    }

    /**
     * Closes the loading dialog and shows a generic error dialog whose OK button only closes it.
     */
    internal fun showGetConfigurationError() {
        dismissLoadingDialog()
        createAlertDialog(
            getString(R.string.error),
            getString(R.string.something_went_wrong),
            getString(R.string.ok)
        ) { dialog, _ ->
            dialog.dismiss()
        }.show()
        dismissLoadingDialog()
    }

    /**
     * Does nothing before the dialog exists or while it isn't showing; runCatching swallows any
     * exception thrown while dismissing.
     */
    internal fun dismissLoadingDialog() {
        runCatching {
            if (::loggingInLoadingDialog.isInitialized) {
                if (loggingInLoadingDialog.isShowing) loggingInLoadingDialog.dismiss()
            }
        }
    }

    private fun showLoadingDialog() {
        if (::loggingInLoadingDialog.isInitialized) {
            loggingInLoadingDialog.show()
        }
    }


    /**
     * The versioning manager may pass no dialog, in which case nothing is shown.
     */
    override fun onVersionResponse(versionStatus: VersionStatus, dialog: AlertDialog?) {
        dialog?.show()
    }

    /**
     * Reached after the fetchUserConfig call that onSuccess starts.
     */
    override fun onGetConfigSuccess(config: Config) {
        navigateIntoApp(config)
    }

    private fun navigateIntoApp(config: Config) {

        // A REQUIRED or SUNSET status blocks navigation: the versioning dialog is shown instead,
        // and the user stays on this screen.
        val intent = when (versioningManager.versionStatus) {
            VersionStatus.REQUIRED, VersionStatus.SUNSET -> {
                (versioningManager.dialog)?.show()
                return
            }
            else -> {
                // Patients who have not finished first-time setup go to FirstTimeUserActivity, and
                // everyone else goes to NavigationBarActivity. Example: userType.patient true with
                // completedFirstTimeUser false opens FirstTimeUserActivity.
                if (config.userType.patient && !config.flagsAccepted.completedFirstTimeUser) {
                    Intent(this, FirstTimeUserActivity::class.java).apply {
                        // NEW_TASK with CLEAR_TASK starts a fresh task with the target as its
                        // root, so back does not return to sign-in. The extras that launched this
                        // activity are passed along.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        if (this@WebLoginActivity.intent.extras != null)
                            putExtras(this@WebLoginActivity.intent.extras ?: Bundle())
                    }
                } else {
                    Intent(this, NavigationBarActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        if (this@WebLoginActivity.intent.extras != null)
                            putExtras(this@WebLoginActivity.intent.extras ?: Bundle())
                    }
                }
            }
        }

        dismissLoadingDialog()
        sharedPreferenceDataStore.setLoggedIn(true)

        startActivity(intent)
    }

    override fun onVersionError(e: VersioningException) {
        // no-op
    }

    /**
     * A failed config load shows the error and clears the logged-in flag that login and
     * navigateIntoApp set.
     */
    override fun onGetConfigFailure(e: Throwable) {
        showGetConfigurationError()
        sharedPreferenceDataStore.setLoggedIn(false)
    }


    /**
     * Clears the saved biometric credentials on any login failure, so the fingerprint route then
     * needs a fresh web sign-in. The dialog is posted with runOnUiThread so it is built on the
     * main thread whichever thread calls back. Without an exception message, it shows the network
     * error text.
     */
    override fun onFailure(exception: AuthenticationException) {
        Analytics.trackTap("MOM_WEBVIEW_LOGIN_FAILURE", HashMap())
        Timber.e(exception)
        dismissLoadingDialog()
        lockscreenManager.clearCredentials()
        runOnUiThread {
            // BACK END ALERT TO USER
            createAlertDialog(
                getString(R.string.something_went_wrong),
                exception.message ?: "${getString(R.string.network_error)}\n${getString(R.string.check_your_internet_try_again)}",
                getString(R.string.ok)
            ) { dialog, _ ->
                dialog.dismiss()
            }.show()
        }
    }

    /**
     * Caches the credentials and saves them through the lock screen manager before asking for user
     * config; the config listener methods then decide where to go.
     */
    override fun onSuccess(credentials: Credentials) {
        val contextData = HashMap<AdobeVariables, String>()
        contextData.put(AdobeVariables.EventType, "click")
        contextData.put(AdobeVariables.EventName, "login complete")
        contextData.put(AdobeVariables.EventAction, "defer")
        contextData.put(AdobeVariables.RelatedSiteSectionL1, "others")
        contextData.put(AdobeVariables.LinkName, "login complete")
        contextData.put(AdobeVariables.LinkRegion, "")
        contextData.put(AdobeVariables.TargetUrl, "")
        contextData.put(AdobeVariables.IsFreshLogin, if (adobeFreshLogin) "no" else "yes")

        Analytics.trackAction("login complete", contextData)
        credentials.toStorage(cacheStorage)

        try {
            Analytics.trackTap("MOM_WEBVIEW_LOGIN_SUCCESS", HashMap())
            showLoadingDialog()
            lockscreenManager.saveCredentials(credentials)
            configRepository.fetchUserConfig(this)
        } catch (e: CryptoException) {
            dismissLoadingDialog()
            runOnUiThread {
                createAlertDialog(
                    getString(R.string.something_went_wrong),
                    getString(R.string.there_was_a_problem_saving_credentials),
                    getString(R.string.global_continue)
                ) { dialog, _ ->
                    dialog.dismiss()

                    configRepository.fetchUserConfig(this@WebLoginActivity)
                }.show()
            }
        }
    }

    /**
     * Logs a click on this signed-out home screen with the given link name, target and region.
     */
    private fun adobeTrackClick(name: String, url: String, clickRegion: String) {
        val contextData = HashMap<AdobeVariables, String>()
        contextData.put(AdobeVariables.EventType, "click")
        contextData.put(AdobeVariables.EventName, "un-auth home clicks")
        contextData.put(AdobeVariables.EventAction, "track")
        contextData.put(AdobeVariables.RelatedSiteSectionL1, "others")
        contextData.put(AdobeVariables.LinkName, name)
        contextData.put(AdobeVariables.LinkRegion, clickRegion)
        contextData.put(AdobeVariables.TargetUrl, url)
        Analytics.trackAction("un-auth home clicks", contextData)
    }


    /**
     * Logs the biometric enablement state as yes; updateBiometricsView calls it whenever
     * biometrics are enabled on a secure device.
     */
    fun adobeTrackAction() {
        Analytics.trackAction(
            "home quick access clicks", hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "un-auth home click",
                AdobeVariables.RelatedSiteSectionL1 to "others",
                AdobeVariables.LinkName to "fingerprint enablement:yes",
                AdobeVariables.LinkRegion to "biometric authentication",
                AdobeVariables.TargetUrl to "popup"
            )
        )
    }

    /**
     * Logs the same event with the state no; updateBiometricsView calls it when biometrics are off
     * on a secure device.
     */
    fun adobeBiometricTrack() {
        Analytics.trackAction(
            "home quick access clicks", hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "un-auth home click",
                AdobeVariables.RelatedSiteSectionL1 to "others",
                AdobeVariables.LinkName to "fingerprint enablement:no",
                AdobeVariables.LinkRegion to "biometric authentication",
                AdobeVariables.TargetUrl to "popup"
            )
        )
    }

}
