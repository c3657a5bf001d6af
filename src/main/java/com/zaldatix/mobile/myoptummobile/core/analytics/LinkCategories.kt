/*
 * Holds the link-category label strings sent with click tracking, grouped under comments by screen
 * section. Each is a compile-time constant in the companion, so callers use it as
 * LinkCategories.name without an instance.
 */
package com.zaldatix.mobile.myoptummobile.core.analytics

class LinkCategories {
    /**
     * Silences unused-symbol warnings, since some labels may have no reference in code.
     */
    @Suppress("unused")
    companion object {

        // first time login
        const val fingerPrintIDYes = "fingerprint enablement:yes"
        const val fingerPrintIDNo = "fingerprint enablement:no"

        const val biometricAuth = "biometric authentication"

        //home page
        const val homeClick = "home clicks"
        const val homeEventClick = "un-auth home click"
        const val homeQuickAccessClick = "home quick access clicks"
        const val aboutCovid19Click = "link learn about available resources"
        const val offers = "links on offers"

        // Appointment section
        const val appointmentClick = "appointment clicks"
        const val newAppointmentClick = "new appointment clicks"

        //Care section
        const val careTeamResults = "care team results"
        // CAre Team
        const val careTeamClick = "find a care team clicks"
        const val patient = "find a patients click plu"
        const val gender = "find a gender click plu"

        // Health section

        const val mentalHealthClick = "mental health clicks"
        const val vitalResults = "vital results"

        //Message Section
        const val newsMessageClick = "new message clicks"

        // Bills Section
        const val zaldatixBankClick = "zaldatix bank clicks"

        // RX section
        const val viewMedication = "view medication"
        const val searchResults = "search results"
        const val phoneNumber = "phone number"

        //Profile
        const val medicalRecords = " medical records"
        const val share = "share"
        const val idCards = "id cards"
        const val termsAndConditions = "terms & conditions"
        const val zaldatixRxClick = "optumrx clicks"

        //Offer Management
        const val offer_management = "offer management"
    }
}
