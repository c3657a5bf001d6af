/*
 * Parcels a search term with its nullable list of matching specialty strings. The term is written
 * first and the list second, and the Parcel constructor reads them back in that order.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model

import android.os.Parcel
import android.os.Parcelable

data class ReferralSpecialtiesSearchResponse(
    val searchTerm: String,
    val results: List<String>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchTerm)
        parcel.writeStringList(results)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferralSpecialtiesSearchResponse> {
        override fun createFromParcel(parcel: Parcel): ReferralSpecialtiesSearchResponse {
            return ReferralSpecialtiesSearchResponse(parcel)
        }

        override fun newArray(size: Int): Array<ReferralSpecialtiesSearchResponse?> {
            return arrayOfNulls(size)
        }
    }
}
