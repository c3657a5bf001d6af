package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The data of a provider search answer: the number of matches and the hits sent.
 */
@Parcelize
data class Data(
    val totalCount: String?,
    val hits: List<Hit?>?
) : Parcelable
