/*
 * One telephone entry with type code, description, optional number and primary flag.
 */
package com.zaldatix.mobile.myoptummobile.data.model

data class TelephoneItem(
    val communicationTypeCode: TypeCode,
    val communicationTypeDescription: TypeDescription,
    val telephoneNumber: String?,
    val primaryTelephoneIndicator: Boolean,
    val accessTypeCode: String?
)
