/*
 * Holds one lab result entry; only the result value and units may be null.
 */
package com.zaldatix.mobile.myoptummobile.data.model

data class LabResult(
    val dateReported: String,
    val documentFlag: String,
    val documentId: String,
    val name: String,
    val orderName: String,
    val provider: String,
    val result: String?,
    val units: String?,
)
