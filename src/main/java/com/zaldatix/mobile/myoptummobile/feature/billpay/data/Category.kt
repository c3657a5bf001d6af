/*
 * Data model pairing an optional category name with its optional list of properties.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.data

data class Category(val category: String?, val properties: List<Property>?)
