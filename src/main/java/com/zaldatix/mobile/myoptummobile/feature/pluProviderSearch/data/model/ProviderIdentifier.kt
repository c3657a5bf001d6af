/*
 * Holds one provider identifier with its type label; IDENTIFIER_TYPE_NPI supplies the NPI label.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

data class ProviderIdentifier(
    val identifier: String?,
    val identifierType: String?
) {
    companion object {
        const val IDENTIFIER_TYPE_NPI = "NPI"
    }
}
