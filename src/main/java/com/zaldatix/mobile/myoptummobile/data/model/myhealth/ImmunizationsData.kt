/*
 * Wraps the list of immunization entries carried by a record.
 */
package com.zaldatix.mobile.myoptummobile.data.model.myhealth

data class ImmunizationsData(
    val immunizations: List<Immunizations>
)
