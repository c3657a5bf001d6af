/*
 * Carries a vision claim's number of eyes as a Serializable data value.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.model

import java.io.Serializable

data class VisionClaimDetail(
    val numberOfEyes: Int
) : Serializable
