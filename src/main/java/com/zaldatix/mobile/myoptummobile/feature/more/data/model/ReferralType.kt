/*
 * Represents a referral type option as a key and value with two mutable selection flags. It
 * parcels those four fields manually, and Creator rebuilds them in the same sequence.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.data.model

import android.os.Parcel
import android.os.Parcelable

data class ReferralType(
    val key: String,
    val value: String,
    var isSelected: Boolean = false,
    var isSelectedOnBottomSheetFragment: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralType> = Creator()
    }

    class Creator : Parcelable.Creator<ReferralType> {
        override fun createFromParcel(parcel: Parcel): ReferralType {
            return ReferralType(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0)
        }

        /**
         * Builds typed arrays for parcelled items; every slot starts null until it is filled.
         */
        override fun newArray(size: Int): Array<ReferralType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags parameter is ignored, so each call writes the same four values whatever the write
     * context.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isSelectedOnBottomSheetFragment) 1 else 0)
    }
}
