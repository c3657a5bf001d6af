/*
 * Prescriptions response; every field has a default, so a no-argument instance is empty with zero
 * counts.
 */
package com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.data.model

data class MedicineCabinet(

        val prescriptions: List<Prescription> = mutableListOf(),
        val refillableCount: Int = 0,
        val renewableCount: Int = 0,
        val transferableCount: Int = 0,
        val warnings: List<String> = mutableListOf()
)
