// Stands in for the device's geocoding service (the server behind android.location.Geocoder), which this machine
// cannot reach: the places are those of stubs/data.json's "device" section (shared.places: zip, city, state, state
// name, latitude, longitude), the towns the other records use. A lookup by name answers the places whose zip is a word
// of the text, then those whose city ends the text but for its state and country ("Phoenix, AZ", "Los Angeles, US",
// "120 Palm Street Phoenix Arizona"); a lookup by position answers the nearest place. The host joins it to Geocoder
// for every run (a Robolectric shadow registered in src/test/resources/robolectric.properties).
package com.zaldatix.stubdevice

import android.location.Address
import com.google.gson.JsonObject
import com.zaldatix.stubserver.StubData
import java.util.Locale
import kotlin.math.cos
import kotlin.math.pow

object Geocoding {
    private fun places(): List<JsonObject> =
        StubData.shared("device", "places")?.asJsonArray?.map { it.asJsonObject } ?: emptyList()

    private fun words(text: String) = text.lowercase(Locale.US).split(Regex("[^a-z0-9]+")).filter { it.isNotEmpty() }

    private fun JsonObject.str(key: String) = get(key).asString

    /** Whether [place]'s city is in [text] followed by nothing but its state (code or name) and the country. */
    private fun cityEnds(text: List<String>, place: JsonObject): Boolean {
        val city = words(place.str("city"))
        val tail = words(place.str("state")) + words(place.str("stateName")) + listOf("us", "usa")
        return (0..text.size - city.size).any { i -> text.subList(i, i + city.size) == city && text.drop(i + city.size).all { it in tail } }
    }

    fun byName(text: String, maxResults: Int): List<Address> {
        val asked = words(text)
        val (byZip, rest) = places().partition { it.str("zip") in asked }
        return (byZip + rest.filter { cityEnds(asked, it) }).take(maxResults).map(::address)
    }

    fun byPosition(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        val scale = cos(Math.toRadians(latitude))
        fun far(p: JsonObject) = (p.get("latitude").asDouble - latitude).pow(2) + ((p.get("longitude").asDouble - longitude) * scale).pow(2)
        return listOfNotNull(places().minByOrNull(::far)).take(maxResults).map(::address)
    }

    private fun address(p: JsonObject) = Address(Locale.US).apply {
        postalCode = p.str("zip")
        locality = p.str("city")
        adminArea = p.str("stateName")
        countryCode = "US"
        countryName = "United States"
        latitude = p.get("latitude").asDouble
        longitude = p.get("longitude").asDouble
        setAddressLine(0, "${p.str("city")}, ${p.str("state")} ${p.str("zip")}, USA")
    }
}
