/*
 * Pairs optional medication data with an optional error message as plain data.
 */
package com.zaldatix.mobile.myoptummobile.data.model.myhealth

data class MedicationsResponse(
    val data: MedicationsData?,

    val error: String?
)
