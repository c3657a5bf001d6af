/*
 * Implements Storage on one Android SharedPreferences file, opened in private mode when the object
 * is built. Each store call writes one value under a key with apply. Each retrieve call reads that
 * value back and returns null when the key is absent.
 */
package com.zaldatix.mcoe.login

import android.content.Context
import android.content.SharedPreferences

class SharedPreferenceStorage(context: Context, sharedPreferenceName: String?): Storage {

    private val defaultName = "com.zaldatix.mcoe.storage"
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(
            sharedPreferenceName?.takeIf { it.count() > 0 } ?: defaultName,
            Context.MODE_PRIVATE
        )

    override fun store(name: String, value: Long?) {
        // A null value is ignored, so any earlier value under that key stays in place. apply
        // writes in the background and does not report failure.
        value?.let { sharedPreferences.edit().putLong(name, it).apply() }
    }

    override fun store(name: String, value: Int?) {
        value?.let { sharedPreferences.edit().putInt(name, it).apply() }
    }

    override fun store(name: String, value: String?) {
        value?.let { sharedPreferences.edit().putString(name, it).apply() }
    }

    override fun store(name: String, value: Boolean?) {
        value?.let { sharedPreferences.edit().putBoolean(name, it).apply() }
    }

    override fun retrieveLong(name: String): Long? {
        // contains is checked first because getLong needs a default; without the check, a missing
        // key would read as 0 instead of null.
        return if (!sharedPreferences.contains(name)) {
            null
        } else {
            sharedPreferences.getLong(name, 0)
        }
    }

    override fun retrieveString(name: String): String? {
        // getString already returns null for a missing key, so no contains check is needed.
        return sharedPreferences.getString(name, null)
    }

    override fun retrieveInteger(name: String): Int? {
        return if (!sharedPreferences.contains(name)) {
            null
        } else {
            sharedPreferences.getInt(name, 0)
        }
    }

    override fun retrieveBoolean(name: String): Boolean? {
        return if (!sharedPreferences.contains(name)) {
            null
        } else {
            sharedPreferences.getBoolean(name, false)
        }
    }

    override fun remove(name: String) {
        sharedPreferences.edit().remove(name).apply()
    }
}
