/*
 * Response of a drug search: matching drugs plus error text fields.
 */
package com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.data.model

data class MedicationLookup(

        val drugs: List<Drug>,
        val errorDescription: String,
        val errorMessage: String,
        val moreDetails: String)
