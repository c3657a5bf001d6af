/*
 * Dagger module that binds PersistentRealmDataStore to PersistentRealmDataStoreImpl, built from a
 * RealmKeyProvider and a ConfigRepository that the graph must supply.
 */
package com.zaldatix.mobile.myoptummobile.di.module

import com.zaldatix.mobile.myoptummobile.core.datastore.PersistentRealmDataStore
import com.zaldatix.mobile.myoptummobile.core.datastore.PersistentRealmDataStoreImpl
import com.zaldatix.mobile.myoptummobile.data.encryption.RealmKeyProvider
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PersistentDatabaseModule {

    @Provides
    @Singleton
    @JvmName("providePersistentDataStore\$app_prodRelease")
    internal fun providePersistentDataStore(
        realmKeyProvider: RealmKeyProvider,
        configRepository: ConfigRepository
    ): PersistentRealmDataStore {
        return PersistentRealmDataStoreImpl(realmKeyProvider, configRepository)
    }

}
