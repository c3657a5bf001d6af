/*
 * Carries a brand name through a Parcel by hand: writeToParcel writes the single string, and
 * CREATOR reads it back in the same order and throws if it was null.
 */
package com.zaldatix.mobile.myoptummobile.data.model

import android.os.Parcel
import android.os.Parcelable

data class Branding(
  val brandName: String
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(brandName)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Branding> = object : Parcelable.Creator<Branding> {
      override fun createFromParcel(parcel: Parcel): Branding {
        return Branding(parcel.readString()!!)
      }

      override fun newArray(size: Int): Array<Branding?> {
        return arrayOfNulls(size)
      }
    }
  }
}
