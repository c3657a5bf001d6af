/*
 * Pairs a qualifier type with its value. The constant names one known type string.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

data class Qualifier(
    val qualifierType: String?,
    val qualifierValue: String?
) {
    companion object {
        const val QUALIFIER_TYPE_PROVIDER_CONTRACT_EMPLOYEE = "Provider_Contract_Employee"
    }
}
