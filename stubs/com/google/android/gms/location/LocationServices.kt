// Stand-in for com.google.android.gms.location.LocationServices (Google Play services location).
// The real client asks the Play services app for the device's position, which the Robolectric host
// does not have. Here the device's last known position is whatever a run sets in lastLocation
// (null: the device knows no position yet, as on a real device without a fix).
package com.google.android.gms.location

import android.content.Context
import android.location.Location

object LocationServices {

    @JvmStatic
    @Volatile
    var lastLocation: Location? = null

    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        FusedLocationProviderClient(context)
}
