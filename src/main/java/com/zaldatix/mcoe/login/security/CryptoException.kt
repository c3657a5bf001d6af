package com.zaldatix.mcoe.login.security

/**
 * The stored keys can no longer encrypt or decrypt, for example after the lock screen changed.
 */
class CryptoException(message: String, cause: Throwable? = null) : Exception(message, cause)
