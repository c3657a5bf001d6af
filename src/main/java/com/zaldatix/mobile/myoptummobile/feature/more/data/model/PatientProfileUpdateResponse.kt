/*
 * Pairs an UpdateResponse payload with a non-null error string.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.data.model

data class PatientProfileUpdateResponse(
    val data: UpdateResponse,
    val error: String
)
