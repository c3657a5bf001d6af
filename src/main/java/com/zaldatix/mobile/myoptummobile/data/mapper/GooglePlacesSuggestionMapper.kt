/*
 * Converts a Places autocomplete response into app types: the status string becomes a
 * LocationSuggestionStatus, and each prediction's description is scanned with two regexes for a
 * city/state and a five-digit zip. mapToParseResult returns a Match with whichever parts were
 * found, or logs and returns ParseFailure when neither is found.
 */
package com.zaldatix.mobile.myoptummobile.data.mapper

import com.zaldatix.mobile.myoptummobile.data.model.provider.LocationSuggestion
import com.zaldatix.mobile.myoptummobile.data.model.provider.LocationSuggestionStatus
import com.zaldatix.mobile.myoptummobile.data.model.provider.PlacesAutocompletePrediction
import com.zaldatix.mobile.myoptummobile.data.model.provider.PlacesAutocompleteResponse
import java.util.regex.Pattern
import javax.inject.Inject
import timber.log.Timber

class GooglePlacesSuggestionMapper @Inject constructor() {
  /**
   * Matches text without commas, a comma, one whitespace and two capitals, so "Austin, TX 78701"
   * yields "Austin, TX"; the whole group is optional.
   */
  private val patternCityState = Pattern.compile("([^,]+?,\\s[A-Z][A-Z])?")
  /**
   * Captures the first five consecutive digits, so "Austin, TX 78701" yields "78701".
   */
  private val patternZip = Pattern.compile("\\D*(\\d{5})")

  /**
   * Any status string not listed, including null, maps to UnknownError.
   */
  fun statusOf(response: PlacesAutocompleteResponse): LocationSuggestionStatus {
    return when (response.status) {
      "REQUEST_DENIED" -> LocationSuggestionStatus.RequestDenied
      "INVALID_REQUEST" -> LocationSuggestionStatus.InvalidRequest
      "ZERO_RESULTS" -> LocationSuggestionStatus.ZeroResults
      "OK" -> LocationSuggestionStatus.Ok
      "OVER_QUERY_LIMIT" -> LocationSuggestionStatus.OverQueryLimit
      else -> LocationSuggestionStatus.UnknownError
    }
  }

  fun mapToParseResult(prediction: PlacesAutocompletePrediction): ParseResult {
    val description = prediction.description
    val matchCityState = patternCityState.matcher(description)
    val matchZip = patternZip.matcher(description)

    val hasCityState = matchCityState.find() && matchCityState.group(1) != null
    val hasZip = matchZip.find()

    if (!hasCityState && !hasZip) {
      Timber.e(
        "Tried to derive city/state or zip from the input $description" +
          "\n                    but it did not match the expected patterns:" +
          "\n                    ${patternCityState.pattern()}" +
          "\n                    ${patternZip.pattern()}"
      )

      return ParseResult.ParseFailure
    }

    // The city/state group is optional, so a successful find can still leave it unmatched
    val cityState = if (hasCityState) matchCityState.group(1) ?: "" else ""
    // Group 1 is required by the zip pattern, so after a successful find it is non-null.
    val zip = if (hasZip) matchZip.group(1) else ""

    return ParseResult.Match(
      locationSuggestion = LocationSuggestion(
        cityState,
        zip!!
      )
    )
  }
}
