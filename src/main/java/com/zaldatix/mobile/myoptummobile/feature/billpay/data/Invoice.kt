/*
 * Invoice record that Gson fills from short JSON keys mapped to readable property names, and that
 * is Parcelable so it can be passed between Android components. Amounts and dates stay as strings.
 * The invoice number, guarantor flag, due amount and paid amount are declared non-null.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Invoice(
    @field:SerializedName("createDt")
    val createdDate: String?,
    @field:SerializedName("grpName")
    val groupName: String?,
    @field:SerializedName("invNum")
    val invoiceNumber: String,
    val isGuarantor: String,
    val isRequestor: String?,
    @field:SerializedName("locName")
    val locationName: String?,
    @field:SerializedName("patChargeAmt")
    val chargedAmount: String?,
    @field:SerializedName("patDueAmt")
    val dueAmount: String,
    @field:SerializedName("patName")
    val patientName: String?,
    @field:SerializedName("patPaidAmt")
    val paidAmount: String,
    @field:SerializedName("provName")
    val providerName: String?,
    @field:SerializedName("servDt")
    val serviceDate: String?,
    @field:SerializedName("patPaidDt")
    val paidDate: String?
) : Parcelable
