/*
 * Envelope pairing nullable condition data with a nullable error string.
 */
package com.zaldatix.mobile.myoptummobile.data.model.myhealth

data class ConditionsRecord(val data: ConditionsData?, val error: String?)
