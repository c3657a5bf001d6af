package com.zaldatix.mobile.myoptummobile.feature.more.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The patient's demographics, contacts, responsible party and insurance (GET patientProfile).
 * An update (POST profile/updateprofile) sends a profile with only the changed fields set.
 */
@Parcelize
data class PatientProfile(
    var name: String? = null,
    var dateOfBirth: String? = null,
    var birthSex: String? = null,
    var addressLine1: String? = null,
    var addressLine2: String? = null,
    var cityState: String? = null,
    var zip: String? = null,
    var mobilePhone: String? = null,
    var homePhone: String? = null,
    var workPhone: String? = null,
    var preferredPhone: String? = null,
    var primaryEmail: String? = null,
    var emergencyName: String? = null,
    var emergencyContactNumber: String? = null,
    var emergencyRelationship: String? = null,
    var ethnicity: String? = null,
    var race: String? = null,
    var language: String? = null,
    var genderIdentity: String? = null,
    var sexualOrientation: String? = null,
    var preferredPronouns: String? = null,
    var responsiblePartyName: String? = null,
    var responsibleRelationship: String? = null,
    var responsibleAddressLine1: String? = null,
    var responsibleAddressLine2: String? = null,
    var responsibleCityState: String? = null,
    var responsibleZip: String? = null,
    var responsibleMobilePhone: String? = null,
    var responsibleHomePhone: String? = null,
    var responsibleWorkPhone: String? = null,
    var patientInsurance: List<PatientInsurance>? = null
) : Parcelable
