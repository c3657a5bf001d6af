/*
 * Holds the pharmacy search filter choices (type, sort order, list of states, city, state and zip)
 * so they can travel in a Parcel. The nullable Int fields and the list each get a leading 0/1
 * presence flag. The states list is written as a count followed by each State's own parcel data,
 * then rebuilt through State.CREATOR. The read order in the private constructor must match the
 * write order in writeToParcel.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model

import android.os.Parcel
import android.os.Parcelable
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.State

data class SelectedPharmacyFilterData(
    val selectedPharmacyType: Int?,
    val pharmacySortBy: Int?,
    val stateList: ArrayList<State>?,
    val selectedCity: String?,
    val selectedState: String?,
    val selectedZipCode: String?
) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        if (parcel.readInt() != 0) {
            // This size comes from the count written after the flag. An empty list writes flag 1
            // and size 0, so it comes back empty rather than null.
            val size = parcel.readInt()
            val list = ArrayList<State>(size)
            for (i in 0 until size) {
                // Each State reads from the shared parcel, so State's reader must consume exactly
                // what its writeToParcel produced, or the later strings misalign.
                list.add(State.CREATOR.createFromParcel(parcel))
            }
            list
        } else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null type writes only 0, while a value of 3 writes 1 and then 3.
        if (selectedPharmacyType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectedPharmacyType)
        }
        if (pharmacySortBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pharmacySortBy)
        }
        // A null list writes only a 0 flag, while a two-element list writes 1, then 2, then each
        // State in turn.
        if (stateList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stateList.size)
            for (state in stateList) {
                state.writeToParcel(parcel, flags)
            }
        }
        // Strings need no flag, because writeString and readString carry null themselves.
        parcel.writeString(selectedCity)
        parcel.writeString(selectedState)
        parcel.writeString(selectedZipCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectedPharmacyFilterData> {
            override fun createFromParcel(parcel: Parcel): SelectedPharmacyFilterData {
                return SelectedPharmacyFilterData(parcel)
            }

            override fun newArray(size: Int): Array<SelectedPharmacyFilterData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
