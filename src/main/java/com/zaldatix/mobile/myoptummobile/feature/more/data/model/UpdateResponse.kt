/*
 * Carries two boolean flags, directUpdate and success, as one immutable value.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.data.model

data class UpdateResponse(val directUpdate: Boolean, val success: Boolean)
