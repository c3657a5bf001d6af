/*
 * Holds a nullable success string and message, both possibly absent.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.data.model

data class PreferredPharmacy(
    val success: String?,
    val message: String?
)
