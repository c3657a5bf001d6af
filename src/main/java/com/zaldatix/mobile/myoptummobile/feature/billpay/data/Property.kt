/*
 * Holds nullable key and value strings, and the constructor takes value first.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.data

data class Property(
    val value: String?,
    val key: String?
)
