/*
 * Refreshes the session when OkHttp reports an authentication challenge: authenticate reads the
 * stored credentials, exchanges them through the login client for new tokens, and saves those
 * tokens to the cache. When the device is secure and fingerprint login is on, it also saves them
 * to the lockscreen store. It then rebuilds the failed request with the new bearer token so OkHttp
 * can retry it.
 */
package com.zaldatix.mobile.myoptummobile.core

import android.content.Context
import com.zaldatix.mcoe.login.authentication.Credentials
import com.zaldatix.mcoe.login.authentication.HSIDLoginClient
import com.zaldatix.mcoe.login.security.LockscreenManager
import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator @Inject constructor(
    private val context: Context,
    private val sharedPreferenceDataStore: SharedPreferenceDataStore,
    private val cacheStorage: CacheStorage,
    private val loginClient: HSIDLoginClient
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request {

        val credentials = Credentials.fromStorage(cacheStorage)
        val hsidTokens = loginClient.refreshTokens(credentials)
        hsidTokens.toStorage(cacheStorage)

        if (sharedPreferenceDataStore.isDeviceSecure &&
            sharedPreferenceDataStore.isFingerprintEnabled
        ) {
            LockscreenManager(context).saveCredentials(hsidTokens)
        }

        // removeHeader runs first because addHeader appends, which would otherwise leave the old
        // and new Authorization headers side by side.
        return response.request.newBuilder()
            .removeHeader("Authorization")
            .addHeader("Authorization", "Bearer ${hsidTokens.accessToken}")
            .build()
    }

}
