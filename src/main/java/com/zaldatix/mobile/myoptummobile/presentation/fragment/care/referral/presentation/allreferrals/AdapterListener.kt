/*
 * Callbacks an adapter uses to report a tapped referral or a tap on the sort control.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.allreferrals

import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model.Referral

interface AdapterListener {
    fun onClickReferral(referral: Referral)
    fun onClickSortButton()
}
