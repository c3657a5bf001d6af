/*
 * Holds one patient insurance record as 22 nullable strings and lets Android pass it between
 * components through a Parcel. writeToParcel emits every field in constructor order. The nested
 * Creator, exposed as the static CREATOR field, rebuilds an instance by reading the same number of
 * strings by position in that same order. Adding, removing or reordering a property therefore
 * needs the same change in both places.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.data.model

import android.os.Parcel
import android.os.Parcelable

data class PatientInsurance(

    var companyAddress1: String? = null,

    var companyAddress2: String? = null,

    var companyCityState: String? = null,
    var companyName: String? = null,

    var companyZip: String? = null,
    var copayAmt: String? = null,
    var effectiveDate: String? = null,

    var employerAddress1: String? = null,

    var employerAddress2: String? = null,

    var employerCityState: String? = null,
    var employerName: String? = null,
    var employerZip: String? = null,
    var group: String? = null,
    var policy: String? = null,
    var policyHolderAddress1: String? = null,

    var policyHolderAddress2: String? = null,
    var policyHolderBirthDate: String? = null,

    var policyHolderCityState: String? = null,
    var policyHolderName: String? = null,
    var policyHolderRelationship: String? = null,
    var policyHolderZip: String? = null,
    var type: String? = null
) : Parcelable {
    /**
     * Returns 0 because only plain strings are written and no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Null properties are written too, since writeString accepts null, so every property keeps its
     * slot and the reader stays aligned; flags is ignored.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(companyAddress1)
        out.writeString(companyAddress2)
        out.writeString(companyCityState)
        out.writeString(companyName)
        out.writeString(companyZip)
        out.writeString(copayAmt)
        out.writeString(effectiveDate)
        out.writeString(employerAddress1)
        out.writeString(employerAddress2)
        out.writeString(employerCityState)
        out.writeString(employerName)
        out.writeString(employerZip)
        out.writeString(group)
        out.writeString(policy)
        out.writeString(policyHolderAddress1)
        out.writeString(policyHolderAddress2)
        out.writeString(policyHolderBirthDate)
        out.writeString(policyHolderCityState)
        out.writeString(policyHolderName)
        out.writeString(policyHolderRelationship)
        out.writeString(policyHolderZip)
        out.writeString(type)

    }

    class Creator : Parcelable.Creator<PatientInsurance> {
        override fun createFromParcel(parcel: Parcel): PatientInsurance {
            // Each readString takes the next slot, so the first call fills companyAddress1 and the
            // twenty-second fills type; a null written earlier comes back as null.
            return PatientInsurance(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every element null.
         */
        override fun newArray(size: Int): Array<PatientInsurance?> {
            return arrayOfNulls<PatientInsurance>(size)

        }

    }

companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PatientInsurance> = PatientInsurance.Creator()
}


}
