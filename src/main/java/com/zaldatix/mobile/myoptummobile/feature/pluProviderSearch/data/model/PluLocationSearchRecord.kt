/*
 * Parcelable pair of optional error text and location data, parceled from both constructor
 * properties.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PluLocationSearchRecord(
    val error: String?,

    val data: LocationData?
): Parcelable
