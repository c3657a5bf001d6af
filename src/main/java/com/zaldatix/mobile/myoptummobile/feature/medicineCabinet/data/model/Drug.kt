/*
 * A drug returned by a lookup, with its identifying codes, match description and list of dosages.
 */
package com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.data.model

data class Drug(

        val chemicalName: String,
        val codeValue: String,
        val dosages: List<Dosage>,
        val id: String,
        val matchCode: String,
        val matchCodeDesc: String,
        val name: String,
        val typeCode: String)
