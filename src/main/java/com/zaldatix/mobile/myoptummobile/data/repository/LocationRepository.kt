package com.zaldatix.mobile.myoptummobile.data.repository

import com.zaldatix.mobile.myoptummobile.data.model.provider.LocationSuggestion

import io.reactivex.Single

/**
 * Repository of location suggestions.
 */
interface LocationRepository {
    /**
     * Gets location suggestions.
     */
    fun getLocationSuggestions(searchTerm: String): Single<List<LocationSuggestion>>
}
