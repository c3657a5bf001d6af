/*
 * Carries one location's address, plans, phone numbers and weekly hours between Android components
 * as a Parcel. The secondary constructor reads the fields back in exactly the order that
 * writeToParcel writes them. CREATOR hands each incoming parcel to that constructor, so a change
 * to either side must be made on the other as well.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcel
import android.os.Parcelable

data class Locations(
        val addressInfo: LocationAddressInfo?,

        val plans: List<LocationPlan?>?,

        val telephoneNumbers: List<LocationTelephoneNumber?>?,

        val hoursOfOperation: List<HoursOfOperationsInWeek?>?
) : Parcelable {
    // Every nullable value is preceded by a 0/1 presence flag; lists also carry their size.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else LocationAddressInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // List(size) runs this block once per slot, so each element's own flag is read just
            // before its body. A flag of 0 gives a null slot and reads nothing more.
            if (parcel.readInt() == 0) null else LocationPlan.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            if (parcel.readInt() == 0) null else LocationTelephoneNumber.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // The hours creator is looked up through kotlinx.parcelize instead of a direct CREATOR
            // reference, while writing still calls each element's own writeToParcel.
            if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<HoursOfOperationsInWeek>().createFromParcel(parcel)
        }) {
    }

    /**
     * Writes the four fields in constructor order. For example, plans of [planA, null] write 1, 2,
     * 1, then planA's data, then 0. An empty list writes 1 and then 0, and it reads back as an
     * empty list, not null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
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
            parcel.writeInt(plans.size)
            for (plan in plans) {
                if (plan == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                plan.writeToParcel(parcel, flags)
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
                    continue
                }
                parcel.writeInt(1)
                number.writeToParcel(parcel, flags)
            }
        }
        if (hoursOfOperation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hoursOfOperation.size)
            for (week in hoursOfOperation) {
                if (week == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                week.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Locations> {
        override fun createFromParcel(parcel: Parcel): Locations {
            return Locations(parcel)
        }

        override fun newArray(size: Int): Array<Locations?> {
            return arrayOfNulls(size)
        }
    }
}
