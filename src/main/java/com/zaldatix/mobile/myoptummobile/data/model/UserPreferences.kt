/*
 * Groups non-null lists of contacts, addresses, telephones and preferences with an optional error.
 */
package com.zaldatix.mobile.myoptummobile.data.model

data class UserPreferences(
    val error: String?,
    val electronicContactItems: List<ElectronicContactItem>,
    val address: List<Address>,
    val telephoneItems: List<TelephoneItem>,
    val preferences: List<Preference>
)
