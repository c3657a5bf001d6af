package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The device's geocoding service for a test: every lookup answers the addresses the test set. */
@Implements(Geocoder::class)
class GeocoderShadow {
    companion object {
        @JvmStatic
        var addresses: List<Address> = emptyList()
    }

    @Implementation
    protected fun getFromLocationName(locationName: String, maxResults: Int): List<Address> = addresses.take(maxResults)

    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = addresses.take(maxResults)
}
