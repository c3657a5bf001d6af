/*
 * Holds a places-autocomplete reply, which is a status string plus its list of predictions.
 */
package com.zaldatix.mobile.myoptummobile.data.model.provider

data class PlacesAutocompleteResponse(
  val status: String,
  val predictions: List<PlacesAutocompletePrediction>
)
