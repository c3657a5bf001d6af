/*
 * Holds fixed lowercase label strings as compile-time constants in a companion object, read as
 * SiteSections.login and similar without creating an instance.
 */
package com.zaldatix.mobile.myoptummobile.core.analytics

class SiteSections {
    companion object {
        const val login = "login"
        const val notifications = "notifications"
        const val yourMedications = "your medications"
        const val home = "home"
        const val homeClick = "home clicks"
        const val homeAppointment = "appointment"
        const val homeFindProvider = "find a provider"
        const val homeLearnMore = "learn more"
        const val homeFindCare = "find care"
        const val messages = "messages"
        const val offers = "offers"
        const val search = "search"
        const val covid ="covid banner"
    }
}
