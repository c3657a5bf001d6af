/*
 * Has the same three-string amount shape as CoPay and CoInsurance, kept as a separate Serializable
 * type.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.model

import java.io.Serializable

data class Deductable(val amountConverted: String,
                      val amountUsd: String,
                      val convertedCurrency: String)
    : Serializable
