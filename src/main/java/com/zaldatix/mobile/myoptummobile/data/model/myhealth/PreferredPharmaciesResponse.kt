/*
 * Models a preferred-pharmacies response as three nested Parcelable data classes so it can travel
 * through an Android Parcel. Each level writes its properties in a fixed order in writeToParcel
 * and reads them back in the same order in its Parcel constructor. Each nullable nested object and
 * list element is preceded by an int flag: 0 for null, 1 for present. The response holds an
 * optional Data, which holds an optional list of optional PatientPharmaciesInfo entries, each with
 * seventeen strings and a selection flag.
 */
package com.zaldatix.mobile.myoptummobile.data.model.myhealth

import android.os.Parcel
import android.os.Parcelable

data class PreferredPharmaciesResponse(
    val data: Data?,
    val error: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // A leading int flag marks whether the data block is present
        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
        parcel.readString()
    ) {
    }

    /**
     * The 0 or 1 written here must match the check in the Parcel constructor. The error string
     * comes after the whole data block, so it is read correctly only if Data consumes exactly what
     * it wrote.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(error)
    }

    /**
     * Returns 0 because none of the nested values hold file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * Wraps the pharmacy list; both the list and each entry in it may be null.
     */
    data class Data(
        val patientPharmaciesInfo: List<PatientPharmaciesInfo?>?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            // Presence flag, then size, then a presence flag before each element
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                if (parcel.readInt() == 0) null else PatientPharmaciesInfo.CREATOR.createFromParcel(parcel)
            }
        ) {
        }

        /**
         * For a list of [A, null], this writes 1, then 2, then 1 followed by A's fields, then 0.
         * The constructor walks the same sequence to rebuild a two-element list with a null at
         * index 1.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val patientPharmaciesInfo = this.patientPharmaciesInfo
            if (patientPharmaciesInfo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(patientPharmaciesInfo.size)
                for (info in patientPharmaciesInfo) {
                    if (info == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        info.writeToParcel(parcel, flags)
                    }
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }


        /**
         * A companion named CREATOR becomes the static field that the Android Parcel API looks up.
         * newArray returns an array filled with nulls.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * One pharmacy entry. isRadioButtonSelected is its only mutable property, defaults to
         * false, and is parcelled like every other property.
         */
        data class PatientPharmaciesInfo(
            val NCPDPID: String?,
            val addressLine1: String?,
            val addressLine2: String?,
            val city: String?,
            val fax: String?,
            val isNewScript: String?,
            val pharmNPI: String?,
            val pharmacyDescription: String?,
            val pharmacyDisplayName: String?,
            val pharmacyID: String?,
            val pharmacyName: String?,
            val pharmacyType: String?,
            val phoneNumber: String?,
            val ptientPreferredFlag: String?,
            val state: String?,
            val supportsEPCS: String?,
            val zip: String?,
            var isRadioButtonSelected: Boolean = false
        ) : Parcelable {
            /**
             * Reads the seventeen strings and then the flag in exactly the order writeToParcel
             * writes them. Reordering or adding a property needs the same change in both places,
             * or every later value shifts.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(NCPDPID)
                parcel.writeString(addressLine1)
                parcel.writeString(addressLine2)
                parcel.writeString(city)
                parcel.writeString(fax)
                parcel.writeString(isNewScript)
                parcel.writeString(pharmNPI)
                parcel.writeString(pharmacyDescription)
                parcel.writeString(pharmacyDisplayName)
                parcel.writeString(pharmacyID)
                parcel.writeString(pharmacyName)
                parcel.writeString(pharmacyType)
                parcel.writeString(phoneNumber)
                parcel.writeString(ptientPreferredFlag)
                parcel.writeString(state)
                parcel.writeString(supportsEPCS)
                parcel.writeString(zip)
                // The Boolean is stored as int 1 or 0. On reading, any nonzero value counts as
                // true.
                parcel.writeInt(if (isRadioButtonSelected) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }


            companion object CREATOR : Parcelable.Creator<PatientPharmaciesInfo> {
                override fun createFromParcel(parcel: Parcel): PatientPharmaciesInfo {
                    return PatientPharmaciesInfo(parcel)
                }

                override fun newArray(size: Int): Array<PatientPharmaciesInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The outer CREATOR delegates to the Parcel constructor, which calls Data's CREATOR only when
     * the presence flag is nonzero.
     */
    companion object CREATOR : Parcelable.Creator<PreferredPharmaciesResponse> {
        override fun createFromParcel(parcel: Parcel): PreferredPharmaciesResponse {
            return PreferredPharmaciesResponse(parcel)
        }

        override fun newArray(size: Int): Array<PreferredPharmaciesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
