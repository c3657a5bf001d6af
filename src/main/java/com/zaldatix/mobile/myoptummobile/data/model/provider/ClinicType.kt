/*
 * Pairs a facility's display name with its identifier, both non-null strings.
 */
package com.zaldatix.mobile.myoptummobile.data.model.provider

data class ClinicType(
        val facilityName: String,
        val facilityId: String
)
