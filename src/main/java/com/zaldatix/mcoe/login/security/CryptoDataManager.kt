/*
 * Keeps one Credentials object encrypted in its own SharedPreferenceStorage. Saving turns it into
 * Gson JSON, encrypts the bytes with CryptoUtils and stores them as Base64 text under a single
 * key. Reading undoes these steps in reverse order. CryptoUtils is built on the same storage
 * instance and a fixed key alias.
 */
package com.zaldatix.mcoe.login.security

import android.content.Context
import android.text.TextUtils
import android.util.Base64

import com.google.gson.Gson
import com.zaldatix.mcoe.login.SharedPreferenceStorage
import com.zaldatix.mcoe.login.Storage
import com.zaldatix.mcoe.login.authentication.Credentials

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * Class to save and retrieve encrypted data using CryptoUtils.
 */
class CryptoDataManager(context: Context) {
    private val KEY_CREDENTIALS = "com.zaldatix.mcoe.login.lockscreen.credentials"
    private val storageName = "com.zaldatix.mcoe.login.lockscreen.storage"
    private val keyAlias = "com.zaldatix.mcoe.login.lockscreen.key"

    private val storage: Storage = SharedPreferenceStorage(context, storageName)
    private val crypto = CryptoUtils(context, storage, keyAlias)

    @Throws(
        CryptoException::class,
        IncompatibleDeviceException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Only CryptoException triggers cleanup; the other declared exceptions propagate with any
     * stored entry left as it was.
     */
    fun saveCredentials(credentials: Credentials) {
        try {
            val json = Gson().toJson(credentials)
            val bytes = json.toByteArray()
            val encrypted = crypto.encrypt(bytes)
            val encoded = Base64.encodeToString(encrypted, Base64.DEFAULT)
            storage.store(KEY_CREDENTIALS, encoded)
        } catch (e : CryptoException) {
            // Removes any older entry before rethrowing, so a failed save leaves no credentials
            // instead of stale ones.
            clearCredentials()
            throw e
        }
    }

    @Throws(
        CryptoException::class,
        IncompatibleDeviceException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun getCredentials(): Credentials {
        val encoded = storage.retrieveString(KEY_CREDENTIALS)
        val encrypted = Base64.decode(encoded, Base64.DEFAULT)
        val decrypted = crypto.decrypt(encrypted)
        // Kotlin's toByteArray and String(ByteArray) both default to UTF-8, so the JSON
        // round-trips unchanged.
        val json = String(decrypted)
        return Gson().fromJson(json, Credentials::class.java)
    }

    fun hasValidCredentials(): Boolean {
        // Only checks that a non-empty string is stored; an entry that would fail to decrypt still
        // counts as valid here.
        return !TextUtils.isEmpty(storage.retrieveString(KEY_CREDENTIALS))
    }

    fun clearCredentials() {
        storage.remove(KEY_CREDENTIALS)
    }
}
