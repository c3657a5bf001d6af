/*
 * Holds one set of provider-search filter choices: sort order, zip area with distance and
 * coordinates as strings, and optional criteria lists.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so Item must also be Parcelable.
 */
@Parcelize
data class SelectedFiltersData(
    val sortBy: Int,
    val zipCode: String,
    val distance: Int,
    val latitude: String,

    val longitude: String,
    val isAcceptingAllPatients: Boolean = false,
    val gender: Int? = null,


    val specialitiesOrLocationsTypeList: MutableList<Item>? = null,
    val languagesOrServicesList: MutableList<Item>? = null,


) : Parcelable
