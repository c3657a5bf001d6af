/*
 * Carries one Int field, numberOfTeeth, as a serializable claim detail.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.model

import java.io.Serializable

data class DentalClaimDetail(val numberOfTeeth: Int)
    : Serializable
