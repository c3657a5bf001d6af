/*
 * Pairs an optional error string with optional immunization data.
 */
package com.zaldatix.mobile.myoptummobile.data.model.myhealth

data class ImmunizationsRecord(
    val error: String?,
    val data: ImmunizationsData?
)
