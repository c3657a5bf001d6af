/*
 * Assembles the attributes sent with analytics events from the login and emulator flags, the Adobe
 * visitor id and, once configuration is fetched, the user's profile and chosen delegate. baseMap
 * is computed, so every read builds a new map from the current state that callers may extend.
 * patientType and userMrn expose single values from the same configuration.
 */
package com.zaldatix.mobile.myoptummobile.core.analytics

import com.adobe.mobile.Visitor
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeConstants.Companion.businessName
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeConstants.Companion.website
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.*
import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import java.util.Base64
import javax.inject.Inject

class AdobeUtils @Inject constructor(
    private val sharedPreferenceDataStore: SharedPreferenceDataStore,
    private val config: ConfigRepository
) {
    val baseMap: HashMap<String, String> get() {
        val baseMap = HashMap<String, String>()
        baseMap[BusinessUnit.tagName] = businessName
        baseMap[AppName.tagName] = "patient mobile"
        baseMap[LoginStatus.tagName] =
            if (sharedPreferenceDataStore.isLoggedIn) "logged in" else "not logged in"
        baseMap[Language.tagName] =
            "en"
        baseMap[Environment.tagName] = "prod"
        baseMap[BusinessUnit.tagName] = businessName
        baseMap[Website.tagName] = website
        baseMap[Emulator.tagName] =
            if (sharedPreferenceDataStore.isEmulator) "yes" else "no"
        baseMap[AppType.tagName] = "android"

        // A null visitor id leaves the key out of the map rather than setting it to an empty
        // value.
        val visitorId = Visitor.getMarketingCloudId()
        if (visitorId != null) {
            baseMap[VisitorId.tagName] = visitorId
        }
        if (config.hasConfigBeenFetched) {
            val activeDelegatePatient = config.selectedDelegate
            val selectedDelegate = config.selectedDelegate
            // A missing delegate has a null accessType, so it takes the else branch and the
            // care-recipient MRN becomes empty as well.
            if (selectedDelegate?.accessType == "SELF") {
                baseMap[CareRecipientMrn.tagName] = ""
            } else {
                baseMap[CareRecipientMrn.tagName] = activeDelegatePatient?.mrn ?: ""
            }
            val userConfig = config.userConfig
            if (userConfig != null) {

                // hashId is Base64-encoded; the decoded value is reported as the uuid
                val hashId = userConfig.demographics.hashId
                // java.util.Base64 throws IllegalArgumentException on text that is not valid
                // Base64, and the decoded bytes are turned into a String with the platform default
                // charset.
                val decodedBytes = Base64.getDecoder().decode(hashId)
                val decodedHashId = String(decodedBytes)
                baseMap[Uuid.tagName] = decodedHashId

                baseMap[MRN.tagName] = userConfig.demographics.mrn


                // A patient gets 'hcp patient'; otherwise a non-patient gets 'zaldatix', and a
                // user who is neither gets an empty string.
                baseMap[UserType.tagName] =
                    if (userConfig.userType.patient) "hcp patient" else if (userConfig.userType.nonPatient) "zaldatix" else
                        if (userConfig.userType.patient && userConfig.userType.nonPatient) "hcp patient|zaldatix" else ""

                // Example: features a and b give 'a | b', and an empty list gives an empty string.
                baseMap[PatientProgramEligibility.tagName] =
                    userConfig.features.joinToString(" | ")


                baseMap[ProfileType.tagName] = ""
                baseMap[PatientType.tagName] =
                    Analytics.adobeUtils.patientType  // self if selected delegate is self

                // Only one flag key is written; for a user who is both, patient wins and
                // NomPatientUser is left out.
                if (userConfig.userType.patient) {
                    baseMap[PatientUser.tagName] = "true"
                } else if (userConfig.userType.nonPatient) {
                    baseMap[NomPatientUser.tagName] = "true"
                }
            }

        }
        return baseMap
    }

    val patientType: String
        get() {
            val selectedDelegate = config.selectedDelegate
            // No selected delegate counts as 'care-recipient', not 'self'.
            return if (selectedDelegate?.accessType == "SELF") "self" else "care-recipient"
        }

    /**
     * Falls back to an empty string when the user configuration, its demographics or the MRN is
     * null.
     */
    val userMrn: String
        get() {
            val userConfig = config.userConfig
            if (userConfig != null) {
                val demographics = userConfig.demographics
                if (demographics != null) {
                    val mrn = demographics.mrn // Get the MRN
                    if (mrn != null) {
                        return mrn
                    }
                }
            }
            return "" // Default value
        }

}
