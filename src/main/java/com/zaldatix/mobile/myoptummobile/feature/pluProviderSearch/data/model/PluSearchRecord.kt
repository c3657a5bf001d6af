/*
 * Holds one provider search result, or a placeholder that marks where a header row goes, and turns
 * it into an Android Parcel and back. writeToParcel and the CREATOR's createFromParcel use the
 * same field order and the same 0/1 markers for nulls, so the two must change together.
 * providerHit and locationHit are set outside that scheme.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcel
import android.os.Parcelable

data class PluSearchRecord(
    val name: String? = null,
    val sortByNameKey: String? = null,
    val specialty: String? = null,
    val distance: Double? = null,
    val addressInfoLine1: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val identifier: String? = null,
    val individualProviderID: String? = null,
    val latAndLong: String? = null,
    val degree: String? = null,
    val hoursOfOperation: List<HoursOfOperationsInWeek?>? = null,

    var isPluSearchAdapterHeaderRowPlaceholder: Boolean = false /** True if this item only marks
     * where a header row goes in the search results list.
     */
) : Parcelable {
    /**
     * Declared in the class body, so the data-class equals, hashCode and copy ignore it and
     * writeToParcel does not write it. A record rebuilt from a parcel has it null.
     */
    var providerHit: Hit? = null
    /**
     * Like providerHit, it is not part of equals or hashCode and is never parceled.
     */
    var locationHit: LocationHit? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in constructor order. createFromParcel must read them in exactly this order
     * with the same markers, or every later value is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(sortByNameKey)
        parcel.writeString(specialty)
        // A nullable double is written as a marker int, 0 for null or 1 followed by the value. For
        // 2.5 the parcel gets 1, 2.5; for null it gets only 0.
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(distance)
        }
        parcel.writeString(addressInfoLine1)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(zip)
        parcel.writeString(identifier)
        parcel.writeString(individualProviderID)
        parcel.writeString(latAndLong)
        parcel.writeString(degree)
        // The list writes a presence marker, then its size, then for each element a 0 or 1 marker
        // and, after a 1, the element's own data. An empty list writes 1, 0 and reads back as an
        // empty list, not null.
        if (hoursOfOperation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hoursOfOperation.size)
            for (hoursOfOperationsInWeek in hoursOfOperation) {
                if (hoursOfOperationsInWeek == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    hoursOfOperationsInWeek.writeToParcel(parcel, flags)
                }

            }
        }
        parcel.writeInt(if (isPluSearchAdapterHeaderRowPlaceholder) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PluSearchRecord> {
        override fun createFromParcel(parcel: Parcel): PluSearchRecord {
            val name = parcel.readString()
            val sortByNameKey = parcel.readString()
            val specialty = parcel.readString()
            // Reads the double only after a nonzero marker, matching the write.
            val distance = if (parcel.readInt() == 0) null else parcel.readDouble()
            val addressInfoLine1 = parcel.readString()
            val city = parcel.readString()
            val state = parcel.readString()
            val zip = parcel.readString()
            val identifier = parcel.readString()
            val individualProviderID = parcel.readString()
            val latAndLong = parcel.readString()
            val degree = parcel.readString()
            // Rebuilt as an ArrayList sized from the parcel, with null elements kept in their
            // places.
            val hoursOfOperation: ArrayList<HoursOfOperationsInWeek?>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size: Int = parcel.readInt()
                val arrayList = ArrayList<HoursOfOperationsInWeek?>(size)
                for (i in 0 until size) {
                    arrayList.add(
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            // Uses the HoursOfOperationsInWeek creator that kotlinx.parcelize
                            // finds, paired with that class's writeToParcel on the write side.
                            kotlinx.parcelize.parcelableCreator<HoursOfOperationsInWeek>().createFromParcel(parcel)
                        }
                    )
                }
                arrayList
            }
            // Any nonzero int counts as true; the writer uses 1.
            val isPluSearchAdapterHeaderRowPlaceholder = parcel.readInt() != 0
            // providerHit and locationHit are not restored here, so they stay null.
            return PluSearchRecord(
                name,
                sortByNameKey,
                specialty,
                distance,
                addressInfoLine1,
                city,
                state,
                zip,
                identifier,
                individualProviderID,
                latAndLong,
                degree,
                hoursOfOperation,
                isPluSearchAdapterHeaderRowPlaceholder
            )
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<PluSearchRecord?> {
            return arrayOfNulls(size)
        }
    }
}
