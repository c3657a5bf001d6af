/*
 * Callback the referral document list uses to hand tapped document IDs onward.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.referraldetails

interface AdapterListenerReferral {
    fun onClick(document: List<String>)
}
