/*
 * Nullable response model for a thread-read update: status, a gateway empty flag, and an untyped
 * error.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.data.model

data class UpdateThreadReadResponse(
    val data: Data?,
    val error: Any?
) {
    data class Data(
        val gateway_response: GatewayResponse?,
        val status : String?

    ){
        data class GatewayResponse(
            val empty: Boolean?
        )
    }
}
