/*
 * Immutable record of one prescribed medication, filled by Gson from a JSON object.
 */
package com.zaldatix.mobile.myoptummobile.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys prescribedbyId and transId are read into the properties spelled prescribedbyID and
 * transID.
 */
data class Medication (
    val dosageText: String,
    val instruction: String,
    val name: String,
    val ndc: String,
    val noOfRepeatsAllowed: Long,
    val performer: Performer,
    val prescribedBy: String,
    val prescribedDate: String,
    @SerializedName("prescribedbyId")
    val prescribedbyID: String,
    val quantity: Long,
    val renewable: Boolean,
    val status: String,
    val supplyDuration: Long,
    @SerializedName("transId")
    val transID: String,
    val whenPrepared: List<String>
)
