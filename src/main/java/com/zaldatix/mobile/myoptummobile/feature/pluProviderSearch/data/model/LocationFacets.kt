/*
 * Holds four optional ProviderType values and carries them across Android Parcels. Gson fills
 * three of them from dotted JSON keys and fills providerType from its field name. writeToParcel
 * writes the fields in declaration order, each behind a presence flag. CREATOR.createFromParcel
 * reads the flags in that same order and builds each present value with ProviderType.CREATOR. Any
 * change to field order or to the flag scheme must be made in both methods, or reading will
 * misalign.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Each dotted SerializedName is a single literal JSON key, not a nested path.
 */
data class LocationFacets(
	@field:SerializedName("locations.plans.qualifiersNetworkLocation.NetworkMembership")
	val locationsPlansQualifiersNetworkLocationNetworkMembership: ProviderType?,
	@field:SerializedName("locations.plans.qualifiersNetworkLocation.LocationServices")
	val locationsPlansQualifiersNetworkLocationLocationServices: ProviderType?,
	@field:SerializedName("locations.plans.specialties.enrollment.enrollmentRole")
	val locationsPlansSpecialtiesEnrollmentEnrollmentRole: ProviderType?,
	val providerType: ProviderType?
): Parcelable {
	/**
	 * Returns 0 because none of the fields carries special objects such as file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	// Each value is preceded by 1 when present and written as 0 when null
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The let block returns Unit, which is never null, so the elvis run block runs only when
		// the field itself is null.
		locationsPlansQualifiersNetworkLocationNetworkMembership?.let{
			parcel.writeInt(1)
			// The nested value writes its own data into the same parcel right after the flag, and
			// createFromParcel expects it there.
			locationsPlansQualifiersNetworkLocationNetworkMembership.writeToParcel(parcel, flags)
		}?: run {
			parcel.writeInt(0)
		}
		locationsPlansQualifiersNetworkLocationLocationServices?.let{
			parcel.writeInt(1)
			locationsPlansQualifiersNetworkLocationLocationServices.writeToParcel(parcel, flags)
		}?: run {
			parcel.writeInt(0)
		}
		locationsPlansSpecialtiesEnrollmentEnrollmentRole?.let{
			parcel.writeInt(1)
			locationsPlansSpecialtiesEnrollmentEnrollmentRole.writeToParcel(parcel, flags)
		}?: run {
			parcel.writeInt(0)
		}
		providerType?.let{
			parcel.writeInt(1)
			providerType.writeToParcel(parcel, flags)
		}?: run {
			parcel.writeInt(0)
		}
	}
	companion object CREATOR : Parcelable.Creator<LocationFacets> {
		override fun createFromParcel(parcel: Parcel): LocationFacets {
			// If only providerType was set, the parcel holds 0, 0, 0, 1 and then providerType's
			// data, so the first three fields come back null and only the last is decoded.
			return LocationFacets(
				locationsPlansQualifiersNetworkLocationNetworkMembership = if (parcel.readInt() == 0) null else ProviderType.CREATOR.createFromParcel(parcel),
				locationsPlansQualifiersNetworkLocationLocationServices = if (parcel.readInt() == 0) null else ProviderType.CREATOR.createFromParcel(parcel),
				locationsPlansSpecialtiesEnrollmentEnrollmentRole = if (parcel.readInt() == 0) null else ProviderType.CREATOR.createFromParcel(parcel),
				providerType = if (parcel.readInt() == 0) null else ProviderType.CREATOR.createFromParcel(parcel),
			)
		}

		/**
		 * Gives the parcel machinery an empty slot array to fill when it reads arrays of this
		 * type.
		 */
		override fun newArray(size: Int): Array<LocationFacets?> {
			return arrayOfNulls(size)
		}
	}
}
