/*
 * Holds one claim's amounts with their currency strings, dates, patient and provider text,
 * per-type detail objects, and arrays of transaction types, related claims and service line items,
 * and implements java.io.Serializable. Equality and hashing are overridden so that the three array
 * fields are compared by content rather than by array reference.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.model

import java.io.Serializable

data class Claim(
	val allowedAmount: Number,
	val allowedAmountCurrency: String,
	val amountAppliedToDeductible: Number,
	val amountAppliedToDeductibleCurrency: String,
	val amountBilled: Number,
	val amountBilledCurrency: String,
	val amountBilledInOriginalCurrency: String,
	val amountPaidByPlan: Number,
	val amountPaidByPlanCurrency: String,
	val amountPaidByPlanInOriginalCurrency: String,
	val amountPaidByYou: Number,
	val amountPaidByYouCurrency: String,
	val claimCountry: String,
	val claimKey: String,
	val claimPaymentTransactionType: Array<String>,
	val claimReference: String,
	val claimType: String,
	val dateOfService: String,
	val dateReceived: String,
	val dentalClaimDetail: DentalClaimDetail,
	val fsaPaidToProvider: Number,
	val fsaPaidToProviderCurrency: String,
	val hraPaidToProvider: Number,
	val hraPaidToProviderCurrency: String,
	val id: String,
	val lastDateOfService: String,
	val location: String,
	val medicalClaimDetail: MedicalClaimDetail,
	val notes: String,
	val patientFirstName: String,
	val patientLastName: String,
	val planDiscount: Number,
	val planDiscountCurrency: String,
	val planId: String,
	val processedDate: String,
	val provider: String,
	val relatedClaimInformation: Array<RelatedClaimInformation>,
	val rxAcumMessage: String,
	val rxClaimDetail: RxClaimDetail,
	val serviceLineItems: Array<ServiceLineItem>,
	val status: String,
	val totalAmtPaidToProvider: Number,
	val totalAmtPaidToProviderCurrency: String,
	val visionClaimDetail: VisionClaimDetail,
	val youMayOwe: Number,
	val youManOweCurrency: String
): Serializable {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Requires the exact same runtime class, so a subclass instance never equals a Claim.
		if (javaClass != other?.javaClass) return false

		other as Claim
		// Only the three array fields decide equality, so claims differing in any other field,
		// even id, still compare equal.
		return claimPaymentTransactionType.contentEquals(other.claimPaymentTransactionType) &&
			relatedClaimInformation.contentEquals(other.relatedClaimInformation) &&
			serviceLineItems.contentEquals(other.serviceLineItems)
	}

	override fun hashCode(): Int {
		var result = 0
		// Content hashes combine as first minus second plus third; hashes 5, 3 and 2 give 4.
		result =
			result + (claimPaymentTransactionType.contentHashCode() - relatedClaimInformation.contentHashCode() + serviceLineItems.contentHashCode())
		return result
	}
}
