/*
 * Holds a description string together with its StructuredFormatting value, both non-null.
 */
package com.zaldatix.mobile.myoptummobile.data.model.provider

data class PlacesAutocompletePrediction(
        val description: String,
        val structured_formatting: StructuredFormatting
)
