/*
 * Models a provider lookup result: a nullable list of providers, each with name, npi and type, or
 * else an error string.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.data.model

import java.io.Serializable

data class NpiProvidersResponse(
    val `data`: Data?,
    val error: String?
) {
    data class Data(
        val providers: List<Provider?>?
    ) {
        data class Provider(
            val name: String?,
            val npi: String?,
            val type: String?
        ) :Serializable
    }
}
