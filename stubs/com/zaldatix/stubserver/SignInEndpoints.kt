// Stands in for the sign-in server (BuildConfig.loginDomain, tokenDomain, revokeDomain on sso.app.example) and the
// registration page (BuildConfig.registrationDomain on identity.example): a plain OAuth stand-in. The authorization
// endpoint redirects to the redirect_uri with a fresh code and the state it was given; the token endpoint exchanges
// a code it issued (grant_type authorization_code) or a refresh token it issued or data.json lists under
// core.shared.refreshTokens (grant_type refresh_token) for fresh tokens; revoke answers 200, and later the refresh token
// is refused and its access tokens get 401 from every endpoint (StubServer.answer).
package com.zaldatix.stubserver

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.util.UUID

object SignInEndpoints : Endpoints {
    const val EXPIRES_IN = 1800

    private val codes = mutableSetOf<String>()
    /** Each refresh token issued, with the access tokens issued under it. */
    private val refreshTokens = mutableMapOf<String, MutableSet<String>>()
    private val revoked = mutableSetOf<String>()

    override fun handle(req: StubRequest): MockResponse? = when {
        req.host == "identity.example" -> StubData.text(
            "<html><body><h1>Register</h1><p>Create your account.</p></body></html>", type = "text/html")
        req.host != "sso.app.example" -> null
        req.path.endsWith("/as/authorization.oauth2") -> authorize(req)
        req.path.endsWith("/as/token.oauth2") && req.method == "POST" -> token(req.form())
        req.path.endsWith("/as/revoke_token.oauth2") && req.method == "POST" -> revoke(req.form())
        else -> null
    }

    /** True when [accessToken] was revoked (the API endpoints answer 401 for it). */
    @Synchronized
    fun isRevoked(accessToken: String): Boolean = accessToken in revoked

    @Synchronized
    private fun authorize(req: StubRequest): MockResponse {
        val redirect = req.query["redirect_uri"] ?: return error(400, "invalid_request", "redirect_uri is missing")
        val code = UUID.randomUUID().toString()
        codes += code
        val state = req.query["state"]?.let { "&state=$it" } ?: ""
        val target = redirect + (if (redirect.contains('?')) "&" else "?") + "code=$code$state"
        return MockResponse().setResponseCode(302).setHeader("Location", target)
    }

    @Synchronized
    private fun token(form: Map<String, String>): MockResponse = when (form["grant_type"]) {
        "authorization_code" ->
            if (codes.remove(form["code"] ?: "")) tokens() else error(400, "invalid_grant", "unknown or used code")
        "refresh_token" -> {
            val token = form["refresh_token"] ?: ""
            val listed = StubData.shared("core", "refreshTokens")?.asJsonArray?.any { it.asString == token } == true
            if (token !in revoked && (token in refreshTokens.keys || listed)) tokens(token)
            else error(400, "invalid_grant", "refresh token refused")
        }
        else -> error(400, "unsupported_grant_type", "grant_type ${form["grant_type"]}")
    }

    /** Fresh tokens; a refresh keeps its refresh token. */
    private fun tokens(refresh: String? = null): MockResponse {
        val refreshToken = refresh ?: ("rt-" + UUID.randomUUID())
        val accessToken = "at-" + UUID.randomUUID()
        refreshTokens.getOrPut(refreshToken) { mutableSetOf() } += accessToken
        val body = JsonObject().apply {
            addProperty("access_token", accessToken)
            addProperty("refresh_token", refreshToken)
            addProperty("id_token", "it-" + UUID.randomUUID())
            addProperty("token_type", "Bearer")
            addProperty("expires_in", EXPIRES_IN)
        }
        return StubData.json(body).setHeader("Cache-Control", "no-store")
    }

    @Synchronized
    private fun revoke(form: Map<String, String>): MockResponse {
        // revoking a refresh token revokes the access tokens issued under it too
        listOfNotNull(form["token"], form["refresh_token"]).forEach { revoked += it; revoked += refreshTokens[it].orEmpty() }
        return MockResponse().setResponseCode(200)
    }

    private fun error(code: Int, error: String, description: String): MockResponse =
        StubData.json(JsonObject().apply {
            addProperty("error", error)
            addProperty("error_description", description)
        }, code)
}
