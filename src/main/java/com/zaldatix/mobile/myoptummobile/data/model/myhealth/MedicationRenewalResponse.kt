/*
 * Carries a renewal reply's data, error and task id as nullable strings and moves them through a
 * Parcel.
 */
package com.zaldatix.mobile.myoptummobile.data.model.myhealth

import android.os.Parcel
import android.os.Parcelable

data class MedicationRenewalResponse(
    val data: String?,

    val error: String?,

    val taskId: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(data)
        parcel.writeString(error)
        parcel.writeString(taskId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MedicationRenewalResponse> {
        override fun createFromParcel(parcel: Parcel): MedicationRenewalResponse {
            // Reads the three strings in the order writeToParcel wrote them. writeString and
            // readString carry nulls themselves, so no presence flags are needed.
            return MedicationRenewalResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MedicationRenewalResponse?> {
            return arrayOfNulls(size)
        }
    }
}
