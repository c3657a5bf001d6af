/*
 * Holds a provider search request: a search term, a zip code, and latitude and longitude kept as
 * strings. It can be passed between Android components, and it carries default filter, distance
 * and sort values.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProviderSearchQuery(
    val searchTerm: String,
    val zipCodeTerm: String,
    val latitude: String,
    val longitude: String,
) : Parcelable {

    /**
     * These defaults are not fields of the query, so callers must supply them separately.
     */
    companion object {

        /**
         * The default filter options.
         */
        val DEFAULT_FILTER_OPTIONS =
            listOf("eyJ3b3JkcyI6WyJZZXMiXSwiZnJvbSI6ImFjY2VwdGluZ05ld1BhdGllbnRzIn0=")

        /**
         * The default filter distance.
         */
        const val DEFAULT_FILTER_DISTANCE = "25"

        /**
         * The default sort by value.
         */
        const val DEFAULT_SORT_BY = "relevance"
    }
}
