/*
 * Callbacks a renewal confirmation list raises for dialing, resubmitting failed requests, and
 * directions.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.renewal

interface RenewConfirmationAdapterListener {
    fun openPhoneDialer(phoneNumber: String)
    fun resubmitFailedRequests()
    fun navigateToAddress(address: String)
}
