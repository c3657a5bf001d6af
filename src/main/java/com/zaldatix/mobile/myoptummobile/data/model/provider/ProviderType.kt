/*
 * Pairs a provider type's name with its identifier string.
 */
package com.zaldatix.mobile.myoptummobile.data.model.provider

data class ProviderType(val providerTypeName: String, val providerTypeId: String)
