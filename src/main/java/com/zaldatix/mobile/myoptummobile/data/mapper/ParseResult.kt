/*
 * Outcome of parsing a place description: a Match holding the suggestion, or ParseFailure.
 */
package com.zaldatix.mobile.myoptummobile.data.mapper

import com.zaldatix.mobile.myoptummobile.data.model.provider.LocationSuggestion

sealed class ParseResult {
  data class Match(
    val locationSuggestion: LocationSuggestion
  ) : ParseResult()

  object ParseFailure : ParseResult()
}
