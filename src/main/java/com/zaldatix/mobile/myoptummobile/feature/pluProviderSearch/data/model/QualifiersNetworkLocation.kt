/*
 * Carries the accepted plans and location services for a network location. Gson fills it from
 * JSON, and it is passed between components as a Parcelable.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QualifiersNetworkLocation(
    @SerializedName("health_Plans_Accepted")
    val healthPlansAccepted: List<String>,
    val locationServices: List<String>,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<QualifiersNetworkLocation> {
        override fun createFromParcel(parcel: Parcel): QualifiersNetworkLocation = with(parcel) {
            QualifiersNetworkLocation(
                createStringArrayList()!!,
                createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<QualifiersNetworkLocation?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeStringList(healthPlansAccepted)
            writeStringList(locationServices)
        }
    }
}
