/*
 * Holds a prescription claim's medication, cost, fill, prescriber, quantity and Rx number as
 * Serializable data.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.model

import java.io.Serializable

data class RxClaimDetail(
    val cost: Number,
    val filled: String,
    val medicationName: String,
    val prescribedBy: String,
    val quantity: Number,
    val RxNumber: String
) : Serializable
