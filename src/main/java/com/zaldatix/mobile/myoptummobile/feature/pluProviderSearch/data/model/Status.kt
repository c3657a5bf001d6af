/*
 * Wraps an optional list of Message values in a Parcelable holder.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Status(
    val messages: List<Message>?
) : Parcelable
