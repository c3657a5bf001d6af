/*
 * Carries three required boolean indicators for managing a claim summary, serializable.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.model

import java.io.Serializable

data class ClaimSummaryManageClaim(
    val claimNoteIndicator: Boolean,
    val followUpIndicator: Boolean,
    val markPaidIndicator: Boolean)
    : Serializable
