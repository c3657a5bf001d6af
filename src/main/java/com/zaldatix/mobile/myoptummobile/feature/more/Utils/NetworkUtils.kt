/*
 * Reports whether the device's active network is connected, using the connectivity service looked
 * up from the given context.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.Utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

class NetworkUtils {
    companion object {

        fun hasActiveInternetConnection(context: Context?): Boolean {
            val connectivityService = context?.getSystemService(Context.CONNECTIVITY_SERVICE)
            val connectivityManager =
                connectivityService as? ConnectivityManager

            val activeNetwork: NetworkInfo? = connectivityManager?.activeNetworkInfo
            // A null context, a missing service or no active network all give false.
            return activeNetwork?.isConnected ?: false
        }

    }
}
