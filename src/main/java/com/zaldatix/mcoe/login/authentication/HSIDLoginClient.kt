/*
 * Fixes the token endpoint at "as/token.oauth2", resolved against loginDomain on refresh.
 */
package com.zaldatix.mcoe.login.authentication

class HSIDLoginClient(
        clientId: String,
        loginDomain: String): LoginClient(clientId, loginDomain, "as/token.oauth2") {
}
