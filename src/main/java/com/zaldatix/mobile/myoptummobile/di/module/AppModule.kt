/*
 * Supplies the app-wide objects the Dagger graph shares: the application as Context, its
 * Resources, threading pieces, a Gson, a preference store, a cache, the login client and two
 * repositories. Every @Provides method here is @Singleton, so within the component that installs
 * this module each object is built once and reused. Threading flows from JobExecutor into
 * ThreadExecutor and on into the Scheduler.
 */
package com.zaldatix.mobile.myoptummobile.di.module

import android.content.Context
import android.content.res.Resources
import com.google.gson.Gson
import com.zaldatix.mcoe.login.authentication.HSIDLoginClient
import com.zaldatix.mobile.cleanarchitecturehelper.executors.JobExecutor
import com.zaldatix.mobile.cleanarchitecturehelper.executors.PostExecutionThread
import com.zaldatix.mobile.cleanarchitecturehelper.executors.RxSchedulers
import com.zaldatix.mobile.cleanarchitecturehelper.executors.ThreadExecutor
import com.zaldatix.mobile.cleanarchitecturehelper.executors.UIThread
import com.zaldatix.mobile.myoptummobile.BuildConfig
import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore
import com.zaldatix.mobile.myoptummobile.data.api.ConfigApi
import com.zaldatix.mobile.myoptummobile.data.api.EpmpApi
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.data.repository.EpmpRepository
import com.zaldatix.mobile.myoptummobile.presentation.App
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton

/**
 * Application-wide bindings. The login client is wired from BuildConfig; its redirect URL is the one
 * the manifest's intent filter on ClientAuthenticationActivity answers.
 */
@Module
class AppModule(private val app: App) {

    @Provides @Singleton
    fun provideContext(): Context = app

    @Provides @Singleton
    fun provideResources(): Resources = app.resources

    @Provides @Singleton
    fun provideThreadExecutor(jobExecutor: JobExecutor): ThreadExecutor = jobExecutor

    @Provides @Singleton
    fun providePostExecutionThread(uiThread: UIThread): PostExecutionThread = uiThread

    @Provides @Singleton
    fun provideSerializer(): Gson = Gson()

    /**
     * Schedulers.from wraps the ThreadExecutor, so Rx work scheduled on this Scheduler runs on the
     * job executor's threads.
     */
    @Provides @Singleton
    fun provideScheduler(threadExecutor: ThreadExecutor): Scheduler = Schedulers.from(threadExecutor)

    /**
     * Takes the Context provided above, so the store is built on the application context.
     */
    @Provides @Singleton
    fun provideSharedPreferenceDataStore(context: Context) = SharedPreferenceDataStore(context)

    @Provides @Singleton
    fun provideRxScheduler() = RxSchedulers()

    @Provides @Singleton
    fun provideCacheStorage() = CacheStorage()

    /**
     * The client takes its endpoints from BuildConfig and asks for the authorization code flow
     * with PKCE. The redirect_uri parameter and redirectUrl both come from REDIRECT_URL, so they
     * always match.
     */
    @Provides @Singleton
    fun provideLoginClient() = HSIDLoginClient(BuildConfig.loginClientId, BuildConfig.loginDomain).apply {
        tokenEndpoint = BuildConfig.tokenDomain
        revokeTokenEndpoint = BuildConfig.revokeDomain
        registrationDomain = BuildConfig.registrationDomain
        redirectUrl = REDIRECT_URL
        enablePKCE = true
        addParameter("response_type", "code")
        addParameter("scope", "openid")
        addParameter("redirect_uri", REDIRECT_URL)
        addParameter("pfidpadapterid", BuildConfig.pfidadapterid)
    }

    /** The older generated factory spells it so. */
    fun proviceLoginClient() = provideLoginClient()

    @Provides @Singleton
    fun provideConfigRepository(api: ConfigApi) = ConfigRepository(api)

    @Provides @Singleton
    fun provideEpmpRepository(epmpApi: EpmpApi) = EpmpRepository(epmpApi)

    companion object {
        const val REDIRECT_URL = "com.zaldatix.mobile.myoptummobile://oauth2redirect"
    }
}
