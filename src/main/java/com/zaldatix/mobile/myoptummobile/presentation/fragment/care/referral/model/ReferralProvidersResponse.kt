/*
 * Parcels a nullable list of referral providers. Each element goes through ReferralProvider's own
 * writeToParcel and comes back through ReferralProvider.CREATOR, so the two formats must stay in
 * step. A null list and an empty list stay distinct: null writes only a 0 flag, while an empty
 * list writes 1 and then a size of 0.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model

import android.os.Parcel
import android.os.Parcelable

data class ReferralProvidersResponse(
    val providers: List<ReferralProvider>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // The size is read only after a non-zero flag. For example, flag 1 and size 2 read two
            // providers in sequence, each using up its six fields.
            val size = parcel.readInt()
            val list = ArrayList<ReferralProvider>(size)
            repeat(size) {
                list.add(ReferralProvider.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    // Null flag, then the list size and each provider in turn.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A local copy lets the compiler smart-cast the property to non-null in the else branch.
        val providers = providers
        if (providers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(providers.size)
            for (provider in providers) {
                provider.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferralProvidersResponse> {
        override fun createFromParcel(parcel: Parcel): ReferralProvidersResponse {
            return ReferralProvidersResponse(parcel)
        }

        override fun newArray(size: Int): Array<ReferralProvidersResponse?> {
            return arrayOfNulls(size)
        }
    }
}
