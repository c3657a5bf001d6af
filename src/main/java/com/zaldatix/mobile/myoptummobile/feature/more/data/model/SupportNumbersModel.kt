/*
 * Carries a title, description and phone number as strings and makes them Parcelable. The Keep
 * annotation stops code shrinking from removing or renaming the class.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SupportNumbersModel(val title: String,
                               val description: String,
                               val phone: String): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(description)
        writeString(phone)
    }

    class Creator : Parcelable.Creator<SupportNumbersModel> {
        /**
         * Reads the three strings in the same order writeToParcel wrote them; each !! throws if a
         * null string was stored in that slot.
         */
        override fun createFromParcel(source: Parcel): SupportNumbersModel = SupportNumbersModel(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
        )

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<SupportNumbersModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupportNumbersModel> = Creator()
    }
}
