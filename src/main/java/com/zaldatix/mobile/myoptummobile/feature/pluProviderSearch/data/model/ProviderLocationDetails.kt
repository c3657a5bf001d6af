/*
 * Holds one provider location: address, identifiers, qualifiers, hospital and group affiliations,
 * plans, phone numbers and hours of operation.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

/**
 * Every field is nullable, and so is each list element, so callers must check both the list and
 * its entries.
 */
data class ProviderLocationDetails(
        val addressInfo: ProviderAddressInfo?,
        val locationIdentifiers: List<ProviderIdentifier?>?,
        val qualifiersLocation: Qualifiers?,
        val hospitalAffiliations: List<HospitalAffiliation?>?,
        val groupAffiliations: List<GroupAffiliation?>?,
        val plans: List<ProviderPlan?>?,
        val locationQualifiers: List<Qualifier?>?,
        val telephoneNumbers: List<ProviderTelephoneNumber?>?,
        val hoursOfOperation: List<HoursOfOperation?>?,
)
