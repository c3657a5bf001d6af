/*
 * Pairs a city-and-state label with its zip code, both non-null strings.
 */
package com.zaldatix.mobile.myoptummobile.data.model.provider

data class LocationSuggestion(
        val cityState: String,
        val zip: String
)
