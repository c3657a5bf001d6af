/*
 * Data classes for a filter response: filter groups, each with a title, an optional subtitle and
 * its options, plus the distance and sort-by choices as text and value pairs.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.filters

data class ProviderSearchFiltersResponse(

    val filters: List<Filter>,
    val settings: Settings

) {

    data class Filter(

        val groupName: String,
        val options: List<Option>,
        val subTitle: String?

    ) {

        /**
         * The header adapter passes this code and name to disableFilter when a row is tapped.
         */
        data class Option(
            val optionCode: String,
            val optionName: String
        )

    }

    data class Settings(

        val distance: List<Distance>,
        val sortBy: List<SortBy>

    ) {

        data class Distance(
            val text: String,
            val value: String
        )

        data class SortBy(
            val text: String,
            val value: String
        )

    }

}
