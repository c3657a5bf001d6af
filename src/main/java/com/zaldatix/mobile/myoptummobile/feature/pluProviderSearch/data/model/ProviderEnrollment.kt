/*
 * Holds one enrollment's ID, status and role; Gson maps the JSON key enrollmentId to enrollmentID.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import com.google.gson.annotations.SerializedName

data class ProviderEnrollment(
        @SerializedName("enrollmentId")
        val enrollmentID: String?,
        val enrollmentStatus: String?,
        val enrollmentRole: String?
)
