/*
 * Supplies one 64-byte random key that stays the same across calls. The first request creates it,
 * Base64-encodes it, encrypts that text through the injected provider and saves it in the
 * preference store. Later requests read, decrypt and decode the saved value instead.
 */
package com.zaldatix.mobile.myoptummobile.data.encryption

import android.util.Base64

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore

import java.security.SecureRandom

class RealmKeyProvider(
    private val encryptionProvider: EncryptionProvider,
    private val sharedPreferencesDataStore: SharedPreferenceDataStore
) {
    fun getRealmKey(): ByteArray {
        // A saved value of null or empty counts as absent, so a new key is made and written over
        // it.
        return decryptAndRetrieveRealmKey() ?: createRealmKey().also { encryptAndStoreRealmKey(it) }

    }

    private fun createRealmKey(): ByteArray {
        val key = ByteArray(64)

        val secureRandom = SecureRandom()

        secureRandom.nextBytes(key)

        return key
    }

    private fun encryptAndStoreRealmKey(key: ByteArray) {
        val keyString = Base64.encodeToString(key, Base64.NO_WRAP)
        sharedPreferencesDataStore.realmEncryptionKey = encryptionProvider.encrypt(keyString)
    }

    private fun decryptAndRetrieveRealmKey(): ByteArray? {
        val keyString = sharedPreferencesDataStore.realmEncryptionKey

        return if (!keyString.isNullOrEmpty()) {
            val keyStringDecrypted = encryptionProvider.decrypt(keyString)
            // Decoding uses the same NO_WRAP flag used for encoding, so the bytes come back
            // unchanged.
            Base64.decode(keyStringDecrypted, Base64.NO_WRAP)
        } else null
    }
}
