/*
 * Describes one service line item as a Serializable data class with amounts, dates, codes and an
 * array of remark codes. A data class compares array properties by reference, so equals and
 * hashCode are written by hand. equals checks the remark array by contents and every other field
 * by value. hashCode adds a list hash of the other thirteen fields to the array's content hash, so
 * equal items always hash alike.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.model

import java.io.Serializable

data class ServiceLineItem(
    val amountAppliedToDeductible: Number,
    val amountBilled: Number,
    val benefitType: String,
    val claimPaidDate: String,
    val descriptionOfService: String,
    val draftNumber: String,
    val planDiscount: String,
    val procedureCode: OwlCodeDesc,
    val serviceCode: OwlCodeDesc,
    val serviceLineId: String,
    val serviceRemarkCd: Array<OwlCodeDesc>,
    val serviceType: String,
    val startDate: String,
    val stopDate: String
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // A null other has a null javaClass, so null and any other type return false here.
        if (javaClass != other?.javaClass) {
            return false
        }

        // After the class check, other must be a non-null ServiceLineItem, so this cast cannot
        // fail.
        other as ServiceLineItem

        // Remark codes are compared element by element, and the other fields by value.
        if (!serviceRemarkCd.contentEquals(other.serviceRemarkCd)) {
            return false
        }
        // Number fields use the boxed type's equals, so an Int 5 and a Long 5 count as different
        // values.
        if (amountAppliedToDeductible != other.amountAppliedToDeductible ||
            amountBilled != other.amountBilled ||
            benefitType != other.benefitType ||
            claimPaidDate != other.claimPaidDate ||
            descriptionOfService != other.descriptionOfService ||
            draftNumber != other.draftNumber ||
            planDiscount != other.planDiscount ||
            procedureCode != other.procedureCode ||
            serviceCode != other.serviceCode ||
            serviceLineId != other.serviceLineId ||
            serviceType != other.serviceType ||
            startDate != other.startDate ||
            stopDate != other.stopDate
        ) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = listOf(
            amountAppliedToDeductible, amountBilled, benefitType, claimPaidDate,
            descriptionOfService, draftNumber, planDiscount, procedureCode, serviceCode,
            serviceLineId, serviceType, startDate, stopDate
        ).hashCode()
        // Int addition wraps on overflow, and equal items still get equal sums.
        result = result + serviceRemarkCd.contentHashCode()
        return result
    }

}
