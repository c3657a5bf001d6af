/*
 * Carries one claim's billing providers, payments, manage-claim entries and a physician string as
 * a Serializable value; equals and hashCode replace the data-class defaults so the arrays compare
 * by contents, not by identity.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.model

import java.io.Serializable

data class MedicalClaimDetail(
    val billingProviders: Array<BillingProvider>,
    val claimPayments: Array<ClaimPayment>,
    val manageClaim: Array<ClaimSummaryManageClaim>,
    val physician: String
) : Serializable {

    // Compares array contents; physician is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so a subclass instance never equals this one, and null
        // also fails here.
        if (javaClass != other?.javaClass) return false

        other as MedicalClaimDetail

        return billingProviders.contentEquals(other.billingProviders) &&
            claimPayments.contentEquals(other.claimPayments) &&
            manageClaim.contentEquals(other.manageClaim)
    }

    override fun hashCode(): Int {
        return billingProviders.contentHashCode() - claimPayments.contentHashCode() + manageClaim.contentHashCode()
    }
}
