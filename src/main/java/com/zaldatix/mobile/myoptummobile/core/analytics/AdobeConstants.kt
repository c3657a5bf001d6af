/*
 * Collects fixed analytics values, page fragments and user labels as companion-object constants;
 * AdobeUtils imports businessName and website from here for the base attributes of every event.
 */
package com.zaldatix.mobile.myoptummobile.core.analytics

class AdobeConstants {
    companion object {
        const val applyFilters = "apply filters"
        const val back = "back"
        const val firstTimePopup = "home-first time popup clicks"
        const val no = "no"
        const val error = "error"
        const val errorNetwork = "error<network error>"
        const val one = "1"
        /**
         * outOf and pharmacySearch carry their own surrounding spaces, so joining them with other
         * text needs no added separator; for example, one + outOf gives '1 out of '.
         */
        const val outOf = " out of "
        const val pharmacySearch = " pharmacy search"
        const val pharmacyType = "retail"
        const val selectPharmacy = "select pharmacy"
        const val sortByReferral = "sort by:referral sort:"
        const val startReferral = "start referral request"
        const val submitReferral = "submit referral request"
        const val track = "track"
        const val viewlist = "view list"
        const val close = "close"
        const val pageLoad = "pageload"
        const val popup = "popup"
        const val click = "click"
        const val filterFunnel = "filter funnel"
        const val searchOptions = "search options"
        const val self = "self"
        const val yes = "yes"
        const val cancel = "cancel"
        const val submit = "submit"
        const val laww = "laww"
        const val careReceipent = "care-recipient"
        const val patient = "hcp patient"
        /**
         * nonPatient and businessName hold the same text but are separate constants, so changing
         * one leaves the other as it is.
         */
        const val nonPatient = "zaldatix"
        const val begin = "begin"
        const val plu = "plu"
        const val locationBased = "location based"
        const val textBased = "text based"
        const val website = "zaldatix care patient portal"
        const val businessName = "zaldatix"
        const val medicalRecords = "medical records"
        const val viewReferralLetter = "view referral letter pdf"

        const val done = "done"
        const val chnagePharmacy = "change pharmacy"

        /**
         * Equals patient, a pipe and nonPatient joined without spaces: 'hcp patient' + '|' +
         * 'zaldatix'.
         */
        const val userType = "hcp patient|zaldatix"

        const val medication_confimation_previous_page = "medication:renewal request"
    }


}
