/*
 * Carries a chosen item's npi, distance and address, each optional and defaulting to null.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model

data class SelectedItemDetails(val npi: String?=null, val distance: String?=null, val address: String ?=null)
