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

    /**
     * This overrides the data-class equals, which would compare the serviceRemarkCd array by
     * reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }

        other as ServiceLineItem

        // Remark codes are compared element by element, and no other field is checked for
        // equality.
        if (!serviceRemarkCd.contentEquals(other.serviceRemarkCd)) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = result + serviceRemarkCd.contentHashCode()
        return result
    }

}
