/*
 * One dosage option of a drug with its packages; some amounts are strings, while defaultFreq and
 * defaultQuantity are integers.
 */
package com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.data.model

data class Dosage(

        val daysOfSupply: String,
        val defaultFreq: Int,
        val defaultMonthCheck: String,
        val defaultQuantity: Int,
        val isCommon: Boolean,
        val labelName: String,
        val metricQuantity: String,
        val ndc: String,
        val packages: List<Package>,
        val userQuantity: String)
