/*
 * Groups health records into one nullable list per kind, each filled by Gson from JSON.
 */
package com.zaldatix.mobile.myoptummobile.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key resultInfos fills labResults, and any list whose key is absent stays null.
 */
data class MyHealthData(
    val allergies: List<Allergy>?,
    val conditions: List<Condition>?,
    val documents: List<Document>?,
    val immunizations: List<Immunization>?,
    @SerializedName("resultInfos")
    val labResults: List<LabResult>?,
    val medications: List<Medication>?,
    val orders: List<Order>?,
    val vitals: List<Vital>?
)
