/*
 * Reports whether the device has a connected network, returning false when the context,
 * connectivity service or active network is missing.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.utility

import android.content.Context
import android.net.ConnectivityManager

class NetworkUtils {
    companion object{
        fun hasActiveInternetConnection(context: Context?): Boolean {
            val connectivityManager =
                context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val activeNetwork = connectivityManager?.activeNetworkInfo
            return activeNetwork?.isConnected == true
        }

    }
}
