/*
 * Builds the encryption objects as singletons: an EncryptionProvider set to AES/GCM without
 * padding, and a RealmKeyProvider built on that provider plus the shared-preferences data store.
 * Dagger must finish building the provider before it can satisfy RealmKeyProvider's parameter. As
 * a result, createMasterKey has already run by the time the key provider receives it. Context and
 * SharedPreferenceDataStore have to be bound elsewhere in the same component.
 */
package com.zaldatix.mobile.myoptummobile.di.module

import android.content.Context

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore
import com.zaldatix.mobile.myoptummobile.data.encryption.EncryptionProvider
import com.zaldatix.mobile.myoptummobile.data.encryption.RealmKeyProvider
import com.zaldatix.mobile.myoptummobile.data.encryption.TransformationType

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class EncryptionModule {

    @Singleton
    @Provides
    fun provideEncryptionProvider(context: Context) =
        EncryptionProvider(
            context = context,
            transformationType = TransformationType.TRANSFORMATION_SYMMETRIC_AES_GCM_NO_PADDING
        ).apply {
            createMasterKey()
        }

    @Singleton
    @Provides
    fun provideRealmKeyProvider(
        encryptionProvider: EncryptionProvider,
        sharedPreferenceDataStore: SharedPreferenceDataStore
    ) = RealmKeyProvider(
        encryptionProvider = encryptionProvider,
        sharedPreferencesDataStore = sharedPreferenceDataStore
    )
}
