/*
 * Request body for one communication preference change, sent through the preference update PUT.
 */
package com.zaldatix.mobile.myoptummobile.data.api

data class CommunicationDeliveryMethodUpdateBody(
    val categoryName: String,
    val preferenceName: String,
    val consumerPreferenceTypeCode: String
)
