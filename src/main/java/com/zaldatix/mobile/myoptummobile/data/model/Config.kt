/*
 * Bundles branding, demographics, accepted flags, feature names, proxied patients, user type and
 * an optional org name, and passes them through Android parcels. writeToParcel writes each field
 * in declaration order, and the Parcel constructor reads them back in that same order, so both
 * must change together. CREATOR hands the Parcel constructor to the framework.
 */
package com.zaldatix.mobile.myoptummobile.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Config(
    val branding: Branding,
    val demographics: Demographics,
    val flagsAccepted: FlagsAccepted,
    val features: List<String>,
    val proxiedPatients: List<ProxiedPatient>,
    val userType: UserType,
    val orgName: String?
) : Parcelable {

    /**
     * The answer comes straight from flagsAccepted.completedFirstTimeUser.
     */
    fun hasAcceptedAllTerms() = flagsAccepted.completedFirstTimeUser

    fun isHcpNewsDismissed() = flagsAccepted.hcpNewsDismissed

    /**
     * The order of reads mirrors writeToParcel. Demographics is built from its own Parcel
     * constructor rather than its CREATOR. readString may return null, which is why orgName can be
     * null.
     */
    constructor(parcel: Parcel) : this(
        Branding.CREATOR.createFromParcel(parcel),
        Demographics(parcel),
        FlagsAccepted.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList()!!,
        mutableListOf<ProxiedPatient>().apply {
            // Reads the count that writeToParcel put first, then that many patients, so a count of
            // 0 gives an empty list.
            repeat(parcel.readInt()) {
                add(parcelableCreator<ProxiedPatient>().createFromParcel(parcel))
            }
        },
        parcelableCreator<UserType>().createFromParcel(parcel),
        parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(p: Parcel, i: Int) {
        branding.writeToParcel(p, i)
        demographics.writeToParcel(p, i)
        flagsAccepted.writeToParcel(p, i)
        p.writeStringList(features)
        // Patient count precedes the patients so the reader knows how many to read
        p.writeInt(proxiedPatients.size)
        proxiedPatients.forEach { it.writeToParcel(p, i) }
        userType.writeToParcel(p, i)
        // The value is written last, so the constructor reads it last.
        p.writeString(orgName)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<Config> {
            override fun createFromParcel(parcel: Parcel) = Config(parcel)
            override fun newArray(size: Int): Array<Config?> = arrayOfNulls(size)
        }
    }
}
