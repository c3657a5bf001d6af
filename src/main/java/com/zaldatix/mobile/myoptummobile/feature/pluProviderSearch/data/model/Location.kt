/*
 * Groups a location's address, plans and telephone numbers and encodes them into one Parcel,
 * nesting each child's own writeToParcel output. createFromParcel must read ints in exactly the
 * sequence written. That sequence is a flag for the address, then a flag, a size and per-entry
 * flags for plans, then the same for numbers. A change on one side without the other shifts every
 * later read.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcel
import android.os.Parcelable

data class Location(
    val addressInfo: AddressInfo?,
    val plans: List<Plan?>?,
    val telephoneNumbers: List<TelephoneNumber?>?
) : Parcelable {

    // Each nullable value is preceded by a 0/1 presence flag; lists also carry their size.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag means null. A 1 flag means the child's fields follow directly, with no length
        // prefix.
        if (addressInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            addressInfo.writeToParcel(parcel, flags)
        }
        if (plans == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size tells the reader when to stop. For example, plans [p, null] writes 1, 2, 1,
            // p's fields, 0.
            parcel.writeInt(plans.size)
            for (plan in plans) {
                if (plan == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    plan.writeToParcel(parcel, flags)
                }
            }
        }
        if (telephoneNumbers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(telephoneNumbers.size)
            for (number in telephoneNumbers) {
                if (number == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    number.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            // A 0 flag yields null without reading any further bytes for the address.
            val addressInfo = if (parcel.readInt() == 0) null else AddressInfo.CREATOR.createFromParcel(parcel)
            var plans: ArrayList<Plan?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                plans = ArrayList(size)
                var i = 0
                // This loops exactly size times. Each entry reads its own flag, so null entries
                // are restored in their original positions.
                while (i != size) {
                    plans.add(if (parcel.readInt() == 0) null else Plan.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            var telephoneNumbers: ArrayList<TelephoneNumber?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                telephoneNumbers = ArrayList(size)
                var i = 0
                while (i != size) {
                    telephoneNumbers.add(
                        if (parcel.readInt() == 0) null else TelephoneNumber.CREATOR.createFromParcel(parcel)
                    )
                    i++
                }
            }
            // An empty list, written as 1, 0, comes back as an empty ArrayList, which is distinct
            // from a null list, written as 0.
            return Location(addressInfo, plans, telephoneNumbers)
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
