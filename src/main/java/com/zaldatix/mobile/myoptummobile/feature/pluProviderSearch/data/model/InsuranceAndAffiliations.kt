/*
 * Carries three nullable strings: an accepted health plan, a network membership and a hospital
 * name. The object can be written into an Android Parcel and rebuilt from one in the same field
 * order.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to null, so callers can set only the values they have. A null is written
 * and read back as null, so it survives the Parcel round trip.
 */
data class InsuranceAndAffiliations(
    val healthPlanAccepted: String? = null,
    val networkMembership: String? = null,
    val hospitalName: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(healthPlanAccepted)
        parcel.writeString(networkMembership)
        parcel.writeString(hospitalName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsuranceAndAffiliations> {
        override fun createFromParcel(parcel: Parcel): InsuranceAndAffiliations {
            return InsuranceAndAffiliations(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InsuranceAndAffiliations?> {
            return arrayOfNulls(size)
        }
    }
}
