/*
 * Holds a provider's personal details (names, gender, languages, identifiers, qualifiers, degrees,
 * schools, training), read from JSON with Gson.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import com.google.gson.annotations.SerializedName

/**
 * Almost every field and list element is nullable, so callers must check for missing values; only
 * fullNameSuggest takes a JSON key, fullName_suggest, that differs from its property name.
 */
data class ProviderInfoDetails(
        val lastName: String?,
        val gender: String?,
        val languages: List<ProviderLanguage?>?,
        val identifiers: List<ProviderIdentifier?>?,
        val fullName: String?,
        val qualifiers: List<Qualifier?>?,
        val qualifiersProvider: Qualifiers?,
        val degrees: List<String?>?,
        val firstName: String?,
        val schools:  List<School?>,
        @SerializedName("fullName_suggest")
        val fullNameSuggest: FullNameSuggest?,
        val middleName: String?,
        val postGraduateTraining: List<PostGraduateTraining?>?,
)
