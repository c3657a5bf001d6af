/*
 * Request body for changing the email contact through the contact-info PUT, tagged with its
 * communication type code and description.
 */
package com.zaldatix.mobile.myoptummobile.data.api

import com.zaldatix.mobile.myoptummobile.data.model.TypeCode
import com.zaldatix.mobile.myoptummobile.data.model.TypeDescription

data class EmailContactInfoUpdateBody(
    val communicationTypeCode: TypeCode,
    val communicationTypeDescription: TypeDescription,
    val electronicAddress: String
)
