/*
 * Groups provider hit entries with a total count; both may be null.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

data class ProviderDataDetails(val hits : List<ProviderHitDetails>?,
                         val totalCount   : String?)
