/*
 * Pairs optional error text with optional provider detail data; equality compares both.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

data class PluProviderItemDetailsRecord(
    val error: String?,

    val data: ProviderDataDetails?

)
