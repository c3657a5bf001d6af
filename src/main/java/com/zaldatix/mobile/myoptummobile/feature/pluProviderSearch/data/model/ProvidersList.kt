/*
 * Pairs a provider location with its weekly opening hours and writes both to a Parcel by hand.
 * Each nullable value is preceded by an int flag, 0 for null and 1 for present. createFromParcel
 * reads these flags back in the same order that writeToParcel wrote them. The hours list also
 * writes its size before the items, so the reader knows how many entries to read.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcel
import android.os.Parcelable

data class ProvidersList(
    val locationDetail: ProviderAddress? = null,
    val hoursOfOperationsInWeek: List<HoursOfOperationsInWeek>? = null,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ProvidersList> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ProvidersList = with(parcel) {
            ProvidersList(
                when(readInt()) {
                    0 -> null
                    else -> ProviderAddress.CREATOR.createFromParcel(this)
                },
                when(readInt() != 0) {
                    true -> {
                        // Example: a two-entry list is written as 1, then 2, then a flag and
                        // fields for each item. Here count is 2, and the loop reads two flagged
                        // items.
                        val count = readInt()
                        ArrayList<HoursOfOperationsInWeek?>(count).apply {
                            for(i in 0 until count) {
                                add(when(readInt()) {
                                    0 -> null
                                    else -> kotlinx.parcelize.parcelableCreator<HoursOfOperationsInWeek>().createFromParcel(this@with)
                                })
                            }
                        } as List<HoursOfOperationsInWeek>
                    }
                    else -> null
                }
            )
        }

        override fun newArray(size: Int): Array<ProvidersList?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            when(locationDetail) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    locationDetail.writeToParcel(this, flags)
                }
            }
            when(hoursOfOperationsInWeek) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    // The size must come after the presence flag and before the items, to match
                    // the read order.
                    writeInt(hoursOfOperationsInWeek.size)
                    for(item in hoursOfOperationsInWeek) {
                        when(item) {
                            null -> writeInt(0)
                            else -> {
                                writeInt(1)
                                item.writeToParcel(this, flags)
                            }
                        }
                    }
                }
            }
        }
    }
}
