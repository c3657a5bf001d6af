/*
 * Carries one referral's status, source, destination contact details, request date and validity
 * window as unparsed strings, parcelable between Android components.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * documentIds is the only non-nullable property, so callers may iterate it without null checks.
 */
@Parcelize
data class Referral(
    val referralId: String?,
    val referralStatus: String?,
    val referredFrom: String?,
    val referredToAddress1: String?,
    val referredToAddress2: String?,
    val referredToCityStZip: String?,
    val referredToFacility: String?,
    val referredToPhone: String?,
    val referredToProvider: String?,
    val referredToVendor: String?,
    val requestDt: String?,
    val documentIds: List<String>,
    val specialty: String?,
    val validFromDate: String?,
    val validToDate: String?
) : Parcelable
