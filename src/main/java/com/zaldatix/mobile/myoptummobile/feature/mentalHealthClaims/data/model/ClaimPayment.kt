/*
 * Wraps one CheckPayment; serializing it needs CheckPayment to be serializable, which it is.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.model

import java.io.Serializable

data class ClaimPayment(val checkPayment: CheckPayment)
    : Serializable
