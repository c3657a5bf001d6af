/*
 * Pairs a phone number with its usage label, both possibly null.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

data class LocationDetailsTelephoneNumber(val telephoneNumber: String?, val telephoneUsage: String?)
