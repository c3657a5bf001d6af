/*
 * Holds a copay amount as strings, in US dollars and a converted currency.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.model

import java.io.Serializable

data class CoPay(val amountConverted: String,
                 val amountUsd: String,
                 val convertedCurrency: String)
    : Serializable
