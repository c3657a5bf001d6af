package com.zaldatix.mcoe.login.authentication

/**
 * A failed sign-in. Travels back to the caller as a Serializable Intent extra ("com.mcoe.login.error").
 */
class AuthenticationException(message: String, cause: Throwable? = null) : Exception(message, cause)
