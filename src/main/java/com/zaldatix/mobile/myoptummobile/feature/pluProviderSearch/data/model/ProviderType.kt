package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a list of provider types/categories
 *
 * @property fillResult Fill result
 * @property items List of provider type items
 * @property itemCount Count of items
 */
data class ProviderType(
    val fillResult: String?,
    val items: List<Item?>?,
    val itemCount: String?
) : Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them. Reordering either side alone
     * misaligns every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            if (parcel.readInt() == 0) null else Item.CREATOR.createFromParcel(parcel)
        },
        parcel.readString()
    )

    // The list is written as a presence flag, its size, then a presence flag before each item.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fillResult)
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(itemCount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProviderType> {
        override fun createFromParcel(parcel: Parcel): ProviderType {
            return ProviderType(parcel)
        }

        override fun newArray(size: Int): Array<ProviderType?> {
            return arrayOfNulls(size)
        }
    }
}
