/*
 * Pairs a nullable score string with an optional LocationProvider and parcels them in that order.
 * createFromParcel reads back in the same sequence.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcel
import android.os.Parcelable

data class LocationHit(
	val score: String?,
	val provider: LocationProvider?
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(score)
		// writeString already copes with null, so score needs no flag, but provider does need a 1
		// or 0 flag before its nested data.
		provider?.let{
			parcel.writeInt(1)
			provider.writeToParcel(parcel, flags)
		}?: run {
			parcel.writeInt(0)
		}
	}

	companion object CREATOR : Parcelable.Creator<LocationHit> {
		override fun createFromParcel(parcel: Parcel): LocationHit {
			return LocationHit(
				score = parcel.readString(),
				provider = if (parcel.readInt() == 0) null else LocationProvider.CREATOR.createFromParcel(parcel),
			)
		}
		override fun newArray(size: Int): Array<LocationHit?> {
			return arrayOfNulls(size)
		}
	}
}
