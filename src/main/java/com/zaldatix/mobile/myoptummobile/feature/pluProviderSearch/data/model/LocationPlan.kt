/*
 * Describes one plan entry: optional lists of specialties and identifiers, a required
 * qualifiersNetworkLocation, and a network name and plan ID. It parcels them in this order:
 * specialties, qualifiers, networkName, planID, identifiers. Nested objects write themselves
 * inline, and createFromParcel mirrors each step.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LocationPlan(
	val specialties: List<LocationSpecialty?>?,
	val qualifiersNetworkLocation: QualifiersNetworkLocation,
	val networkName: String?,
	@field:SerializedName("planId")
	val planID: String?,
	val networkLocationIdentifiers: List<LocationIdentifier?>?
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	// Lists are written as a presence flag, the size, then a presence flag before each element
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		specialties?.let{
			parcel.writeInt(1)
			// The size goes before the elements so the reader knows how many times to repeat. For
			// example, [a, null, b] is written as 1, 3, 1, a's data, 0, 1, b's data.
			specialties.size.let{
				parcel.writeInt(it)
				for (i in 0 until it) {
					specialties[i]?.let { specialty ->
						parcel.writeInt(1)
						specialty.writeToParcel(parcel, flags)
					}?:kotlin.run {
						parcel.writeInt(0)
					}
				}
			}
		}?: run {
			parcel.writeInt(0)
		}
		// The type is non-null, so no presence flag is written, and the reader always decodes this
		// value.
		qualifiersNetworkLocation.writeToParcel(parcel, flags)
		parcel.writeString(networkName)
		parcel.writeString(planID)
		networkLocationIdentifiers?.let{
			parcel.writeInt(1)
			networkLocationIdentifiers.size.let{
				parcel.writeInt(it)
				for (i in 0 until it) {
					networkLocationIdentifiers[i]?.let { identifier ->
						parcel.writeInt(1)
						identifier.writeToParcel(parcel, flags)
					}?:kotlin.run {
						parcel.writeInt(0)
					}
				}
			}
		}?: run {
			parcel.writeInt(0)
		}
	}
	companion object CREATOR : Parcelable.Creator<LocationPlan> {
		override fun createFromParcel(parcel: Parcel): LocationPlan {
			// Lists come back as ArrayLists with any null elements kept in their positions. An
			// empty list is written as 1, 0 and reads back empty, not null.
			return LocationPlan(
				specialties = if (parcel.readInt() == 0) null else arrayListOf<LocationSpecialty?>().apply { repeat(parcel.readInt()) { add(if (parcel.readInt() == 0) null else LocationSpecialty.CREATOR.createFromParcel(parcel)) } },
				qualifiersNetworkLocation = QualifiersNetworkLocation.CREATOR.createFromParcel(parcel),
				networkName = parcel.readString(),
				planID = parcel.readString(),
				networkLocationIdentifiers = if (parcel.readInt() == 0) null else arrayListOf<LocationIdentifier?>().apply { repeat(parcel.readInt()) { add(if (parcel.readInt() == 0) null else LocationIdentifier.CREATOR.createFromParcel(parcel)) } },
			)
		}
		override fun newArray(size: Int): Array<LocationPlan?> {
			return arrayOfNulls(size)
		}
	}
}
