package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling

import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.AppointmentProvider
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.ProviderLocation
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.CareSchedulingAppointmentLocationsResponse.AppointmentLocation

/**
 * onlineScheduleReason is the only optional field; every other value must be non-null at
 * construction.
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
     * affiliations, credentials, photo and addr2 are always null here; without an
     * appointmentLocation, primaryLocation still exists but all its fields are null.
     */
    fun toAppointmentProvider(appointmentLocation: AppointmentLocation? = null): AppointmentProvider {
        return AppointmentProvider(
            affiliations = null,
            credentials = null,
            displayName = name,
            npi = npi,
            photo = null,
            primaryLocation = ProviderLocation(
                addr1 = appointmentLocation?.practiceZip,
                addr2 = null,
                city = appointmentLocation?.practiceStreet,
                id = appointmentLocation?.practiceCity,
                name = appointmentLocation?.practicePhone,
                phone = appointmentLocation?.orgName,
                state = appointmentLocation?.practiceState,
                zip = appointmentLocation?.docasapInternalId,
            ),
            providerType = providerType
        )
    }
}
