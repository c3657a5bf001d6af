/*
 * Holds an enrollment's ID and role, and the JSON key enrollmentId maps onto enrollmentID despite
 * the different capitalisation.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import com.google.gson.annotations.SerializedName

data class LocationDetailsEnrollment(
    @SerializedName("enrollmentId")
    val enrollmentID: String?,
    val enrollmentRole: String?
)
