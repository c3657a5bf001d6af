/*
 * Collects the page names passed as the state name when screens are tracked, as compile-time
 * string constants in a companion object. Many are built by joining base, or another prefix that
 * ends in a colon, to a suffix, so the result is a colon-separated path. Others are written out in
 * full or carry no prefix at all. Because const values are folded at compile time, changing a
 * prefix changes every name built from it.
 */
package com.zaldatix.mobile.myoptummobile.core.analytics

class PageNames {
    @Suppress("unused")
    companion object {
        /**
         * Ends with a colon, so base + "insurance" yields "zaldatix:myoptum:insurance" without a
         * separator in each name.
         */
        const val base = "zaldatix:myoptum:"
        /**
         * The trailing colon lets Welcome and confirmContact append their step, which gives "first
         * time login:welcome" with no root prefix.
         */
        const val firstTimelogin = "first time login:"
        const val careBottomNavigationBar = "care"
        const val myHealthBottomNavigationBar = "my health"
        const val messageBottomNavigationBar = "messages"
        const val homeBottomNavigationBar = "home"
        const val moreBottomNavigationBar = "more"

        const val Welcome = firstTimelogin + "welcome"

        /**
         * Uses the "zaldatix:hsid:" root rather than base.
         */
        const val loginSuccess = "zaldatix:hsid:loginsuccess"
        const val confirmContact = firstTimelogin + "verify contact information"
        const val pushNotification = base + "notifications:push notification selection"

        /**
         * Also ends with a colon, so notifications_home resolves to
         * "zaldatix:myoptum:notifications:home".
         */
        const val notifications_base = base + "notifications:"
        const val notifications_home = notifications_base + "home"
        /**
         * Built without base, so its value is just "notifications:offers", unlike its neighbours
         * that start from notifications_base.
         */
        const val offers = "notifications:offers"
        const val offer_details = notifications_base + "offers:offer detail"
        const val offer_rx = notifications_base + "offer management:optumrx offers"

        //Doctor Record
        const val patientInformation = base + "patient information"
        const val aboutThisProvider = base + "about this provider"
        const val offerings = base + "offerings"
        const val contactAndLocation = base + "contact and location"
        const val locationDetails = base + "location details"
        const val insurance = base + "insurance"
        const val careTeam = base + "care team"

        /**
         * From here to renewalRequestConfirmation the names carry no root prefix;
         * renewalRequestChangePharmacy, for example, resolves to "renewal request:change
         * pharmacy".
         */
        const val referralRequest = "referral request"
        const val referrals = "referrals"
        const val renewalRequest = "renewal request"
        const val renewalRequestChangePharmacy = renewalRequest + ":change pharmacy"
        const val changePharmacy = "change pharmacy"
        const val changePharmacySearchResults = "change pharmacy:search results"
        const val changePharmacySearchResultsListView = "change pharmacy:search results:list view"
        const val changePharmacySearchResultsMapView = "change pharmacy:search results: map view"
        const val changePharmacySearchFilterResults = "change pharmacy:filters"
        const val renewalRequestConfirmation = "renewal request:confirmation"

        /**
         * more and provider both resolve to "zaldatix:myoptum:provider", so their values cannot tell
         * them apart.
         */
        const val more = base + "provider"
        const val findProviderLink = "explore zaldatix:find care"
        const val contactInformation = base + "contact information"
        const val insuranceAndAffiliations = base + "insurance and affiliations"
        const val gender = base + "gender"
        const val patients = base + "patients"
        const val profileFragment = "profile fragment"
        const val languages = base + "languages"
        const val provider = base + "provider"
        const val bottomNavigationTab = base + "bottom Navigation tab"
        const val addIdCard = base + "add id card"
        const val viewIdCards = base + "view id cards"
        const val bankDetails = base + "home:zaldatix bank details"
        const val termsAndConditions = base + "terms & conditions"

        const val error = "error"

        const val location = base + "location"
        const val searchStart = base + "search start"
        const val searchResults = base + "search results"

        const val providerDetails = base + "provider details"
        // End
        // care home page
        const val findATimeNew = "appointments:new appointment:find a time"
        const val selectProviderNew = "appointments:new appointment:select provider"
        const val reviewNew = "appointments:new appointment:review"
        const val visitReasonsNew = "appointments:new appointment:visit reasons"
        const val intakeQuestionsNew = "appointments:new appointment:intake questions"
        /**
         * Ends with a colon, as confirmationReschedule does, so any text appended to it forms a
         * new segment directly.
         */
        const val confirmationNew = "appointments:new appointment:confirmation:"
        const val newAppointment = "appointments:new appointment"

        const val rescheduleAppointment = "appointments:reschedule appointment"
        const val detailsReschedule = "appointments:reschedule appointment:reschedule details"
        const val reviewReschedule = "appointments:reschedule appointment:review"
        const val findATimeReschedule = "appointments:reschedule appointment:find a time"
        const val confirmationReschedule = "appointments:reschedule appointment:confirmation:"
        // end of care home page

        //Renewal Requests
        const val medicationRenewal = "medication renewal request"
        //end of Renewal Requests

        // Consolidated pages

        const val hometag = "home"

        /**
         * hometag is "home" while home is "homepage"; hometag shares its value with
         * homeBottomNavigationBar.
         */
        const val home = "homepage"


        const val overview = "overview"
        const val care = "care"

        const val myHealth = "my health"

        /**
         * Spelled out in full; it equals base plus "home:quick links:messaging", so changing base
         * leaves this name unchanged.
         */
        const val messaging = "zaldatix:myoptum:home:quick links:messaging"

        // care page
        const val appointmentsBase = "appointments:"
        const val upcomingAppointments = appointmentsBase + "upcoming appointments"
        const val pastAppointments = appointmentsBase + "past appointments"
        const val cancelAppointment = appointmentsBase + "upcoming appointments:cancel appointment"

        // end

        // Health page
        const val medicationsActive = "medications:active"
        const val medicationsDetails = "medications:medication details"
        /**
         * These three hold the full rooted path as literals instead of using base.
         */
        const val editMedications = "zaldatix:myoptum:home:your medications:edit medication"
        const val medicineDetails = "zaldatix:myoptum:home:your medications:medicine details"
        const val labHistory = "lab history"
        /**
         * labResult and homeLabResults share the value "lab results", so reports cannot separate
         * them by name.
         */
        const val labResult = "lab results"
        const val labResults = "zaldatix:myoptum:home:lab results:lab results"
        // end

        // your profile page
        const val footerNavigation = "footer navigation"

        // messages
        const val newsMessage = "zaldatix:myoptum:learn more"

        // Bills List

        const val homeLabResults = "lab results"
        const val homeBillPay = "pay bills"
        const val homeRxRenewals = "rx renewals"
        const val homeScheduleAppointment = "schedule appointments"
        /**
         * Same value as messageBottomNavigationBar, "messages".
         */
        const val homeSecureMessaging = "messages"

        const val homeReviewAppointment = "your updates:view appointments"

        const val homeLinkReviewAppointment = "upcoming appointment:review appointment detail"

        const val homeAppointmentDetails = "review appointment detail"

        const val confirmation = "confirmation"

        // Rx Page
        const val rxDetails = "zaldatix:myoptum:home:optumrx details"
        const val mentalHealthClaims = "zaldatix:myoptum:home:mental health claim details"
    }
}
