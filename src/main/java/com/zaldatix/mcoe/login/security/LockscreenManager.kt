/*
 * Gates reading stored credentials behind the device's lock-screen confirmation.
 * requiresAuthentication has to run first: it builds the confirm-credential intent and records the
 * activity and request code. getCredentials then either launches that intent or decrypts straight
 * away. The host activity must pass its activity result to checkAuthenticationResult, which either
 * finishes the decryption or reports failure. The pending callback is held in decryptionCallback
 * between these calls, and each storage call uses a new CryptoDataManager.
 */
package com.zaldatix.mcoe.login.security

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent

import com.zaldatix.mcoe.login.authentication.AuthenticationCallback
import com.zaldatix.mcoe.login.authentication.AuthenticationException
import com.zaldatix.mcoe.login.authentication.Credentials

class LockscreenManager(private val context: Context) {
    var activity: Activity? = null
    var authenticateBeforeDecryption = false
    var authenticationIntent: Intent? = null
    var requestCode = 0
    var decryptionCallback: AuthenticationCallback? = null

    fun requiresAuthentication(
        activity: Activity,
        requestCode: Int,
        title: String,
        description: String
    ): Boolean {
        // The request code must lie in 1..255; for example, 0 or 256 throws
        // IllegalArgumentException before any field is changed.
        require(requestCode in 1..255) { "Request code must be a value between 1 and 255" }
        val km =
            activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        authenticationIntent =
            km.createConfirmDeviceCredentialIntent(title, description)
        // Confirmation is needed only when the device has a secure lock and the platform actually
        // returned an intent.
        authenticateBeforeDecryption =
            (km.isDeviceSecure || km.isKeyguardSecure) && authenticationIntent != null
        // The activity and request code are stored only when confirmation is needed, so otherwise
        // any earlier values are kept.
        if (authenticateBeforeDecryption) {
            this.activity = activity
            this.requestCode = requestCode
        }
        return authenticateBeforeDecryption
    }

    fun checkAuthenticationResult(requestCode: Int, resultCode: Int): Boolean {
        // Returns true only when the result matches the stored request code and a callback is
        // pending, so the caller knows this manager handled it.
        if (this.requestCode == requestCode && decryptionCallback != null) {
            if (resultCode == Activity.RESULT_OK) {
                continueGetCredentials()
            } else {
                // On a cancelled or failed challenge, the callback is told and then cleared, so a
                // repeated result with the same code is ignored.
                decryptionCallback!!.onFailure(
                    AuthenticationException(
                        "The user didn't pass the authentication challenge"
                    )
                )
                decryptionCallback = null
            }
            return true
        }
        return false
    }

    fun saveCredentials(credentials: Credentials) {
        try {
            CryptoDataManager(context).saveCredentials(credentials)
        } catch (ex: Exception) {
            throw ex
        }
    }

    fun getCredentials(callback: AuthenticationCallback) {
        // Checks for stored credentials first, so the user is not asked to confirm the lock screen
        // when there is nothing to read.
        if (!hasValidCredentials()) {
            callback.onFailure(AuthenticationException("No Credentials were previously set"))
            return
        }
        if (authenticateBeforeDecryption) {
            // The callback is stored on both paths because continueGetCredentials reports through
            // this field, not through a parameter.
            decryptionCallback = callback
            activity?.startActivityForResult(authenticationIntent, requestCode)
        } else {
            decryptionCallback = callback
            continueGetCredentials()
        }
    }

    fun clearCredentials() {
        CryptoDataManager(context).clearCredentials()
    }

    fun hasValidCredentials(): Boolean {
        return CryptoDataManager(context).hasValidCredentials()
    }

    /**
     * Final step shared by the direct path and the path after a confirmed challenge.
     */
    private fun continueGetCredentials() {
        try {
            val credentials =
                CryptoDataManager(context).getCredentials()
            decryptionCallback?.onSuccess(credentials)
        } catch (e: Exception) {
            // Any decryption error is treated as unrecoverable: the stored credentials are wiped,
            // so hasValidCredentials then returns false until they are saved again.
            clearCredentials()
            decryptionCallback?.onFailure(
                AuthenticationException(
                    "A change on the Lock Screen security settings have deemed the encryption keys invalid, " +
                            "any previously stored content is now lost.  Please save the credentials again",
                    e
                )
            )
            decryptionCallback = null
        }

    }
}
