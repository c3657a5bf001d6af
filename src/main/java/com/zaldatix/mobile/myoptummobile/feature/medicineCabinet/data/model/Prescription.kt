/*
 * Holds one prescription as an immutable value that groups drug, fill, refill and status fields
 * with nested pharmacy and prescriber details.
 */
package com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.data.model

/**
 * Every parameter has a default, so Prescription() builds an instance with no arguments. Nullable
 * fields start as empty strings, 0 or false rather than null, while both nested details are
 * non-null and default to new instances.
 */
data class Prescription(
    val copay: String? = "",
    val daysSupply: Int? = 0,
    val drugDbCode: String? = "",
    val drugDbCodeQualifier: String? = "",
    val drugStrength: String? = "",
    val gpi: String? = "",
    val hffFlag: String? = "",
    val irisDrugDescription: String? = "",
    val irisNdc: String? = "",
    val lastFilled: String? = "",
    val ndc: String? = "",
    val pharmacyCode: String? = "",
    val pharmacyDetail: PharmacyDetail = PharmacyDetail(),
    val prescriberDetail: PrescriberDetail = PrescriberDetail(),
    val prescriptionName: String? = "",
    val prescriptionNumber: String? = "",
    val productCode: String? = "",
    val productCodeQualifier: String? = "",
    val quantity: String? = "",
    val quantityUnitOfMeasure: String? = "",
    val refillsRemaining: String? = "",
    val rxExpiration: String? = "",
    val sensitiveCondition: Boolean? = false,
    val status: String? = "",
    val statusSortCode: String? = ""
)
