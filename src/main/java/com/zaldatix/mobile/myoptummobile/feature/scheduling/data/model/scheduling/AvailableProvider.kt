/*
 * Holds a provider's npi, name, type, online scheduling flag and reason, and phone, and converts
 * it into an AppointmentProvider whose location comes from an optional AppointmentLocation.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling

import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.AppointmentProvider
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.ProviderLocation
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.CareSchedulingAppointmentLocationsResponse.AppointmentLocation

/**
 * Only name, npi and providerType carry over to AppointmentProvider; onlineSchedule,
 * onlineScheduleReason and cdoPhone are not used in the conversion.
 */
data class AvailableProvider(
    val npi: String,
    val name: String,
    val providerType: String,
    val onlineSchedule: Boolean,
    val onlineScheduleReason: String?,
    val cdoPhone: String
) {
    /**
     * gender, lastVisit, npiType and addr2 are always null here; without an appointmentLocation,
     * providerLocation still exists but all its fields are null.
     */
    fun toAppointmentProvider(appointmentLocation: AppointmentLocation? = null): AppointmentProvider {
        // docasapInternalId becomes the location id and orgName its name; getLocationString
        // ignores addr2, so leaving it null does not change that text.
        return AppointmentProvider(
            gender = null,
            lastVisit = null,
            name = name,
            npi = npi,
            npiType = null,
            providerLocation = ProviderLocation(
                addr1 = appointmentLocation?.practiceStreet,
                addr2 = null,
                city = appointmentLocation?.practiceCity,
                id = appointmentLocation?.docasapInternalId,
                name = appointmentLocation?.orgName,
                phone = appointmentLocation?.practicePhone,
                state = appointmentLocation?.practiceState,
                zip = appointmentLocation?.practiceZip,
            ),
            providerType = providerType
        )
    }
}
