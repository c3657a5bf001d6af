/*
 * Holds one electronic contact entry: typed codes and description, an optional address and a
 * primary-address flag.
 */
package com.zaldatix.mobile.myoptummobile.data.model

data class ElectronicContactItem(
    val communicationTypeCode: TypeCode,
    val communicationTypeDescription: TypeDescription,
    val electronicMessageFormatTypeCode: TypeCode,
    val electronicAddress: String?,
    val primaryElectronicAddressIndicator: Boolean,
    val accessTypeCode: String?,
)
