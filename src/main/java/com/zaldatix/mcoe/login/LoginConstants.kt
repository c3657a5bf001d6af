/*
 * Collects compile-time constants in a companion object: four integer codes and a set of string
 * keys that all share one prefix, so code in this module can use them by name without creating an
 * instance.
 */
package com.zaldatix.mcoe.login

/**
 * Marked internal, so code outside this module cannot reference these constants.
 */
internal class LoginConstants {
    companion object {
        /**
         * The four integer values differ from one another, so a comparison against one code can
         * never match another.
         */
        const val AUTHORIZE_REQUEST_CODE = 1373
        const val RESULT_FORGOT_PASSWORD = 3013
        const val RESULT_ERROR = 3713
        const val LOCKSCREEN_AUTHENTICATION_REQUEST_CODE = 213

        /**
         * Each key starts with the same prefix, which keeps these keys apart from any key without
         * that prefix.
         */
        const val EXTRA_INTENT_LAUNCHED = "com.mcoe.login.intent_launched"
        const val EXTRA_IS_RESET = "com.mcoe.login.isResetting"
        const val EXTRA_IS_REGISTERING = "com.mcoe.login.isRegistering"
        const val EXTRA_CLIENT = "com.mcoe.login.client"
        const val EXTRA_CLIENT_TYPE= "com.mcoe.login.clientType"
        const val EXTRA_AUTHORIZE_URI = "com.mcoe.login.authorize_uri"
        const val EXTRA_CODE_VERIFIER = "com.mcoe.login.code_verifier"
        const val EXTRA_CODE_CHALLENGE = "com.mcoe.login.code_challenge"
        const val EXTRA_ENABLE_PKCE = "com.mcoe.login.enable_pkce"

        const val EXTRA_DOMAIN = "com.mcoe.login.domain"
        const val EXTRA_CLIENT_ID = "com.mcoe.login.client_id"
        const val EXTRA_REDIRECT_URL = "com.mcoe.login.redirectUrl"
        const val EXTRA_ACCESS_TOKEN = "com.mcoe.login.accessToken"
        const val EXTRA_ID_TOKEN = "com.mcoe.login.idToken"
        const val EXTRA_REFRESH_TOKEN = "com.mcoe.login.refreshToken"
        const val EXTRA_TOKEN_TYPE = "com.mcoe.login.tokenType"
        const val EXTRA_EXPIRES_IN = "com.mcoe.login.expiresIn"
        const val EXTRA_AUTHENTICATION_ERROR = "com.mcoe.login.error"
    }
}
