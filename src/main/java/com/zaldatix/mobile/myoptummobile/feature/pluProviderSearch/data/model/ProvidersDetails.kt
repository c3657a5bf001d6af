/*
 * Holds one provider's display fields and moves them between Android components through a Parcel.
 * writeToParcel and createFromParcel must visit the fields in the same order (name, degree,
 * acceptingNewPatient, specialty, npi, addressLine), because the Parcel stores only values and no
 * field names.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcel
import android.os.Parcelable

data class ProvidersDetails(
    val name: String? = null,
    val degree: List<String>? = null,
    val acceptingNewPatient: String? = null,
    val specialty: String? = null,
    val npi: String? = null,
    val addressLine: String? = null,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ProvidersDetails> {
        /**
         * Reads the values by position. A null string or null degree list written by writeToParcel
         * comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): ProvidersDetails = with(parcel) {
            ProvidersDetails(
                readString(),
                createStringArrayList(),
                readString(),
                readString(),
                readString(),
                readString()
            )
        }
        override fun newArray(size: Int): Array<ProvidersDetails?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeStringList(degree)
            writeString(acceptingNewPatient)
            writeString(specialty)
            writeString(npi)
            writeString(addressLine)
        }
    }
}
