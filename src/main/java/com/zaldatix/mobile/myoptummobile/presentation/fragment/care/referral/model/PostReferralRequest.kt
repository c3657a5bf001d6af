/*
 * Describes the referral request sent as the body of ReferralsApi.postReferralRequest.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only referralType is required; referralProvider is mutable and defaults to null, so it can be
 * attached later.
 */
@Parcelize
data class PostReferralRequest(
    val comments: String?,
    val providerNpi: String?,
    val reasonForReferral: String?,
    val referralType: String,
    val specialty: String?,
    var referralProvider: ReferralProvider? = null
) : Parcelable
