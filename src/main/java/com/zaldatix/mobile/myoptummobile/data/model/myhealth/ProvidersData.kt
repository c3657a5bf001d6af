/*
 * Wraps a nullable list of nullable Providers and parcels it by hand: first a presence flag, then
 * a count, then for each entry a null flag followed by that provider's own fields.
 */
package com.zaldatix.mobile.myoptummobile.data.model.myhealth

import android.os.Parcel
import android.os.Parcelable

data class
ProvidersData(val providers:List<Providers?>?

) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks a null list, and each entry carries its own null flag
        val providers = this.providers
        if (providers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells the reader how many entries follow. For example, the list [A, null]
            // writes 1, 2, 1, A's five fields, then 0.
            parcel.writeInt(providers.size)
            for (provider in providers) {
                if (provider == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    provider.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProvidersData> {
        override fun createFromParcel(parcel: Parcel): ProvidersData {
            var list: ArrayList<Providers?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                repeat(size) {
                    // A 0 flag restores a null slot; otherwise the Providers creator reads the
                    // entry's fields, so both classes must keep the same layout.
                    list.add(if (parcel.readInt() == 0) null else Providers.CREATOR.createFromParcel(parcel))
                }
            }
            return ProvidersData(list)
        }

        override fun newArray(size: Int): Array<ProvidersData?> {
            return arrayOfNulls(size)
        }
    }
}
