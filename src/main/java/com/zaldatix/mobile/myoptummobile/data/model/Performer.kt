package com.zaldatix.mobile.myoptummobile.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A pharmacy as a medication names it (its performer, or the preferred pharmacy picked for a
 * renewal). Any field may be missing.
 */
@Parcelize
data class Performer(
    val addressLine1: String?,
    val addressLine2: String?,
    val city: String?,
    val name: String?,
    val state: String?,
    val zip: String?,
    val phone: String? = null,
    val pharmacyType: String? = null
) : Parcelable
