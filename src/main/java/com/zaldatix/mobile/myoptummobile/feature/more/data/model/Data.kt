/*
 * Data holds the ten option lists of a dropdown summary, with the pronouns list read from the
 * UPrefPronouns key through Gson's SerializedName. It also implements Parcelable by hand so it can
 * travel in a Bundle. writeToParcel and CREATOR.createFromParcel must stay mirror images: each
 * list is written as a count followed by its element records, and the ten lists are written and
 * read in one fixed order, ethnicity through pronouns.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Data(
    val ethnicity: List<Ethnicity>,
    val genderIdentity: List<GenderIdentity>,
    val primaryLanguage: List<PrimaryLanguage>,
    val race: List<Race>,
    val referralType: List<ReferralType>,
    val relationship: List<Relationship>,
    val sex: List<Sex>,
    val sexualOrientation: List<SexualOrientation>,
    val state: List<State>,
    @SerializedName("UPrefPronouns")
    val pronouns: List<Pronoun>
): Parcelable {

    /**
     * The reader keeps no markers or field names, so moving, adding or removing a list here
     * without the same change in writeToParcel shifts every later read onto the wrong bytes.
     */
    companion object CREATOR : Parcelable.Creator<Data> {
        // Each list is read as its size followed by that many elements.
        override fun createFromParcel(parcel: Parcel): Data {
            // Each List(n) calls its element creator n times, and every call consumes that
            // element's record from the parcel. For example, with ethnicity count 2 the reader
            // takes the int 2 and then two Ethnicity records of two strings and two ints each; the
            // next int it reads is the genderIdentity count. A count of 0 yields an empty list and
            // reads no elements.
            return Data(
                List(parcel.readInt()) { Ethnicity.createFromParcel(parcel) },
                List(parcel.readInt()) { parcelableCreator<GenderIdentity>().createFromParcel(parcel) },
                List(parcel.readInt()) { PrimaryLanguage.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { Race.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { ReferralType.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { Relationship.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { Sex.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { SexualOrientation.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { State.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { Pronoun.CREATOR.createFromParcel(parcel) }
            )
        }

        /**
         * Per the Parcelable.Creator contract, returns an array of the requested size filled with
         * nulls.
         */
        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each element writes its record inline through its own writeToParcel, with no per-element
     * null marker, which matches the plain createFromParcel calls on the reading side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ethnicity.size)
        ethnicity.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(genderIdentity.size)
        genderIdentity.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(primaryLanguage.size)
        primaryLanguage.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(race.size)
        race.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(referralType.size)
        referralType.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(relationship.size)
        relationship.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(sex.size)
        sex.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(sexualOrientation.size)
        sexualOrientation.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(state.size)
        state.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(pronouns.size)
        pronouns.forEach { it.writeToParcel(parcel, flags) }
    }
}
