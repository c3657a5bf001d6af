/*
 * Wraps a check's draft number string in a serializable value.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.model

import java.io.Serializable

data class CheckPayment(val draftNumber: String)
    : Serializable
