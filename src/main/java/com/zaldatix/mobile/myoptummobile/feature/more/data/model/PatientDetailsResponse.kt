/*
 * Pairs a PatientProfile with an error string; Kotlin types both as non-null.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.data.model

data class PatientDetailsResponse(val data: PatientProfile, val error: String)
