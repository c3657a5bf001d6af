/*
 * Serializable record of one related claim's amounts, dates, payee and payment details; money
 * values are plain strings, while co-insurance, co-pay, Deductable and not-covered amounts are
 * nested objects.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.model

import java.io.Serializable

data class RelatedClaimInformation(
    val billedAmount: String,
    val claimProcessedDate: String,
    val coInsurance: CoInsurance,
    val coPay: CoPay,
    val deductable: Deductable,
    val draftNumber: String,
    val icn: String,
    val notCovered: NotCovered,
    val paidAmount: String,
    val paidAmountUsd: String,
    val paidCurrency: String,
    val payTo: String,
    val payToAccount: String,
    val paymentType: String,
    val planDiscount: String
) : Serializable
