/*
 * Receives a login's outcome: credentials on success, or the failure's exception.
 */
package com.zaldatix.mcoe.login.authentication

interface AuthenticationCallback {
    fun onSuccess(credentials: Credentials)
    fun onFailure(exception: AuthenticationException)
}
