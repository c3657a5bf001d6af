/*
 * A category name, which may be null, with its list of preference items.
 */
package com.zaldatix.mobile.myoptummobile.data.model

data class Preference(
    val categoryName: String?,
    val preferenceDataItems: List<PreferenceDataItem>
)
