/*
 * Request body for changing a phone contact through the contact-info PUT, with a boolean sent as
 * primaryTelephoneIndicator.
 */
package com.zaldatix.mobile.myoptummobile.data.api

import com.zaldatix.mobile.myoptummobile.data.model.TypeCode
import com.zaldatix.mobile.myoptummobile.data.model.TypeDescription

data class PhoneContactInfoUpdateBody(
    val communicationTypeCode: TypeCode,
    val communicationTypeDescription: TypeDescription,
    val telephoneNumber: String,
    val primaryTelephoneIndicator: Boolean
)
