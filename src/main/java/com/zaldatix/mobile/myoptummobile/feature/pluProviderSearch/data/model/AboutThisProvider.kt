package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the "about" screens of a provider or a location show, each value already joined into one
 * text by PluItemDetailsViewModel.
 */
@Parcelize
data class AboutThisProvider(
    val boardCertification: String? = null,
    val languages: String? = null,
    val gender: String? = null,
    val philosophyCare: String? = null,
    val medicalSchool: String? = null,
    val residency: String? = null,
    val internship: String? = null,
    val pcpId: String? = null,
    val npi: String? = null,
    val status: String? = null,
    val specialities: String? = null,
    val locationService: String? = null
) : Parcelable
