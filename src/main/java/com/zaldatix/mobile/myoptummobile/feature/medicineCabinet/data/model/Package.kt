/*
 * Describes one drug package keyed by ndc, with its size, unit and default quantities.
 */
package com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.data.model

/**
 * Every field is required, since none has a default.
 */
data class Package (
    val commonMetricQuantity: Int,
    val commonUserQuantity: Int,
    val defaultFreq: Int,
    val defaultPackageInfo: String,
    val defaultQuantity: Int,
    val description: String,
    val isCommon: Boolean,
    val ndc: String,
    val quantity: Int,
    val size: Int,
    val sizeUnitOfMeasure: String
)
