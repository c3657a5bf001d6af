/*
 * Lists the app features, each tied to a name string. The featureName strings do not follow one
 * pattern: some are capitalized ("Appointments"), some are lowercase ("bankbalances") and one has
 * a space ("My Health"), so a text match must use them exactly as written.
 */
package com.zaldatix.mobile.myoptummobile.data.model

enum class ConfigFeature(val featureName: String) {
    ALLERGENS("Allergens"),
    APPMESSAGE("appMessage"),
    APPOINTMENTS("Appointments"),
    APPT_REQUEST("ApptRequest"),
    BANK_BALANCES("bankbalances"),
    BILL_PAY("BillPay"),
    CONDITIONS("Conditions"),
    DOCUMENTS("Documents"),
    IMMUNIZATIONS("Immunizations"),
    LAB_RESULTS("LabResults"),
    LANGUAGE_TOGGLE("LanguageToggle"),
    MY_HEALTH("My Health"),
    MEDICATIONS("Medications"),
    NEWS("News"),
    ORDERS("Orders"),
    PREFERENCES("Preferences"),
    PROFILE("Profile"),
    PROVIDER_SEARCH("ProviderSearch"),
    SECURE_MESSAGING("SecureMessaging"),
    SWITCH_PATIENT("SwitchPatient"),
    VITALS("Vitals"),
    ID_CARDS("idcards"),
    LAWW_CLAIMS("lawwclaims"),
    LAWW_SEARCH("lawwsearch"),
    PRESCRIPTIONS("prescriptions"),
    REFERRALS("Referrals"),
    REFERRALRequest("ReferralRequest"),
    SCHEDULE_APPTS("ScheduleAppts"),
    VIEW_APPTS("ViewAppts")
}
