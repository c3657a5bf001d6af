/*
 * Carries the provider search's five facet groups, filled by Gson from dotted JSON keys, and lets
 * them travel between Android components through a Parcel. The Parcel constructor reads back
 * exactly what writeToParcel writes, in the same field order, with a 0/1 presence flag before each
 * value. CREATOR links the two for the framework. Each nested ProviderType is written and read by
 * its own writeToParcel and CREATOR.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson leaves a field null when its key is missing, so every field must survive the null path in
 * the parcel code; providerType has no annotation and matches the plain key providerType.
 */
data class ProviderFacets(
    @SerializedName("providerInfo.gender") val providerInfoGender: ProviderType?,
    @SerializedName("providerInfo.languages.spoken") val providerInfoLanguagesSpoken: ProviderType?,
    @SerializedName("locations.plans.acceptingNewPatients")
    val locationsPlansAcceptingNewPatients: ProviderType?,
    @SerializedName("locations.plans.specialties.specialty")
    val locationsPlansSpecialtiesSpecialty: ProviderType?,
    val providerType: ProviderType?
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ProviderType.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ProviderType.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ProviderType.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ProviderType.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ProviderType.CREATOR.createFromParcel(parcel)
    )

    /**
     * Writes fields in declaration order, the order the secondary constructor reads them, so
     * reordering either side shifts every later read. Example: gender null and languages present
     * writes 0, then 1 followed by that ProviderType's own data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (providerInfoGender == null) {

            parcel.writeInt(0)
        }
        else {

            // The flag goes before the nested data because the reader checks it before calling
            // ProviderType.CREATOR.
            parcel.writeInt(1)
            providerInfoGender!!.writeToParcel(parcel, flags)
        }
        if (providerInfoLanguagesSpoken == null) {

            parcel.writeInt(0)
        }
        else {

            parcel.writeInt(1)
            providerInfoLanguagesSpoken!!.writeToParcel(parcel, flags)
        }
        if (locationsPlansAcceptingNewPatients == null) {

            parcel.writeInt(0)
        }
        else {

            parcel.writeInt(1)
            locationsPlansAcceptingNewPatients!!.writeToParcel(parcel, flags)
        }
        if (locationsPlansSpecialtiesSpecialty == null) {

            parcel.writeInt(0)
        }
        else {

            parcel.writeInt(1)
            locationsPlansSpecialtiesSpecialty!!.writeToParcel(parcel, flags)
        }
        if (providerType == null) {

            parcel.writeInt(0)
        }
        else {

            parcel.writeInt(1)
            providerType!!.writeToParcel(parcel, flags)
        }
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object through the static field named CREATOR to rebuild instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ProviderFacets> {
        override fun createFromParcel(parcel: Parcel): ProviderFacets {
            return ProviderFacets(parcel)
        }

        override fun newArray(size: Int): Array<ProviderFacets?> {
            // Returns an all-null array of the requested size for the framework to fill.
            return arrayOfNulls(size)
        }
    }
}
