/*
 * Holds one slot's date, time, comment, message and status as nullable strings; @Parcelize
 * generates the Parcelable code, and it is also Serializable.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class SchedulingSlot(
    val date: String?,
    val comment: String?,
    val time: String?,
    val message: String?,
    val status: String?
) : Parcelable, Serializable
