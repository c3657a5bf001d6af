package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

/**
 * ProviderTelephoneNumber - Member provider contact information
 *
 * Represents a telephone contact for a provider location.
 */
data class ProviderTelephoneNumber(
    val telephoneNumber: String?,
    val telephoneUsage: String?
) {
    /**
     * Values that telephoneUsage may hold. Any comparison with them is exact and case-sensitive.
     */
    companion object {
        const val TELEPHONE_USAGE_OFFICE_PHONE = "Office Phone"
        const val TELEPHONE_USAGE_OFFICE_FAX = "Office Fax"
    }
}
