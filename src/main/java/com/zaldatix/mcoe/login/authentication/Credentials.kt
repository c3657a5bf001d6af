/*
 * Carries one set of tokens between JSON, Intent extras and Storage. Extras and stored entries
 * share the same five keys, so toIntent pairs with fromIntent and toStorage with fromStorage. The
 * SerializedName annotations map snake_case JSON fields onto the properties. Fields default to
 * empty strings, and both readers turn a missing value into an empty string too, so an absent
 * token never appears as null.
 */
package com.zaldatix.mcoe.login.authentication

import android.content.Intent

import com.google.gson.annotations.SerializedName
import com.zaldatix.mcoe.login.Storage

// Class for holding authentication tokens and token type
data class Credentials (
        @SerializedName("access_token")
        var accessToken: String = "",
        @SerializedName("refresh_token")
        var refreshToken: String = "",
        @SerializedName("id_token")
        var idToken: String= "",
        @SerializedName("token_type")
        var tokenType: String = "",
        @SerializedName("expires_in")
        var expiresIn: String = ""
) {

    // Builds Credentials from an Intent or Storage, and clears stored Credentials
    companion object {
        /**
         * Reads the five extras that toIntent writes. An Intent lacking them yields Credentials
         * with every field empty.
         */
        fun fromIntent(intent: Intent) : Credentials {
            return Credentials(
                    intent.getStringExtra("com.mcoe.login.accessToken") ?: "",
                    intent.getStringExtra("com.mcoe.login.refreshToken") ?: "",
                    intent.getStringExtra("com.mcoe.login.idToken") ?: "",
                    intent.getStringExtra("com.mcoe.login.tokenType") ?: "",
                    intent.getStringExtra("com.mcoe.login.expiresIn") ?: ""
            )
        }
        /**
         * Reads the keys that toStorage writes. Any key for which Storage returns null becomes an
         * empty string.
         */
        fun fromStorage(storage: Storage) : Credentials {
            return Credentials(
                    storage.retrieveString("com.mcoe.login.accessToken") ?: "",
                    storage.retrieveString("com.mcoe.login.refreshToken") ?: "",
                    storage.retrieveString("com.mcoe.login.idToken") ?: "",
                    storage.retrieveString("com.mcoe.login.tokenType") ?: "",
                    storage.retrieveString("com.mcoe.login.expiresIn") ?: ""
            )
        }
        /**
         * Removes exactly the keys that toStorage writes, so the three key lists must stay in
         * step.
         */
        fun clearStorage(storage: Storage) {
            storage.remove("com.mcoe.login.accessToken")
            storage.remove("com.mcoe.login.refreshToken")
            storage.remove("com.mcoe.login.idToken")
            storage.remove("com.mcoe.login.tokenType")
            storage.remove("com.mcoe.login.expiresIn")
        }
    }

    /**
     * Writes into the caller's Intent instead of returning a new one. expiresIn travels as a
     * String extra, not a number.
     */
    fun toIntent(intent: Intent) {
        intent.putExtra("com.mcoe.login.accessToken", accessToken)
        intent.putExtra("com.mcoe.login.refreshToken", refreshToken)
        intent.putExtra("com.mcoe.login.idToken", idToken)
        intent.putExtra("com.mcoe.login.tokenType", tokenType)
        intent.putExtra("com.mcoe.login.expiresIn", expiresIn)
    }

    /**
     * Stores every field, empty ones included, under the keys that fromStorage reads back.
     */
    fun toStorage(storage: Storage) {
        storage.store("com.mcoe.login.accessToken", accessToken)
        storage.store("com.mcoe.login.refreshToken", refreshToken)
        storage.store("com.mcoe.login.idToken", idToken)
        storage.store("com.mcoe.login.tokenType", tokenType)
        storage.store("com.mcoe.login.expiresIn", expiresIn)
    }
}
