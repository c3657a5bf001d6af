/*
 * Holds the mutable, nullable string fields of a medication renewal request, such as medication,
 * quantity, provider identifiers and pharmacy address.
 */
package com.zaldatix.mobile.myoptummobile.data.model.myhealth

data class MedicationRenewalRequest(
    var addressLine1: String?,
    var addressLine2: String?,
    var city: String?,
    var daySupply: String?,
    var medication: String?,
    var pharmacy: String?,
    var phone: String?,
    var provider: String?,
    var providerId: String?,
    var providerNpi: String?,
    var quantity: String?,
    var sig: String?,
    var state: String?,
    var zip: String?
)
