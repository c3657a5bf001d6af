/*
 * Creates a code verifier and the challenge derived from it once, at construction, so the two stay
 * a fixed pair.
 */
package com.zaldatix.mcoe.login.security

import java.io.Serializable

class PKCE : Serializable {

    val codeVerifier: String
    val codeChallenge: String

    init {
        val algorithmHelper = AlgorithmHelper()

        // The verifier must exist first because the challenge is computed from it.
        this.codeVerifier = algorithmHelper.generateCodeVerifier()
        this.codeChallenge = algorithmHelper.generateCodeChallenge(codeVerifier)
    }

}
