/*
 * Pairs a specialization name with its id, made Parcelable by @Parcelize so it can go into a
 * Bundle.
 */
package com.zaldatix.mobile.myoptummobile.data.model.provider

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Specialization(
    val specializationName: String,
    val specializationId: String
) : Parcelable
