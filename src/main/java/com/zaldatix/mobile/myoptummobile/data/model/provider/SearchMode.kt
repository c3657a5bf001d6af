/*
 * Enumerates the two search modes, SearchModeProviders and SearchModeClinics.
 */
package com.zaldatix.mobile.myoptummobile.data.model.provider

enum class SearchMode {
  SearchModeProviders,
  SearchModeClinics
}
