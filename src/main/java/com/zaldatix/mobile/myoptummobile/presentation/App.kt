/*
 * Sets up process-wide services when the app process starts and then hands out the login client
 * from the dependency graph. onCreate gives the Adobe Config its context and initializes Realm. It
 * then builds the Dagger component, which fills the injected fields, and starts Datadog RUM and
 * Session Replay. After that it configures and registers the Adobe MobileCore extensions, plants
 * the Crashlytics Timber tree and stores an AdobeUtils built from the injected repository and data
 * store in Analytics. The order matters: initDagger has to run before anything reads the injected
 * fields or applicationComponent, including getLoginClient.
 */
package com.zaldatix.mobile.myoptummobile.presentation

import android.app.Application

import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Signal
import com.adobe.mobile.Config
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.sessionreplay.SessionReplay
import com.datadog.android.sessionreplay.SessionReplayConfiguration
import com.datadog.android.sessionreplay.SessionReplayPrivacy
import com.zaldatix.mcoe.login.authentication.LoginClient
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeUtils
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore
import com.zaldatix.mobile.myoptummobile.core.logging.CrashlyticsTree
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.di.component.ApplicationComponent
import com.zaldatix.mobile.myoptummobile.di.component.DaggerApplicationComponent
import com.zaldatix.mobile.myoptummobile.di.module.AppModule

import io.realm.Realm

import javax.inject.Inject

import timber.log.Timber

/**
 * Main application class. This is used for initialization of global variables and
 * e.g. [ApplicationComponent].
 */
class App : Application(), LoginClient.Provider {

    /**
     * Filled by applicationComponent.inject in initDagger. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var sharedPreferenceDataStore: SharedPreferenceDataStore

    override fun onCreate() {
        super.onCreate()
        Config.setContext(applicationContext)
        Realm.init(applicationContext)
        // Must come before the AdobeUtils construction at the end of onCreate, which reads both
        // injected fields.
        initDagger()
        // Any exception thrown during Datadog setup is caught inside, so onCreate goes on to the
        // Adobe setup either way.
        initDataDog()
        MobileCore.setApplication(this)

        //enable debug log
        MobileCore.setLogLevel(LoggingMode.DEBUG)
        // Loads the Adobe configuration for this app ID, which the registered extensions then use.
        MobileCore.configureWithAppID("YOUR_ADOBE_APP_ID")
        MobileCore.registerExtensions(
            listOf(
                com.adobe.marketing.mobile.Target.EXTENSION,
                com.adobe.marketing.mobile.Identity.EXTENSION,
                com.adobe.marketing.mobile.Assurance.EXTENSION,
                com.adobe.marketing.mobile.Analytics.EXTENSION,
                com.adobe.marketing.mobile.UserProfile.EXTENSION,
                com.adobe.marketing.mobile.Lifecycle.EXTENSION,
                Signal.EXTENSION
            )
        ) { o: Any? -> Timber.d("MainApp", "Adobe Mobile SDK was initialized") }

        // Merges the target.clientCode key into the loaded Adobe configuration, taking precedence
        // over that key's remote value.
        MobileCore.updateConfiguration(mapOf("target.clientCode" to "exampleclient"))
        // Trees only receive log calls made after they are planted, so earlier Timber calls in
        // this process do not reach CrashlyticsTree.
        Timber.plant(CrashlyticsTree())

        //Adobe SIngleton Class
        Analytics.adobeUtils =
            AdobeUtils(
                sharedPreferenceDataStore = sharedPreferenceDataStore,
                config = configRepository
            )

    }

    /**
     * AppModule receives this Application so the graph can supply app-scoped dependencies built
     * from it.
     */
    private fun initDagger() {
        // Initialize Dagger component
        applicationComponent = DaggerApplicationComponent.builder()
            .appModule(AppModule(this))
            .build()

        // Assigns configRepository and sharedPreferenceDataStore from the graph just built.
        applicationComponent.inject(this)
    }

    /*
    * Initialize Datadog SDK Code
    * */
    private fun initDataDog() {
        // If any step throws, the method returns early, so the features enabled before the failing
        // step stay enabled and the later ones are skipped.
        try {
            val clientToken = "YOUR_DATADOG_CLIENT_TOKEN"
            val environmentName = "prod"
            val applicationName =
                "prod"

            val configuration = Configuration.Builder(
                clientToken = clientToken,
                env = environmentName,
                variant = applicationName,
            ).useSite(DatadogSite.US1)
                .build()

            val user_status: TrackingConsent = TrackingConsent.GRANTED
            // Must come before Rum.enable and SessionReplay.enable, which attach to the
            // initialized core SDK. GRANTED consent lets collected data be uploaded with no prompt
            // in this code.
            Datadog.initialize(this@App, configuration, user_status)

            val rumConfig =
                RumConfiguration.Builder("YOUR_DATADOG_RUM_APPLICATION_ID")
                    .trackUserInteractions()
                    .trackBackgroundEvents(true)
                    .build()
            // Records user interactions and also events that occur while the app is in the
            // background.
            Rum.enable(rumConfig)

            //Session Replay
            val mySessionReplayCfg =
                SessionReplayConfiguration.Builder(75.toFloat())
                    .setPrivacy(SessionReplayPrivacy.MASK_USER_INPUT)
                    .build()
            // The builder argument is the sample rate in percent, so about 75 of every 100 RUM
            // sessions are recorded, with user input masked.
            SessionReplay.enable(mySessionReplayCfg)
        } catch (e: Exception) {
            return
        }

    }

    /**
     * The application wide dependency injection component
     */
    lateinit var applicationComponent: ApplicationComponent
        /**
         * Only App assigns it, in initDagger, while activities and getLoginClient read it.
         */
        private set

    /**
     * This method provides access to the [LoginClient].
     * @return The login client from the application wide dependency injection component
     */
    override fun getLoginClient(): LoginClient = applicationComponent.loginClient
}
