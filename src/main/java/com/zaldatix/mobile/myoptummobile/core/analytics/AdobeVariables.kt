/*
 * Maps each analytics attribute to the context-data key it is sent under. Code writes values
 * against tagName, as AdobeUtils.baseMap does, so the enum constant names can change freely, while
 * any change to a tagName changes the key that reaches the analytics backend. Most keys sit under
 * dl. or pd. paths grouped by page, event, user or content; a few are reserved or transaction
 * keys.
 */
package com.zaldatix.mobile.myoptummobile.core.analytics

/**
 * tagName is a plain string used verbatim, so spaces and case inside it, as in 'optional
 * attribute', are part of the key.
 */
enum class AdobeVariables(val tagName: String) {
    ActionName("pd.content.actionName"),
    AcceptingNewPatients("dl.page.attributes.searchFilters.acceptingNewPatients"),
    AreaExpertise("pd.content.areaExpertise"),
    AppName("pd.content.appName"),
    AppointmentAvailability("dl.event.attributes.appointmentAvailability"),
    AreAppointmentAvailable("dl.page.attributes.areAppointmentSlotsAvailable"),
    AvailableAppointmentASlotCount("dl.page.attributes.availableAppointmentSlotsCount"),
    AppointmentCountdown("dl.event.attributes.appointmentCountdown"),
    AppointmentReason("dl.event.attributes.appointmentReason"),
    AppointmentType("dl.event.attributes.appointmentType"),
    AppType("pd.content.appType"),
    AuthenticationType("pd.content.authenticationType"),
    BusinessUnit("dl.page.attributes.businessUnit"),
    /**
     * Shares the dl.user.userInfo path with MRN, Uuid and the other user keys; baseMap sets it to
     * the delegate's MRN or an empty string.
     */
    CareRecipientMrn("dl.user.userInfo.careRecipientMRN"),
    CalendarMonthSelected("dl.page.attributes.calendarMonthSelected"),
    DynamicFormFields("dl.event.attributes.dynamicFormFields"),
    DateRange("dl.event.attributes.dateRange"),
    Environment("dl.page.attributes.environment"),
    ErrorCode("pd.content.errorCode"),
    ErrorType("dl.event.attributes.errorType"),
    ErrorDescription("dl.event.attributes.errorDescription"),
    /**
     * ErrorAttributes and OptionalAttribute carry the same key, so setting both in one map keeps
     * only the value written last.
     */
    ErrorAttributes("dl.event.attributes.errorAttributes.optional attribute"),
    EventType("dl.event.eventInfo.eventType"),
    EventName("dl.event.eventInfo.eventName"),
    EventAction("dl.event.eventInfo.eventAction"),
    Emulator("pd.content.emulator"),
    Gender("dl.page.attributes.searchFilters.gender"),
    IsFreshLogin("dl.event.attributes.isFreshLogin"),
    HasAttachment("dl.event.attributes.hasAttachment"),
    Language("dl.page.attributes.language"),
    LanguagesList("dl.page.attributes.searchFilters.languages"),
    LocationType("dl.page.attributes.searchFilters.locationType"),
    LinkName("dl.event.attributes.linkName"),
    LinkRegion("dl.event.attributes.linkRegion"),
    LinkCategory("pd.content.linkCategory"),
    LoginStatus("dl.user.userInfo.loginStatus"),
    LookBackDate("dl.event.attributes.lookbackDate"),
    MessageCategory("dl.event.attributes.messageCategory"),
    MessageSubject("dl.event.attributes.messageSubject"),
    NumberOfMedications("dl.event.attributes.numberOfMedications"),
    /**
     * Sent under event attributes, whereas SearchResultCount below uses the page attributes path
     * for a similar count.
     */
    NumberOfSearchResults("dl.event.attributes.numberOfSearchResults"),
    OfferName("pd.content.offerName"),
    OptionalAttribute("dl.event.attributes.errorAttributes.optional attribute"),
    Offers("pd.content.offers"),
    PageName("dl.page.pageInfo.pageName"),
    PatientProgramEligibility("dl.user.userInfo.patientProgramEligibility"),
    PatientType("dl.user.userInfo.patientType"),
    PharmacyType("dl.event.attributes.pharmacyType"),
    ProfileType("dl.user.userInfo.profileType"),
    PrescriptionName("pd.content.prescriptionName"),
    PreviousPageName("dl.page.pageInfo.previousPageName"),
    ReferralType("dl.event.attributes.referralType"),
    RelatedSiteSectionL1("dl.event.eventInfo.relatedSiteSectionL1"),
    RelatedSiteSectionL2("dl.event.eventInfo.relatedSiteSectionL2"),
    RelatedSiteSectionL3("dl.event.eventInfo.relatedSiteSectionL3"),
    ReferringPageSection("pd.content.referringPageSection"),
    SearchBy("dl.event.attributes.searchBy"),
    SortBy("dl.event.attributes.sortBy"),
    SearchFilters("dl.event.attributes.searchFilters"),
    AnyOtherSearchFilters("dl.page.attributes.searchFilters.anyOtherFilter"),
    SearchLocation("pd.content.searchLocation"),
    SearchResultCount("dl.page.attributes.numberOfSearchResults"),
    SearchResultTitle("pd.content.searchResultTitle"),
    SearchType("pd.content.searchType"),
    SelectedIndex("dl.event.attributes.selectedIndex"),
    Services("dl.page.attributes.searchFilters.services"),
    /**
     * The three site-section levels under pageInfo mirror the RelatedSiteSection levels under
     * eventInfo above.
     */
    SiteSectionL1("dl.page.pageInfo.siteSectionL1"),
    SiteSectionL2("dl.page.pageInfo.siteSectionL2"),
    SiteSectionL3("dl.page.pageInfo.siteSectionL3"),
    ShowUrgentCareOnly("dl.page.attributes.searchFilters.showUrgentCareOnly"),
    Specialities("dl.page.attributes.searchFilters.specialities"),
    TargetUrl("dl.event.attributes.targetURL"),
    UserType("dl.user.userInfo.userType"),
    Uuid("dl.user.userInfo.uuid"),
    MRN("dl.user.userInfo.mrn"),
    /**
     * baseMap writes 'true' to at most one of PatientUser and NomPatientUser.
     */
    PatientUser("dl.user.type.patient"),
    NomPatientUser("dl.user.type.nonpatient"),
    VisitorId("pd.content.user.visitorId"),
    Website("dl.page.attributes.website"),
    WithIn("dl.page.attributes.searchFilters.within"),
    ZipCode("dl.page.attributes.searchFilters.zipcode"),

    BillsDisplayed("dl.page.attributes.billsDisplayed"),
    UnpaidBillsCount("dl.page.attributes.unpaidBillsCount"),
    TotalAmountDue("dl.page.attributes.totalAmountDue"),

    /**
     * Adobe's mobile analytics SDK reads context-data keys that begin with && as direct settings
     * of variables such as products and events, not as ordinary context data.
     */
    AndProducts("&&Products"),
    AndEvents("&&events"),
    PaymentType("dl.event.attributes.paymentType"),
    PriceTotal("dl.cart.price.total"),
    Currency("dl.cart.price.currency"),
    /**
     * Unlike the other keys, purchase is a bare word with no path.
     */
    Purchase("purchase"),
    TransactionId("dl.transaction.transactionID"),
    /**
     * The three campaign keys share the dl.event.attributes.campaign prefix and differ only in the
     * last segment.
     */
    CampaignId("dl.event.attributes.campaign.campaignId"),
    CampaignName("dl.event.attributes.campaign.campaignName"),
    CampaignType("dl.event.attributes.campaign.campaignType")
}
