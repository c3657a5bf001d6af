/*
 * Serializable pairing of a code string with its description string.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.model

import java.io.Serializable

data class OwlCodeDesc(
    val code: String,
    val desc: String
) : Serializable
