/*
 * Holds a coinsurance amount as strings, in US dollars and in a converted currency.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.model

import java.io.Serializable

data class CoInsurance(val amountConverted: String,
                       val amountUsd: String,
                       val convertedCurrency: String
)
    : Serializable
