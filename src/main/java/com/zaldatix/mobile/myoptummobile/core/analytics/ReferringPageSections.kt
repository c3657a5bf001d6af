/*
 * Lists referring-section label strings as compile-time constants in a companion object. The
 * values are plain literals with no shared prefix, and a few use colons to name a subsection.
 * Several repeat strings also found in PageNames, such as "homepage" and "renewal
 * request:confirmation", so the same text can appear both as a page name and as a section.
 */
package com.zaldatix.mobile.myoptummobile.core.analytics

class ReferringPageSections {
    @Suppress("unused")
    companion object {
        const val changePharmacy_search_result = "change pharmacy search results"
        const val changePharmacy_renewal = "change pharmacy renewal request"
        const val filterPharmacy = "filter pharmacy"
        const val searchPharmacy = "search pharmacy"
        const val chnagePharmacy = "change pharmacy"
        const val chnagePharmacyFilters = "change pharmacy filters"
        const val confirmation_renewal = "confirmation renewal request"
        const val renewalSubmission = "renewal submission"
        const val renwalConfirmation = "renewal confirmation"
        /**
         * Same value as PageNames.renewalRequestConfirmation, so either constant sends identical
         * text.
         */
        const val renewalRequestConfirmation = "renewal request:confirmation"
        const val renewalRequest = "renewal request"
        const val homePage = "homepage"
        const val myHealth = "my health"

        // care page
        const val onlineScheduling = "online scheduling"
        const val switchPatient = "switch patient"

        const val overview = "overview"

        // your profile page
        const val myProfile = "my profile"

        // Immunizations
        const val conditions = "conditions"
        const val allergies = "allergies"
        const val immunization = "immunizations"

        const val vitals = "vitals"
        const val home = "home"
        const val homeQuickAccess = " home-quick access clicks"
        const val homeMessaging = "home:messaging"
        const val myLabs = "home:my labs"
        const val medication = "medications"

        const val medicalRecords = "medical records"

        // Referrals
        const val referralsActive = "active referrals"
        const val referralsDenied = "denied referrals"

        const val documents = "documents"

        const val location = "location"
        const val findLocation = "find a location"

        //Find the provider

        const val provider = "provider"
        const val findProvider = "find a provider"


        const val carePage = "care"
        const val others = "others"


        // banner
        const val banner_info = "banner info"
        /**
         * Colon-separated under "banner", while banner_info and banner_learn_more are flat labels.
         */
        const val banner_access = "banner:you have limited access"
        const val banner_learn_more = "learn more"

        const val verifyInfo = "verify contact information"

        // Med details
        const val medicationActive = "medications:active"
        const val yourMedications = "home:your medications"
        const val medicationPast = "medications:past"
        const val medicationDetails = "medication details"

        const val orders = "orders"


        const val callonclick = "click to call"
    }
}
