/*
 * Request body holding a single refresh token string, which must be non-null.
 */
package com.zaldatix.mobile.myoptummobile.data.model

data class ExampleRequest(
    val refreshToken: String
)
