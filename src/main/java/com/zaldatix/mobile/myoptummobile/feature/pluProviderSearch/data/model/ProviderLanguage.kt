/*
 * Holds one language entry for a provider, both fields nullable.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

data class ProviderLanguage(
        val spokenby: String?,
        val spoken: String?,
)
