/*
 * Content payload holding an optional list of categories and an optional resource type string.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.data

data class ContentData(val categories: List<Category>?, val slingResourceType: String?)
