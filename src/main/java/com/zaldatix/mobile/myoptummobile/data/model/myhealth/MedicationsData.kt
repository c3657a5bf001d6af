/*
 * Wraps a nullable medication list as plain data with no Parcel support.
 */
package com.zaldatix.mobile.myoptummobile.data.model.myhealth

data class MedicationsData(
    val medications: List<Medication>?
)
