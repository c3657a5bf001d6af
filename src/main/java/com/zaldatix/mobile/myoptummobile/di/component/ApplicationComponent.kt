/*
 * Root Dagger graph, scoped @Singleton and built from the five listed modules. Its val properties
 * are provision methods. Code can fetch those objects directly, and they are the only bindings
 * that components declaring this one as a dependency can see. A type missing here cannot be
 * injected by those components unless they provide it themselves. The inject overloads fill the
 * @Inject members of the object passed in from this same graph.
 */
package com.zaldatix.mobile.myoptummobile.di.component

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.res.Resources
import com.google.gson.Gson
import com.zaldatix.mcoe.login.authentication.HSIDLoginClient
import com.zaldatix.mobile.cleanarchitecturehelper.executors.PostExecutionThread
import com.zaldatix.mobile.cleanarchitecturehelper.executors.RxSchedulers
import com.zaldatix.mobile.cleanarchitecturehelper.executors.ThreadExecutor
import com.zaldatix.mobile.myoptummobile.core.datastore.PersistentRealmDataStore
import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore
import com.zaldatix.mobile.myoptummobile.data.encryption.EncryptionProvider
import com.zaldatix.mobile.myoptummobile.data.encryption.RealmKeyProvider
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.data.repository.EpmpRepository
import com.zaldatix.mobile.myoptummobile.di.module.AppModule
import com.zaldatix.mobile.myoptummobile.di.module.ConfigModule
import com.zaldatix.mobile.myoptummobile.di.module.EncryptionModule
import com.zaldatix.mobile.myoptummobile.di.module.PersistentDatabaseModule
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule
import com.zaldatix.mobile.myoptummobile.presentation.App
import dagger.Component
import io.reactivex.Scheduler
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AppModule::class,
        RetrofitModule::class,
        ConfigModule::class,
        EncryptionModule::class,
        PersistentDatabaseModule::class
    ]
)
interface ApplicationComponent {
    val postExecutionThread: PostExecutionThread
    val threadExecutor: ThreadExecutor
    val context: Context
    val configRepository: ConfigRepository
    val epmpRepository: EpmpRepository
    val persistentDataStore: PersistentRealmDataStore
    val realmKeyProvider: RealmKeyProvider
    val encryptionProvider: EncryptionProvider
    val loginClient: HSIDLoginClient
    val cacheStorage: CacheStorage
    val rxSchedulers: RxSchedulers
    val serializer: Gson
    val resources: Resources
    fun inject(app: App)
    /**
     * This Scheduler is unqualified, so a second Scheduler binding in the graph would need a
     * qualifier such as PreAuth to avoid a duplicate-binding error.
     */
    val scheduler: Scheduler
    val sharedPreferenceDataStore: SharedPreferenceDataStore
    fun inject(service: Service)
    fun inject(activity: Activity)
}
