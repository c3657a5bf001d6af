/*
 * Models a response of appointment locations that Gson reads from JSON, and lets it pass between
 * Android components through Parcel. The outer response holds an optional data block and an error
 * string. The data block holds a nullable list of nullable locations, and each location is
 * seventeen nullable strings. Before each nested value that may be null, the writer puts an int
 * flag of 1 or 0, and the matching CREATOR reads that flag to choose between rebuilding the value
 * and returning null. Parcel stores no field names, so every read must follow the exact order of
 * the writes.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CareSchedulingAppointmentLocationsResponse(
        val data: AppointmentLocationsData?,
        val error: String?
) : Parcelable {

    data class AppointmentLocationsData(
            @SerializedName("providers")
            val appointmentLocations: List<AppointmentLocation?>?
    ) : Parcelable {

        // A presence flag, then the size, then a presence flag before each location.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val appointmentLocations = this.appointmentLocations
            if (appointmentLocations == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(appointmentLocations.size)
                // For example, a list holding one location and then a null writes 1, 2, 1, the
                // location's seventeen strings, then 0.
                for (location in appointmentLocations) {
                    if (location == null) {
                        parcel.writeInt(0)
                        continue
                    }
                    parcel.writeInt(1)
                    location.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AppointmentLocationsData> {
            override fun createFromParcel(parcel: Parcel): AppointmentLocationsData {
                // Stays null when the flag is 0, so a null list comes back as null. An empty list
                // writes flag 1 and size 0, so it comes back as an empty list instead.
                var list: ArrayList<AppointmentLocation?>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    for (i in 0 until size) {
                        // Each element carries its own flag, so null entries keep their positions
                        // in the rebuilt list.
                        list.add(if (parcel.readInt() == 0) null else AppointmentLocation.createFromParcel(parcel))
                    }
                }
                return AppointmentLocationsData(list)
            }

            override fun newArray(size: Int): Array<AppointmentLocationsData?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class AppointmentLocation(
            val practiceZip: String?,
            val image: String?,
            val practiceName: String?,
            val practiceState: String?,
            val practiceStreet: String?,
            val practiceCity: String?,
            val doctorLastName: String?,
            val title: String?,
            val docasapInternalId: String?,
            val doctorFirstName: String?,
            val speciality: String?,
            val providerNpi: String?,
            val practiceLatitude: String?,
            val practicePhone: String?,
            val practiceLongitude: String?,
            val orgName: String?,
            val docasapInternalPracticeId: String?
    ) : Parcelable {

        /**
         * Writes the strings in declaration order, and createFromParcel below reads them back by
         * position in the same order. Any added, removed or reordered field must change both
         * methods together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(practiceZip)
            parcel.writeString(image)
            parcel.writeString(practiceName)
            parcel.writeString(practiceState)
            parcel.writeString(practiceStreet)
            parcel.writeString(practiceCity)
            parcel.writeString(doctorLastName)
            parcel.writeString(title)
            parcel.writeString(docasapInternalId)
            parcel.writeString(doctorFirstName)
            parcel.writeString(speciality)
            parcel.writeString(providerNpi)
            parcel.writeString(practiceLatitude)
            parcel.writeString(practicePhone)
            parcel.writeString(practiceLongitude)
            parcel.writeString(orgName)
            parcel.writeString(docasapInternalPracticeId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AppointmentLocation> {
            override fun createFromParcel(parcel: Parcel): AppointmentLocation {
                // The argument order matches both the constructor and the write order above.
                // writeString and readString carry null themselves, so these fields need no
                // presence flags.
                return AppointmentLocation(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<AppointmentLocation?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Only data needs a flag, because writeString already encodes a null error on its own.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(error)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CareSchedulingAppointmentLocationsResponse> {
        override fun createFromParcel(parcel: Parcel): CareSchedulingAppointmentLocationsResponse {
            // Kotlin evaluates arguments left to right, so the flag and the whole data block are
            // read before error, matching the write order.
            return CareSchedulingAppointmentLocationsResponse(
                    if (parcel.readInt() == 0) null else AppointmentLocationsData.createFromParcel(parcel),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<CareSchedulingAppointmentLocationsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
