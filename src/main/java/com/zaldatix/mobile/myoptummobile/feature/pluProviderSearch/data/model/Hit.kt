/*
 * Pairs a nullable string score with an optional Provider; @Parcelize makes it Parcelable.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Hit(
    val score: String?,
    val provider: Provider?
) : Parcelable
