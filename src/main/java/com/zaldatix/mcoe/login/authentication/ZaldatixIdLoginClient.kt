/*
 * Builds the authorization request URI for a LoginClient whose token endpoint is
 * "as/token.oauth2". The base URL and all shared state (parameters, redirectUrl, enablePKCE, pkce)
 * come from the parent class.
 */
package com.zaldatix.mcoe.login.authentication

import android.net.Uri

class ZaldatixIdLoginClient(clientId: String, loginDomain: String) :
    LoginClient(
        clientId = clientId,
        loginDomain = loginDomain,
        tokenEndpoint = "as/token.oauth2"
    ) {


    override fun buildAuthorizationUri(): Uri {
        val builder = Uri.parse(getAuthorizeUrl()).buildUpon()

        parameters.forEach {
            builder.appendQueryParameter(it.key, it.value)
        }

        // Added after the custom parameters; appendQueryParameter appends and does not replace, so
        // a custom "client_id" key would make the key appear twice.
        builder.appendQueryParameter("client_id", clientId)
        builder.appendQueryParameter("redirect_uri", redirectUrl)

        if (enablePKCE) {
            builder.appendQueryParameter("code_challenge_method", "S256")
            builder.appendQueryParameter("code_challenge", pkce.codeChallenge)
        }

        return builder.build()
    }


}
