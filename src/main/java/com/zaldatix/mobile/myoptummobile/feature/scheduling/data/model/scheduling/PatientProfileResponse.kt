/*
 * Holds a patient's profile as flat nullable strings covering the patient's own contact and
 * demographic details, a responsible party and an emergency contact, plus a nullable list of
 * nested insurance entries. The class only carries values and does no parsing or checking, so
 * dates and phone numbers stay as the raw strings given.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling

/**
 * No property has a default, so all thirty must be passed to the constructor, though any may be
 * null. A null patientInsurance is a different value from an empty list, and readers must handle
 * both.
 */
data class PatientProfileResponse(
    val responsiblePartyName: String?,
    val cityState: String?,
    val responsibleCityState: String?,
    val responsibleZip: String?,
    val language: String?,
    val responsibleAddressLine2: String?,
    val preferredPhone: String?,
    val responsibleRelationship: String?,
    val genderIdentity: String?,
    val emergencyRelationship: String?,
    val addressLine1: String?,
    val birthSex: String?,
    val addressLine2: String?,
    val primaryEmail: String?,
    val responsibleWorkPhone: String?,
    val zip: String?,
    val responsibleHomePhone: String?,
    val race: String?,
    val homePhone: String?,
    val emergencyContactNumber: String?,
    val dateOfBirth: String?,
    val sexualOrientation: String?,
    val emergencyName: String?,
    val mobilePhone: String?,
    val responsibleAddressLine1: String?,
    val patientInsurance: List<PatientInsurance>?,
    val name: String?,
    val responsibleMobilePhone: String?,
    val workPhone: String?,
    val workPhoneExtension: String?,
) {
    /**
     * Describes one insurance entry as the insurer, the employer and the policy holder, each with
     * its own address fields. The copay amount and the dates are kept as unparsed strings.
     */
    data class PatientInsurance(
        val companyName: String?,
        val employerZip: String?,
        val employerAddress1: String?,
        val employerName: String?,
        val employerAddress2: String?,
        val type: String?,
        val policyHolderCityState: String?,
        val companyAddress2: String?,
        val companyAddress1: String?,
        val policyHolderBirthDate: String?,
        val employerCityState: String?,
        val copayAmt: String?,
        val policyHolderAddress2: String?,
        val policyHolderRelationship: String?,
        val companyCityState: String?,
        val policyHolderName: String?,
        val policyHolderZip: String?,
        val companyZip: String?,
        val effectiveDate: String?,
        val policyHolderAddress1: String?,
        val group: String?,
        val policy: String?,
    )
}
