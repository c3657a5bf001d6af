/*
 * Holds one health article's text and image fields and makes it Parcelable so it can travel
 * between Android components. writeToParcel writes the nine strings in constructor order, and
 * CREATOR reads them back in that same order into the constructor, so adding, removing or
 * reordering a field means changing both lists together.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions

import android.os.Parcel
import android.os.Parcelable

data class HealthArticleResponse(
    val body: String?,
    val contentId: String?,
    val description: String?,
    val disclaimer: String?,
    val imageAltText: String?,
    val imageThumbnailUrl: String?,
    val imageUrl: String?,
    val title: String?,
    var smallTitle : String?
) : Parcelable {

    /**
     * The order of writes must match the reads in createFromParcel exactly, because a Parcel has
     * no field names. writeString accepts null, so absent fields come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        parcel.writeString(contentId)
        parcel.writeString(description)
        parcel.writeString(disclaimer)
        parcel.writeString(imageAltText)
        parcel.writeString(imageThumbnailUrl)
        parcel.writeString(imageUrl)
        parcel.writeString(title)
        parcel.writeString(smallTitle)
    }

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it as the class's static creator when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<HealthArticleResponse> {
        override fun createFromParcel(parcel: Parcel): HealthArticleResponse {
            return HealthArticleResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Lets the framework allocate typed arrays when it unparcels lists of articles.
         */
        override fun newArray(size: Int): Array<HealthArticleResponse?> {
            return arrayOfNulls(size)
        }
    }


}
