package com.zaldatix.mobile.myoptummobile.data.model

/**
 * Pairs the epmpEnabled flag with an error message that may be null.
 */
data class EPMPEnabled(
    val epmpEnabled: Boolean,
    val error: String?
)
