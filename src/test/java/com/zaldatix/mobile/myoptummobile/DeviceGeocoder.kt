package com.zaldatix.mobile.myoptummobile

import android.location.Address
import android.location.Geocoder
import com.zaldatix.stubdevice.Geocoding
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's part of the device's geocoder, for every run (src/test/resources/robolectric.properties): Android's
 * Geocoder answers from the geocoding stand-in (stubs/com/zaldatix/stubdevice/Geocoding.kt), by name and by position,
 * in the calling and the listener forms.
 */
@Implements(Geocoder::class)
class DeviceGeocoder {
    @Implementation
    protected fun getFromLocationName(locationName: String, maxResults: Int): List<Address> = Geocoding.byName(locationName, maxResults)

    @Implementation
    protected fun getFromLocationName(locationName: String, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(Geocoding.byName(locationName, maxResults))

    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        Geocoding.byPosition(latitude, longitude, maxResults)

    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(Geocoding.byPosition(latitude, longitude, maxResults))
}
