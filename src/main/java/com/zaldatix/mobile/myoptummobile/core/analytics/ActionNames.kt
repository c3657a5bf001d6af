/*
 * Holds the action-name strings reported to analytics as compile-time constants in a companion
 * object, so callers read them as ActionNames.x without an instance. Kotlin inlines each value
 * into every site that uses it.
 */
package com.zaldatix.mobile.myoptummobile.core.analytics

class ActionNames {
    companion object {
        const val findProviderClick = "find a provider clicks"
        const val myProfile = "my profile clicks"
        const val myHealth = "my health clicks"
        const val careClicks = "care clicks"
        const val referralClicks = "referral clicks"
        /**
         * adobeError ends in a hyphen and error does not, so the two are separate values even
         * though both mention errors.
         */
        const val adobeError = "error-"
        const val error = "error"

        const val addIdCard = "add id card"
        const val frontRetake = "id cards front card retake photo"
        const val frontSaved = "id card - front card saved"
        /**
         * Values are sent exactly as written, so spacing counts: this one reads 'idcard' while its
         * neighbours read 'id card', and editing either changes the reported string.
         */
        const val frontAdded = "idcard - front card added"
        const val backRetake = "id cards back card retake photo"
        const val backAdded = "id card - back card added"

        const val eula = "end user license agreement"
        const val privacy = "privacy policy"
        const val technical = "technical"

        const val viewIdCard = "view id cards"
        const val idCardAdded = "id card added"
        const val idCardRemoved = "id card removed"

        const val viewHealthClaims = "view all mental health claims"
        const val viewMedication = "view medication"
        const val zaldatixRxApp = "view more in the ZaldatixRx app"
        const val user = "user"

        const val go_to_rx = "go to optumrx"
        const val not_interested = "not interested"

        const val searchResultClick = "search result clicks"
        const val zaldatixBankApp = "view more in the Zaldatix Bank app"
        const val view_details = "view details"
        const val covid_actionname = "learn about COVID-19"
        const val tell_me_more = "tell me more"

        const val loginSuccess = "login success"
        const val selectPushNotification = "user selected push notification"
    }



}
