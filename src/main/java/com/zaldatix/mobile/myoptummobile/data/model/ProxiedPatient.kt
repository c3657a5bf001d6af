/*
 * Parcelable value holding a person's names, identifiers and access type.
 */
package com.zaldatix.mobile.myoptummobile.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProxiedPatient(
    val accessType: String,
    val firstName: String,
    val lastName: String,
    val relationshipId: String,
    var isSelected: Boolean = false,
    val mrn: String
) : Parcelable
