/*
 * Wraps a nullable referral list; callers must treat null apart from empty.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model

data class ReferralsRecord(
    val referrals: List<Referral>?
)
