/*
 * Pairs a specialty name with its enrollment list, where the name, the list and each entry may be
 * null.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize requires Enrollment to be Parcelable too.
 */
@Parcelize
data class Specialty(
    val specialty: String?,
    val enrollment: List<Enrollment?>?
) : Parcelable
