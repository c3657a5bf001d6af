package com.zaldatix.mobile.myoptummobile.feature.more.data.model

/**
 * The member's profile (GET patientProfile): patient, address, phones, demographics, responsible
 * party and insurance. Every field may be absent; an update sends only the fields it sets.
 */
data class PatientProfile(
    val name: String? = null,
    val dateOfBirth: String? = null,
    val birthSex: String? = null,
    val addressLine: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val cityState: String? = null,
    val zip: String? = null,
    val homePhone: String? = null,
    val mobilePhone: String? = null,
    val workPhone: String? = null,
    val phoneNumber: String? = null,
    val preferredPhone: String? = null,
    val primaryEmail: String? = null,
    val emergencyName: String? = null,
    val emergencyContactNumber: String? = null,
    val language: String? = null,
    val race: String? = null,
    val ethnicity: String? = null,
    val genderIdentity: String? = null,
    val sexualOrientation: String? = null,
    val preferredPronouns: String? = null,
    val responsiblePartyName: String? = null,
    val responsibleRelationship: String? = null,
    val responsibleAddressLine: String? = null,
    val responsibleCityState: String? = null,
    val responsibleZip: String? = null,
    val responsibleHomePhone: String? = null,
    val responsibleMobilePhone: String? = null,
    val responsibleWorkPhone: String? = null,
    val patientInsurance: List<PatientInsurance>? = null
)
