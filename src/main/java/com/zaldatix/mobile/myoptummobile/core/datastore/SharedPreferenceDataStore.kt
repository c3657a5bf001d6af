/*
 * Keeps app flags and counters in one private SharedPreferences file named by PREFS_NAME. Each
 * value is a Kotlin property delegated to a typed preference helper, which is given the prefs, a
 * key and a fixed value. The key strings live in the companion object so callers can refer to them
 * directly. The methods at the end are method forms of the same properties, so both forms read and
 * write through the same delegate.
 */
package com.zaldatix.mobile.myoptummobile.core.datastore

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

class SharedPreferenceDataStore @Inject constructor(
    context: Context
) {

    /**
     * Each key string names an entry in the prefs file; renaming a key points its property at a
     * different entry.
     */
    companion object {
        const val PREFS_NAME = "myZaldatixMobile"
        const val PREF_FINGERPRINT_ENABLED = "pref_fingerprint_enabled"
        const val PREF_IS_EMULATOR = "pref_is_emulator"
        const val PREF_IS_DEVICE_SECURE = "pref_is_device_secure"
        const val PREF_IS_LOGGED_IN = "pref_is_logged_in"
        const val PREF_CAMERA_PERMISSION = "pref_camera_dont_show_again_set"
        const val PREF_REALM_ENCRYPTION_KEY = "pref_realm_preference_key"
        const val FIREBASE_TOKEN = "pref_firebase_token"

        const val LOCATION_PERMISSION_DENIED_COUNT = "location_permissions_denied_count"
        const val LOCATION_PERMISSION_DENIED_NOT_ASK_AGAIN =
            "location_permissions_dont_ask_again"

        const val CAMERA_PERMISSION_DENIED_COUNT = "camera_permissions_denied_count"
        const val CAMERA_PERMISSION_DENIED_NOT_ASK_AGAIN =
            "camera_permissions_dont_ask_again"
    }

    /**
     * Built from the application context, so the injected context itself is not kept as a field;
     * MODE_PRIVATE limits the file to this app.
     */
    private val prefs: SharedPreferences = context.applicationContext
        .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * This is the only boolean here that is given true rather than false as its last argument.
     */
    var isFingerprintEnabled: Boolean by BooleanPreference(prefs, PREF_FINGERPRINT_ENABLED, true)

    var isEmulator: Boolean by BooleanPreference(prefs, PREF_IS_EMULATOR, false)

    var isCameraPermissionDontShowAgainSet: Boolean by BooleanPreference(
        prefs,
        PREF_CAMERA_PERMISSION,
        false
    )

    var isLoggedIn: Boolean by BooleanPreference(prefs, PREF_IS_LOGGED_IN, false)

    var realmEncryptionKey: String by StringPreference(prefs, PREF_REALM_ENCRYPTION_KEY, "")

    var isDeviceSecure: Boolean by BooleanPreference(prefs, PREF_IS_DEVICE_SECURE, false)

    /**
     * Int type is inferred from IntPreference; like the camera count, this has a property setter
     * but no method-form setter below.
     */
    var locationPermissionDeniedCount by IntPreference(prefs, LOCATION_PERMISSION_DENIED_COUNT, 0)

    var isLocationPermissionDeniedAndNotAskAgain by BooleanPreference(
        prefs,
        LOCATION_PERMISSION_DENIED_NOT_ASK_AGAIN,
        false
    )

    var cameraPermissionDeniedCount by IntPreference(prefs, CAMERA_PERMISSION_DENIED_COUNT, 0)

    var isCameraPermissionDeniedAndNotAskAgain by BooleanPreference(
        prefs,
        CAMERA_PERMISSION_DENIED_NOT_ASK_AGAIN,
        false
    )

    /**
     * Method forms of the properties above, as many callers write them.
     */
    @JvmName("isFingerprintEnabledCall") fun isFingerprintEnabled(): Boolean = isFingerprintEnabled
    @JvmName("setFingerprintEnabledCall") fun setFingerprintEnabled(value: Boolean) { isFingerprintEnabled = value }
    @JvmName("isLoggedInCall") fun isLoggedIn(): Boolean = isLoggedIn
    @JvmName("setLoggedInCall") fun setLoggedIn(value: Boolean) { isLoggedIn = value }
    @JvmName("isDeviceSecureCall") fun isDeviceSecure(): Boolean = isDeviceSecure
    @JvmName("setDeviceSecureCall") fun setDeviceSecure(value: Boolean) { isDeviceSecure = value }
    @JvmName("isCameraPermissionDontShowAgainSetCall") fun isCameraPermissionDontShowAgainSet(): Boolean = isCameraPermissionDontShowAgainSet
    @JvmName("setCameraPermissionDontShowAgainSetCall") fun setCameraPermissionDontShowAgainSet(value: Boolean) { isCameraPermissionDontShowAgainSet = value }
    /**
     * The JVM name getLocationPermissionDeniedCount() already belongs to the property getter,
     * hence the Call suffix here too.
     */
    @JvmName("getLocationPermissionDeniedCountCall") fun getLocationPermissionDeniedCount(): Int = locationPermissionDeniedCount
    @JvmName("getCameraPermissionDeniedCountCall") fun getCameraPermissionDeniedCount(): Int = cameraPermissionDeniedCount
    @JvmName("isLocationPermissionDeniedAndNotAskAgainCall") fun isLocationPermissionDeniedAndNotAskAgain(): Boolean = isLocationPermissionDeniedAndNotAskAgain
    @JvmName("setLocationPermissionDeniedAndNotAskAgainCall") fun setLocationPermissionDeniedAndNotAskAgain(value: Boolean) { isLocationPermissionDeniedAndNotAskAgain = value }
    @JvmName("isCameraPermissionDeniedAndNotAskAgainCall") fun isCameraPermissionDeniedAndNotAskAgain(): Boolean = isCameraPermissionDeniedAndNotAskAgain
    @JvmName("setCameraPermissionDeniedAndNotAskAgainCall") fun setCameraPermissionDeniedAndNotAskAgain(value: Boolean) { isCameraPermissionDeniedAndNotAskAgain = value }
}
