/*
 * Encrypts and decrypts byte arrays with AES/GCM under a 256-bit Android Keystore key, which
 * getKey creates on first use. encrypt saves the IV it used under "<keyAlias>.iv" in storage, and
 * decrypt reads that IV back, so decrypt matches the output of the latest encrypt. Both go through
 * run, which turns keystore failures into IncompatibleDeviceException. Other security failures
 * become CryptoException after the key and IV are deleted.
 */
package com.zaldatix.mcoe.login.security

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.zaldatix.mcoe.login.Storage
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchProviderException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * AES/GCM with a key kept in the Android Keystore under keyAlias. The IV of the last encryption is
 * kept in storage next to the data it belongs to.
 */
class CryptoUtils(private val context: Context, private val storage: Storage, private val keyAlias: String) {
    private val ivName = "$keyAlias.iv"

    @Throws(CryptoException::class, IncompatibleDeviceException::class)
    fun encrypt(input: ByteArray): ByteArray = run {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, getKey())
        val output = cipher.doFinal(input)
        // cipher.iv is the IV picked during init, and it is stored only after doFinal succeeds.
        storage.store(ivName, Base64.encodeToString(cipher.iv, Base64.NO_WRAP))
        output
    }

    @Throws(CryptoException::class, IncompatibleDeviceException::class)
    fun decrypt(input: ByteArray): ByteArray = run {
        // CryptoException is not a GeneralSecurityException, so run passes it on without deleting
        // the key.
        val iv = Base64.decode(storage.retrieveString(ivName) ?: throw CryptoException("No IV stored"), Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, getKey(), GCMParameterSpec(128, iv))
        cipher.doFinal(input)
    }

    private fun getKey(): SecretKey {
        // A missing alias gives null here and falls through to creating the key.
        val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
        (keyStore.getKey(keyAlias, null) as SecretKey?)?.let { return it }
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
        generator.init(
            KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build()
        )
        return generator.generateKey()
    }

    /** No keystore means an incompatible device; any other failure means the key is lost, so it is deleted. */
    private inline fun <T> run(block: () -> T): T = try {
        block()
    } catch (e: KeyStoreException) {
        // KeyStoreException and NoSuchProviderException both extend GeneralSecurityException, so
        // their handlers must stay above its handler to be reached.
        throw IncompatibleDeviceException(e)
    } catch (e: NoSuchProviderException) {
        throw IncompatibleDeviceException(e)
    } catch (e: GeneralSecurityException) {
        // Errors while deleting are swallowed so that the CryptoException below still gets thrown.
        // The next encrypt then creates a new key.
        runCatching { KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }.deleteEntry(keyAlias) }
        storage.remove(ivName)
        throw CryptoException("The key under $keyAlias is no longer usable", e)
    }

    companion object {
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
    }
}
