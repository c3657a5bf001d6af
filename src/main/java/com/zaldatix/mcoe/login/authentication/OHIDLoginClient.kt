/*
 * Uses the "oidc/token" endpoint and builds an authorization Uri that also carries redirect_uri.
 */
package com.zaldatix.mcoe.login.authentication

import android.net.Uri

class OHIDLoginClient(
    clientId: String,
    loginDomain: String,
    ): LoginClient(clientId, loginDomain, "oidc/token") {

    /**
     * Puts custom parameters before client_id and redirect_uri, and skips the base class's
     * decoding, so values stay percent-encoded. A parameters entry named client_id would appear
     * twice.
     */
    override fun buildAuthorizationUri() : Uri {
        val authorizationBuilder = Uri.parse(getAuthorizeUrl()).buildUpon()

        parameters.forEach { (key, value) ->
            authorizationBuilder.appendQueryParameter(key, value)
        }

        authorizationBuilder.appendQueryParameter("client_id", clientId)
        authorizationBuilder.appendQueryParameter("redirect_uri", redirectUrl)

        if (enablePKCE) {
            authorizationBuilder.appendQueryParameter("code_challenge_method", "S256")
            authorizationBuilder.appendQueryParameter("code_challenge", pkce.codeChallenge)
        }

        return authorizationBuilder.build()
    }
}
