/*
 * Holds a not-covered amount in US dollars and in a converted currency, all as strings.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.model

import java.io.Serializable

data class NotCovered(
    val amountConverted: String,
    val amountUsd: String,
    val convertedCurrency: String
) : Serializable
