/*
 * Holds two nullable strings and parcels identifier first, then identifierType. Both are strings,
 * so swapping the read order would silently swap the values instead of failing.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcel
import android.os.Parcelable

data class LocationIdentifier(
	val identifier: String?,
	val identifierType: String?,
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(identifier)
		parcel.writeString(identifierType)
	}
	companion object CREATOR : Parcelable.Creator<LocationIdentifier> {
		override fun createFromParcel(parcel: Parcel): LocationIdentifier {
			return LocationIdentifier(
				identifier = parcel.readString(),
				identifierType = parcel.readString(),
			)
		}
		override fun newArray(size: Int): Array<LocationIdentifier?> {
			return arrayOfNulls(size)
		}
	}
}
