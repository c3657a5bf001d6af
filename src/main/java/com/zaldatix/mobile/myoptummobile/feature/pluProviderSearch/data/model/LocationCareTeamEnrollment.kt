/*
 * Holds an enrollment's status and role, with Gson filling enrollmentID from the enrollmentId key.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import com.google.gson.annotations.SerializedName

data class LocationCareTeamEnrollment(
    @SerializedName("enrollmentId")
    val enrollmentID: String?,
    val enrollmentStatus: String?,
    val enrollmentRole: String?
)
