/*
 * Holds a provider parsed from JSON by Gson, with its role, type, locations and info, and turns it
 * into an Android Parcel and back. writeToParcel and createFromParcel keep one field order, write
 * 0 for a null and 1 before present data, and pass nested Location and ProviderInfo values to
 * those classes' own parcel code.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Provider(
    @SerializedName("individualProviderId") val individualProviderID: String?,
    val providerRole: String?,
    val locations: List<Location?>?,
    val providerType: String?,
    val providerInfo: ProviderInfo?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(individualProviderID)
        parcel.writeString(providerRole)
        // For locations [A, null] the parcel gets 1, 2, then 1 and A's data, then 0. An empty list
        // writes 1, 0 and reads back as an empty list.
        if (locations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(locations.size)
            for (location in locations) {
                if (location == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    location.writeToParcel(parcel, flags)
                }

            }
        }
        parcel.writeString(providerType)
        // ProviderInfo gets only a presence marker, with no size.
        if (providerInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            providerInfo.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Provider> {
        override fun createFromParcel(parcel: Parcel): Provider {
            val individualProviderID = parcel.readString()
            val providerRole = parcel.readString()
            val locations: ArrayList<Location?>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size: Int = parcel.readInt()
                val arrayList = ArrayList<Location?>(size)
                for (i in 0 until size) {
                    arrayList.add(
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            Location.createFromParcel(parcel)
                        }
                    )
                }
                arrayList
            }
            val providerType = parcel.readString()
            // Reads the nested info only after a nonzero marker.
            val providerInfo: ProviderInfo? = if (parcel.readInt() == 0) {
                null
            } else {
                ProviderInfo.createFromParcel(parcel)
            }
            return Provider(individualProviderID, providerRole, locations, providerType, providerInfo)
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<Provider?> {
            return arrayOfNulls(size)
        }
    }

}
