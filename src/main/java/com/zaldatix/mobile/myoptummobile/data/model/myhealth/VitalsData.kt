/*
 * Holds the nullable list of vital readings inside a vitals response.
 */
package com.zaldatix.mobile.myoptummobile.data.model.myhealth

data class VitalsData(val vitals: List<Vital>?)
