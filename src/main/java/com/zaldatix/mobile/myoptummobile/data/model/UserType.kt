/*
 * Parcelable pair of independent patient and non-patient flags; nothing keeps them exclusive.
 */
package com.zaldatix.mobile.myoptummobile.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserType(
    val nonPatient: Boolean,
    val patient: Boolean
) : Parcelable
