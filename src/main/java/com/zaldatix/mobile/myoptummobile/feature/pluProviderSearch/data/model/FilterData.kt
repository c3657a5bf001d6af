/*
 * Bundles four nullable parts, meta, status and location and provider facets, into one Parcelable
 * value.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterData(
    val meta: Meta?,
    val locationFacets: LocationFacets?,
    val status: Status?,
    val providerFacets: ProviderFacets?
) : Parcelable
