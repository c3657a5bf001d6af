/*
 * Makes two Boolean flags Parcelable, writing each as an Int 1 or 0 and reading them back in the
 * same order.
 */
package com.zaldatix.mobile.myoptummobile.data.model

import android.os.Parcel
import android.os.Parcelable

data class FlagsAccepted(
    val completedFirstTimeUser: Boolean,
    val hcpNewsDismissed: Boolean,
) : Parcelable {

    class Creator : Parcelable.Creator<FlagsAccepted> {
        /**
         * Field order must match writeToParcel; any nonzero Int reads as true.
         */
        override fun createFromParcel(parcel: Parcel) = FlagsAccepted(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
        )

        override fun newArray(size: Int) = arrayOfNulls<FlagsAccepted>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(if (completedFirstTimeUser) 1 else 0)
            writeInt(if (hcpNewsDismissed) 1 else 0)
        }
    }

    companion object {
        /**
         * JvmField exposes it as the static CREATOR field Android looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FlagsAccepted> =
            Creator()
    }
}
