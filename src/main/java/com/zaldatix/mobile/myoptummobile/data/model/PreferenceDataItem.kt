/*
 * One preference with its display, consent and help texts, an active flag and list values, where
 * only the flag and the list are non-null.
 */
package com.zaldatix.mobile.myoptummobile.data.model

data class PreferenceDataItem(
    val preferenceName: String?,
    val displayDescription: String?,
    val consentDetailedText: String?,
    val consentText: String?,
    val consentTextId: String?,
    val helpText: String?,
    val isActive: Boolean,
    val listValues: List<ListValue>
)
