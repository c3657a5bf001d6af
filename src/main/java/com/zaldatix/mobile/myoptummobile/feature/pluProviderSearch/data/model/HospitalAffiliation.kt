/*
 * Holds a single nullable hospital name, with no Parcelable support.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

data class HospitalAffiliation(
    val hospitalName: String?
)
