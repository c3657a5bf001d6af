/*
 * Encrypts and decrypts strings with an AES key kept in the Android Keystore under
 * "<package>.master_key". It uses GCM without padding when the transformation contains "/GCM/",
 * and CBC with PKCS7 otherwise. createMasterKey must run before encrypt or decrypt, because
 * masterKey only fetches the key and its cast fails on a missing one. encrypt packs a length byte,
 * the IV and the cipher text into one Base64 string, which decrypt unpacks.
 */
package com.zaldatix.mobile.myoptummobile.data.encryption

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec

/**
 * Encrypts strings with an AES master key kept in the Android Keystore. The result is Base64 of the
 * IV length, the IV and the cipher text.
 */
class EncryptionProvider(private val context: Context, private val transformationType: TransformationType) {
    private val alias = "${context.packageName}.master_key"
    private val gcm = transformationType.transformation.contains("/GCM/")

    fun createMasterKey() {
        if (keyStore().containsAlias(alias)) return
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
        generator.init(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(if (gcm) KeyProperties.BLOCK_MODE_GCM else KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(if (gcm) KeyProperties.ENCRYPTION_PADDING_NONE else KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setKeySize(256)
                .build()
        )
        generator.generateKey()
    }

    fun encrypt(value: String): String {
        val cipher = Cipher.getInstance(transformationType.transformation)
        cipher.init(Cipher.ENCRYPT_MODE, masterKey())
        val iv = cipher.iv
        // For example, a 12-byte GCM IV gives [12, iv0..iv11, ciphertext...], and a 16-byte CBC IV
        // starts with 16. decrypt reads this byte as signed, so it holds lengths up to 127.
        return Base64.encodeToString(byteArrayOf(iv.size.toByte()) + iv + cipher.doFinal(value.toByteArray()), Base64.NO_WRAP)
    }

    fun decrypt(value: String): String {
        val bytes = Base64.decode(value, Base64.NO_WRAP)
        val ivSize = bytes[0].toInt()
        val iv = bytes.copyOfRange(1, 1 + ivSize)
        val cipher = Cipher.getInstance(transformationType.transformation)
        cipher.init(Cipher.DECRYPT_MODE, masterKey(), if (gcm) GCMParameterSpec(128, iv) else IvParameterSpec(iv))
        // The cipher text starts after the length byte and the IV, at offset 1 + ivSize, and runs
        // to the end.
        return String(cipher.doFinal(bytes, 1 + ivSize, bytes.size - 1 - ivSize))
    }

    private fun keyStore() = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }

    private fun masterKey() = keyStore().getKey(alias, null) as SecretKey

    companion object {
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
    }
}
