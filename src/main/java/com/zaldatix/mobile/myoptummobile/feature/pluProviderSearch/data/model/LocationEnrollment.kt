/*
 * Wraps one enrollment ID and makes it Parcelable by hand, writing and reading that single string.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LocationEnrollment(
        @SerializedName("enrollmentId")
        val enrollmentID: String?
): Parcelable {
    /**
     * Named CREATOR so Android's Parcelable machinery finds the static field that rebuilds
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<LocationEnrollment> {
        override fun createFromParcel(parcel: Parcel): LocationEnrollment {
            // Must read in the same order writeToParcel writes; readString returns null for a null
            // ID written there.
            return LocationEnrollment(parcel.readString())
        }

        override fun newArray(size: Int): Array<LocationEnrollment?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(enrollmentID)
    }
}
