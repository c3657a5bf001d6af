/*
 * Holds a billing provider's person and organization names plus mpin, npi and tin identifiers, all
 * as non-null Strings.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.model

import java.io.Serializable

data class BillingProvider(val firstName: String,
                           val lastName: String,
                           val mpin: String,
                           val npi: String,
                           val organizationName: String,
                           val tin: String)
    : Serializable
