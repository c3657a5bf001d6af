// Stands in for the app's core servers (see StubServer.kt for the whole server): the versioning server, the
// eligibility cache, the SSO ticket server (BillPayCardView), and the API gateway's configuration (GET and POST),
// patientProfile, dropdownSummary, profile/updateprofile and doc (legal documents).
// Records: the "core" section of stubs/data.json; "shared" holds versioning, eligibilityCache, dropdownSummary and
// legalDocuments, each member its configuration (the signed-in member) and patientProfile.
package com.zaldatix.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.util.UUID

object CoreEndpoints : Endpoints {
    const val PART = "core"

    /** BuildConfig.baseUrl's path plus RetrofitModule's postAuth. */
    const val GATEWAY = "/app/api-gateway/v1/"

    override fun handle(req: StubRequest): MockResponse? = when (req.host) {
        "mobile-apps.healthportal.example", "mobile-apps.app.example" -> versioning(req)
        "gateway.healthportal.example", "gateway.app.example" -> when {
            req.isCall("POST", "/api/cel/hsid/eligibilities/cachebuilder/v1") -> eligibilityCache(req)
            req.host == "gateway.app.example" && req.path.startsWith(GATEWAY) -> gateway(req, req.path.removePrefix(GATEWAY))
            else -> null
        }
        "sso-auth.example", "auth-svc.app.example" ->
            if (req.isCall("POST", "/authentication/translation/accesstoken/dlwsticket")) dlwsTicket(req) else null
        else -> null
    }

    private fun gateway(req: StubRequest, path: String): MockResponse? = when {
        path == "configuration" && req.method == "GET" -> StubData.wrapped(StubData.get(PART, req, "configuration"))
        path == "configuration" && req.method == "POST" -> updateConfiguration(req)
        path == "patientProfile" && req.method == "GET" -> StubData.wrapped(StubData.get(PART, req, "patientProfile") ?: JsonObject())
        path == "profile/updateprofile" && req.method == "POST" -> {
            val changes = req.json().asJsonObject
            val insurance = changes.remove("patientInsurance")?.asJsonArray
            // Insurance entries merge by their type: an edit sends one section of one entry, an added one its whole entry,
            // a removal (InsuranceFragment) the type alone.
            StubData.update {
                val profile = StubData.merge(PART, req, "patientProfile", changes)
                val entries = profile.get("patientInsurance")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
                if (insurance != null) profile.add("patientInsurance", entries)
                for (entry in insurance?.map { it.asJsonObject }.orEmpty()) {
                    val old = entries.map { it.asJsonObject }.firstOrNull { it.get("type")?.asString.equals(entry.get("type")?.asString, true) }
                    if (entry.size() == 1) old?.let { entries.remove(it) }
                    else if (old == null) entries.add(entry) else for ((field, value) in entry.entrySet()) old.add(field, value)
                }
            }
            StubData.wrapped(JsonObject().apply {
                addProperty("directUpdate", true)
                addProperty("success", true)
            })
        }
        path == "dropdownSummary" && req.method == "GET" -> StubData.wrapped(StubData.shared(PART, "dropdownSummary"))
        path == "doc" && req.method == "GET" ->
            StubData.shared(PART, "legalDocuments")?.asJsonObject?.get(req.query["docType"] ?: "")
                ?.let { StubData.text(it.asString, type = "text/html") } ?: StubData.text("no such document", 404)
        else -> null
    }

    /** POST configuration?completedFirstTimeUser=&hcpNewsDismissed= sets the signed-in member's flags. */
    private fun updateConfiguration(req: StubRequest): MockResponse = StubData.update {
        val configuration = StubData.get(PART, req, "configuration")?.asJsonObject
            ?: return@update StubData.text("no configuration", 404)
        val flags = configuration.get("flagsAccepted")?.asJsonObject ?: JsonObject().also { configuration.add("flagsAccepted", it) }
        for (name in listOf("completedFirstTimeUser", "hcpNewsDismissed")) {
            req.query[name]?.let { flags.addProperty(name, it.toBoolean()) }
        }
        MockResponse().setResponseCode(200)
    }

    /**
     * Any path: the app names it by R.string.versioning_endpoint. The record shared.versioning holds, per platform,
     * the answer's data for each version, and under "*" for a version it does not list.
     */
    private fun versioning(req: StubRequest): MockResponse? {
        if (req.method != "GET") return null
        val platform = StubData.shared(PART, "versioning")?.asJsonObject?.get(req.query["platform"] ?: "")?.asJsonObject
        val data = platform?.get(req.query["version"] ?: "") ?: platform?.get("*")
        return StubData.json(JsonObject().apply {
            add("data", data)
            addProperty("error", if (data == null) "unknown platform or version" else "")
        })
    }

    /** The eligibility cache: needs the Bearer token and the source header; answers shared.eligibilityCache. */
    private fun eligibilityCache(req: StubRequest): MockResponse =
        if (req.header("Authorization")?.startsWith("Bearer ") != true || req.header("source").isNullOrBlank())
            StubData.text("", 401)
        else StubData.json(StubData.shared(PART, "eligibilityCache"))

    /** A fresh DLWS ticket for the access token in the query. */
    private fun dlwsTicket(req: StubRequest): MockResponse =
        if (req.query["access_token"].isNullOrBlank()) StubData.text("", 401)
        else StubData.text("DLWS-" + UUID.randomUUID())
}
