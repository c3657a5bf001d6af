/*
 * Turns a search term into location suggestions through the places autocomplete endpoint. Each
 * response has its status classified by the mapper. Zero results and over-quota responses become
 * an empty list. Invalid, denied and unknown-error statuses are only logged and then still go
 * through normal prediction mapping. Every prediction is parsed, and only successful matches are
 * kept.
 */
package com.zaldatix.mobile.myoptummobile.data.repository

import com.zaldatix.mobile.myoptummobile.data.api.PlacesApi
import com.zaldatix.mobile.myoptummobile.data.mapper.GooglePlacesSuggestionMapper
import com.zaldatix.mobile.myoptummobile.data.mapper.ParseResult
import com.zaldatix.mobile.myoptummobile.data.model.provider.LocationSuggestion
import com.zaldatix.mobile.myoptummobile.data.model.provider.LocationSuggestionStatus

import io.reactivex.Single

import java.util.UUID

import javax.inject.Inject

import timber.log.Timber

/**
 * Fetches locations from Google PlacesAPI.
 */
class LocationRepositoryImpl @Inject
constructor(
    private val placesApi: PlacesApi,
    private val suggestionMapper: GooglePlacesSuggestionMapper
) : LocationRepository {

    // Made once per instance, when it is built, and sent with every query that instance makes.
    private val sessionToken = UUID.randomUUID().toString()

    override fun getLocationSuggestions(searchTerm: String): Single<List<LocationSuggestion>> {
        val suggestion: Single<List<LocationSuggestion>> = placesApi
                .getPlacesAutocompleteSuggestions(
                        searchTerm,
                        sessionToken)
                .map { response ->
                    when (val status = suggestionMapper.statusOf(response)) {
                        LocationSuggestionStatus.ZeroResults -> {
                            // Treat 'Zero Results' as a successful response with 0 results.
                            return@map emptyList<LocationSuggestion>()
                        }
                        // Over-quota is logged as an error but still gives subscribers an empty
                        // success, not an error.
                        LocationSuggestionStatus.OverQueryLimit -> {
                            Timber.e("Surpassed allowed PlacesAPI requests")
                            return@map emptyList<LocationSuggestion>()
                        }
                        // After logging, these statuses fall through to map whatever predictions
                        // the response holds.
                        LocationSuggestionStatus.InvalidRequest,
                        LocationSuggestionStatus.RequestDenied,
                        LocationSuggestionStatus.UnknownError -> {
                            Timber.e("PlacesAPI status: $status")
                        }
                        else -> Unit
                    }

                    // Parse results other than Match are dropped. For example, five predictions of
                    // which three parse give three suggestions, in the same order.
                    return@map response.predictions
                            .map { prediction -> suggestionMapper.mapToParseResult(prediction) }
                            .filterIsInstance<ParseResult.Match>()
                            .map { match -> match.locationSuggestion }
                }

        return suggestion
    }

    companion object {
        const val COUNTRY = "US"

        const val TASK_TIMEOUT_MS = 5000L
    }
}
