package com.zaldatix.mobile.myoptummobile.data.api

import com.zaldatix.mobile.myoptummobile.data.model.provider.PlacesAutocompleteResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Api for accessing the Google Places autocomplete service.
 */
interface PlacesApi {

    /**
     * @param query Ensure query is url-encoded!
     * @param sessionToken Allows correlating multiple calls to same manual query.
     */
    @GET(PLACES_URL)
    fun getPlacesAutocompleteSuggestions(@Query(value = "input", encoded = true) query: String,
                                         @Query("sessiontoken") sessionToken: String):
            Single<PlacesAutocompleteResponse>

    companion object{
        // PLACES_URL is absolute, so the base URL is ignored; its fixed query stays, and input and
        // sessiontoken are appended.
        const val PLACES_URL =
            "https://maps.googleapis.com/maps/api/place/autocomplete/json?types=(regions)&components=country:us&key=YOUR_PLACES_API_KEY"
    }
}
