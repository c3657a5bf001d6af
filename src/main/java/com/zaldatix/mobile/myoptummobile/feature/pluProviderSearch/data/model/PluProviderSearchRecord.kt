/*
 * Parcelable pair of a required error string and an optional Data payload.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PluProviderSearchRecord(
    val error: String,

    val data: Data?
) : Parcelable
