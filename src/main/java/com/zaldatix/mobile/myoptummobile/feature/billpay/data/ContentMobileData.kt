/*
 * Response wrapper with a nullable error string and a nullable ContentData payload.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.data

data class ContentMobileData(val error: String?, val data: ContentData?)
