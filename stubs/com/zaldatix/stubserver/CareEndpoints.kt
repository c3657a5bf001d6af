// Stands in for the care part's servers (see StubServer.kt for the whole server). On the API gateway: find care
// (PluProviderSearchApi: providers and locations near a point with their filters, the filter choices, a provider's
// details, a location's details and care team), referrals (ReferralsApi: the member's referrals, the providers a
// referral can go to, specialties, a referral's documents, a new referral request, the referrals page content) and
// the older provider search (ProviderSearchApi, whose calls all go to the gateway's base path, and
// ProviderSearchOptionsApi). On maps.googleapis.com: the place autocomplete the older search uses (PlacesApi).
// Records: the "care" section of stubs/data.json. "shared" holds pluProviders and pluLocations (each record in the
// form of a provider or location details answer; the search answers are made from them), referralSpecialties,
// referralsContent, and for the older search providerSearchFilters, searchProviders, providerDetails,
// providerSearchOptions and places; each member its referrals, referralProviders and referralDocuments.
package com.zaldatix.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object CareEndpoints : Endpoints {
    const val PART = "care"

    override fun handle(req: StubRequest): MockResponse? = when {
        req.host == "gateway.app.example" && req.path.startsWith(CoreEndpoints.GATEWAY) ->
            gateway(req, req.path.removePrefix(CoreEndpoints.GATEWAY))
        req.host == "maps.googleapis.com" && req.path == "/maps/api/place/autocomplete/json" && req.method == "GET" -> places(req)
        else -> null
    }

    private val locationPart = Regex("plu/locations/([^/]+)/([^/]+)")

    private fun gateway(req: StubRequest, path: String): MockResponse? {
        if (req.method == "POST") return when (path) {
            "referralRequest" -> referralRequest(req)
            "" -> searchProviders(req)
            else -> null
        }
        if (req.method != "GET") return null
        if (path == "") return when {
            req.query.containsKey("stateId") -> StubData.json(StubData.shared(PART, "providerSearchFilters"))
            req.query.containsKey("text") -> searchOptions(req)
            req.query.containsKey("providerId") ->
                StubData.json(StubData.shared(PART, "providerDetails")?.asJsonObject?.get(req.query["providerId"]))
            else -> null
        }
        locationPart.matchEntire(path)?.let { m ->
            return when (m.groupValues[2]) {
                "detail" -> locationDetails(m.groupValues[1])
                "careteam" -> careTeam(m.groupValues[1])
                else -> null
            }
        }
        return when (path) {
            "plu/providers" -> providers(req)
            "plu/locations" -> locations(req)
            "plu/filters" -> filters()
            "plu/providers/details" -> providerDetails(req)
            "default/options" ->
                StubData.json(StubData.shared(PART, "providerSearchOptions")?.asJsonObject?.get(req.query["whichOption"] ?: ""))
            "patient/medicalrecords/referrals" ->
                StubData.wrapped(JsonObject().apply { add("referrals", records(req, "referrals")) })
            "patient/medicalrecords/referralProviders" ->
                StubData.wrapped(JsonObject().apply { add("providers", records(req, "referralProviders")) })
            "patient/medicalrecords/referralspecialties" -> specialties(req)
            "patient/medicalrecords/documentdetails" -> referralDocument(req)
            "aem/content/content-mobile" ->
                if (req.query["pageName"] == "referrals-mobile") StubData.wrapped(StubData.shared(PART, "referralsContent")) else null
            else -> null
        }
    }

    // ---- find care ----

    private fun list(key: String): List<JsonObject> =
        StubData.shared(PART, key)?.asJsonArray?.map { it.asJsonObject } ?: emptyList()

    private fun JsonObject.obj(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject
    private fun JsonObject.arr(key: String): List<JsonObject> =
        get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }?.map { it.asJsonObject } ?: emptyList()
    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

    /** The filter values the app sends joined with commas; empty means no filter. */
    private fun values(req: StubRequest, name: String): List<String> =
        (req.query[name] ?: "").split(',').map { it.trim().lowercase() }.filter { it.isNotEmpty() }

    /** Miles between two points (great-circle distance). */
    private fun miles(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val r = Math.toRadians(1.0)
        val h = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lon2 - lon1) * r / 2).pow(2)
        return 2 * 3958.8 * asin(sqrt(h))
    }

    /**
     * Copies of [record]'s locations within the query's radius of its lat/long, each with distanceFromOrigin set;
     * all of them when the query names no point.
     */
    private fun near(req: StubRequest, record: JsonObject): List<JsonObject> {
        val lat = req.query["lat"]?.toDoubleOrNull()
        val lon = req.query["long"]?.toDoubleOrNull()
        val radius = req.query["radius"]?.toDoubleOrNull() ?: Double.MAX_VALUE
        return record.arr("locations").mapNotNull { location ->
            val copy = location.deepCopy()
            val address = copy.obj("addressInfo") ?: return@mapNotNull null
            val point = address.str("lat_lon")?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }
            if (lat == null || lon == null || point == null || point.size != 2) return@mapNotNull copy
            val distance = miles(lat, lon, point[0], point[1])
            if (distance > radius) return@mapNotNull null
            address.addProperty("distanceFromOrigin", String.format(Locale.US, "%.2f", distance))
            copy
        }
    }

    private fun specialtiesOf(location: JsonObject): List<String> =
        location.arr("plans").flatMap { it.arr("specialties") }.mapNotNull { it.str("specialty") }

    private fun hitsAnswer(hits: List<JsonObject>): MockResponse = StubData.json(JsonObject().apply {
        addProperty("error", "")
        add("data", JsonObject().apply {
            addProperty("totalCount", hits.size.toString())
            add("hits", JsonArray().apply { hits.forEach { add(it) } })
        })
    })

    private fun hit(provider: JsonObject) = JsonObject().apply {
        addProperty("score", "1.0")
        add("provider", provider)
    }

    /** GET plu/providers: name (part of the full name), specialties, languages, gender and accepting new patients. */
    private fun providers(req: StubRequest): MockResponse {
        val name = req.query["name"]?.trim()?.lowercase().orEmpty()
        val specialties = values(req, "specialties")
        val languages = values(req, "languages")
        val gender = req.query["gender"]?.trim()?.lowercase().orEmpty()
        val acceptingOnly = req.query["acceptingNewPatients"] == "true"
        val hits = list("pluProviders").mapNotNull { record ->
            val info = record.obj("providerInfo") ?: JsonObject()
            if (name.isNotEmpty() && info.str("fullName")?.lowercase()?.contains(name) != true) return@mapNotNull null
            if (gender.isNotEmpty() && info.str("gender")?.lowercase() != gender) return@mapNotNull null
            val spoken = info.arr("languages").mapNotNull { it.str("spoken")?.lowercase() }
            if (languages.isNotEmpty() && spoken.none { it in languages }) return@mapNotNull null
            val locations = near(req, record).filter { location ->
                (specialties.isEmpty() || specialtiesOf(location).any { it.lowercase() in specialties }) &&
                    (!acceptingOnly || location.arr("plans").any { it.str("acceptingNewPatients")?.lowercase()?.startsWith("accepting") == true })
            }
            if (locations.isEmpty()) null
            else hit(record.deepCopy().apply { add("locations", JsonArray().apply { locations.forEach { add(it) } }) })
        }
        return hitsAnswer(hits)
    }

    /** GET plu/locations: businessName (part of it), locationTypes (enrollment roles) and locationServices. */
    private fun locations(req: StubRequest): MockResponse {
        val name = req.query["businessName"]?.trim()?.lowercase().orEmpty()
        val types = values(req, "locationTypes")
        val services = values(req, "locationServices")
        val hits = list("pluLocations").mapNotNull { record ->
            if (name.isNotEmpty() && record.obj("providerInfo")?.str("businessName")?.lowercase()?.contains(name) != true) return@mapNotNull null
            val locations = near(req, record).filter { location ->
                val plans = location.arr("plans")
                (types.isEmpty() || plans.flatMap { it.arr("specialties") }.flatMap { it.arr("enrollment") }
                    .any { it.str("enrollmentRole")?.lowercase() in types }) &&
                    (services.isEmpty() || plans.mapNotNull { it.obj("qualifiersNetworkLocation") }
                        .flatMap { q -> q.get("locationServices")?.asJsonArray?.map { it.asString.lowercase() } ?: emptyList() }
                        .any { it in services })
            }
            if (locations.isEmpty()) null
            else hit(record.deepCopy().apply { add("locations", JsonArray().apply { locations.forEach { add(it) } }) })
        }
        return hitsAnswer(hits)
    }

    /** GET plu/filters: the values the records hold, with how many records hold each. */
    private fun filters(): MockResponse {
        fun facet(values: List<String>) = JsonObject().apply {
            val counts = values.groupingBy { it }.eachCount().toSortedMap()
            add("items", JsonArray().apply {
                counts.forEach { (name, count) -> add(JsonObject().apply { addProperty("name", name); addProperty("count", count.toString()) }) }
            })
            addProperty("itemCount", counts.size.toString())
        }
        val providers = list("pluProviders")
        val locations = list("pluLocations")
        val providerPlans = providers.flatMap { it.arr("locations") }.flatMap { it.arr("plans") }
        val locationPlans = locations.flatMap { it.arr("locations") }.flatMap { it.arr("plans") }
        return StubData.json(JsonObject().apply {
            add("error", JsonNull.INSTANCE)
            add("data", JsonObject().apply {
                add("providerFacets", JsonObject().apply {
                    add("providerInfo.gender", facet(providers.mapNotNull { it.obj("providerInfo")?.str("gender") }))
                    add("providerInfo.languages.spoken", facet(providers.flatMap { p ->
                        p.obj("providerInfo")?.arr("languages")?.mapNotNull { it.str("spoken") }.orEmpty().distinct() }))
                    add("locations.plans.acceptingNewPatients", facet(providerPlans.mapNotNull { it.str("acceptingNewPatients") }))
                    add("locations.plans.specialties.specialty", facet(providerPlans.flatMap { it.arr("specialties") }.mapNotNull { it.str("specialty") }))
                })
                add("locationFacets", JsonObject().apply {
                    add("locations.plans.specialties.enrollment.enrollmentRole", facet(locationPlans.flatMap { it.arr("specialties") }
                        .flatMap { it.arr("enrollment") }.mapNotNull { it.str("enrollmentRole") }))
                    add("locations.plans.qualifiersNetworkLocation.LocationServices", facet(locationPlans.mapNotNull { it.obj("qualifiersNetworkLocation") }
                        .flatMap { q -> q.get("locationServices")?.asJsonArray?.map { it.asString } ?: emptyList() }))
                })
            })
        })
    }

    private fun npiOf(provider: JsonObject): String? =
        provider.obj("providerInfo")?.arr("identifiers")?.firstOrNull { it.str("identifierType").equals("NPI", true) }?.str("identifier")

    /** GET plu/providers/details?npi=: the provider with that NPI; an unknown NPI gives no hits. */
    private fun providerDetails(req: StubRequest): MockResponse {
        val npi = req.query["npi"]
        return hitsAnswer(list("pluProviders").filter { npi != null && npiOf(it) == npi }.map(::hit))
    }

    /** GET plu/locations/{id}/detail: the location whose individualProviderId is id. */
    private fun locationDetails(id: String): MockResponse {
        val record = list("pluLocations").firstOrNull { it.str("individualProviderId") == id }
            ?: return StubData.json(JsonObject().apply { addProperty("error", "no location $id"); add("data", JsonNull.INSTANCE) }, 404)
        return StubData.json(JsonObject().apply {
            addProperty("error", "")
            add("data", record.deepCopy().apply { add("individualProviderID", record.get("individualProviderId")) })
        })
    }

    /** GET plu/locations/{id}/careteam: the providers whose groupAffiliations name the location. */
    private fun careTeam(id: String): MockResponse =
        hitsAnswer(list("pluProviders").filter { p ->
            p.arr("locations").flatMap { it.arr("groupAffiliations") }.any { it.str("groupReferenceID") == id }
        }.map(::hit))

    // ---- referrals ----

    private fun records(req: StubRequest, key: String): JsonArray =
        StubData.get(PART, req, key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()

    /** GET referralspecialties?searchTerm=: the specialties that contain the term. */
    private fun specialties(req: StubRequest): MockResponse {
        val term = req.query["searchTerm"].orEmpty()
        val results = StubData.shared(PART, "referralSpecialties")?.asJsonArray?.map { it.asString }
            ?.filter { it.contains(term.trim(), ignoreCase = true) }.orEmpty()
        return StubData.wrapped(JsonObject().apply {
            addProperty("searchTerm", term)
            add("results", JsonArray().apply { results.forEach { add(it) } })
        })
    }

    /** GET documentdetails?documentId=: a referral document; other ids are left to the other parts. */
    private fun referralDocument(req: StubRequest): MockResponse? {
        val id = req.query["documentId"] ?: return null
        val document = StubData.get(PART, req, "referralDocuments")?.asJsonObject?.get(id) ?: return null
        return StubData.wrapped(document)
    }

    /**
     * POST referralRequest: refuses a request without a referral type or a reason; else stores it and adds a
     * pending referral to the member's referrals, dated today.
     */
    private fun referralRequest(req: StubRequest): MockResponse {
        val request = req.json().takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        if (request.str("referralType").isNullOrBlank() || request.str("reasonForReferral").isNullOrBlank())
            return StubData.json(JsonObject().apply { add("data", JsonNull.INSTANCE); addProperty("error", "referralType and reasonForReferral are required") }, 400)
        val sent = StubData.append(PART, req, "referralRequests", request)
        val taskId = "TASK-" + sent.size()
        val provider = request.obj("referralProvider")
        StubData.append(PART, req, "referrals", JsonObject().apply {
            addProperty("referralId", taskId)
            addProperty("referralStatus", "Pending")
            addProperty("referredToProvider", provider?.str("name"))
            addProperty("specialty", request.str("specialty"))
            addProperty("requestDt", SimpleDateFormat("MM/dd/yyyy", Locale.US).format(Date()))
            add("documentIds", JsonArray())
        })
        return StubData.wrapped(JsonObject().apply {
            addProperty("taskId", taskId)
            addProperty("status", "Success")
        })
    }

    // ---- the older provider search ----

    /** The text search's suggestions: the expertise names and provider names that contain the text. */
    private fun searchOptions(req: StubRequest): MockResponse {
        val text = req.query["text"].orEmpty().trim()
        val names = list("searchProviders").flatMap { p ->
            listOfNotNull(p.str("fullName") ?: p.str("displayName")) + p.arr("expertise").mapNotNull { it.str("description") }
        }.distinct().filter { text.isNotEmpty() && it.contains(text, ignoreCase = true) }.sorted()
        return StubData.json(JsonObject().apply {
            add("options", JsonArray().apply { names.forEach { add(it) } })
            addProperty("searchedText", text)
        })
    }

    /** The values of [provider]'s field [field] as the filter options name them. */
    private fun fieldValues(provider: JsonObject, field: String): List<String> {
        val value = provider.get(field) ?: return emptyList()
        return when {
            value.isJsonArray -> value.asJsonArray.flatMap { e ->
                if (e.isJsonObject) listOfNotNull(e.asJsonObject.str("code"), e.asJsonObject.str("description")) else listOf(e.asString)
            }
            value.isJsonPrimitive && value.asJsonPrimitive.isBoolean -> listOf(if (value.asBoolean) "Yes" else "No")
            value.isJsonPrimitive -> listOf(value.asString)
            else -> emptyList()
        }
    }

    /**
     * POST with optionkeys (each a Base64 JSON {"words": [...], "from": field}: the provider's field must hold one of
     * the words), searchterm (part of the name or an expertise), distance (miles from lattitude/longitude) and
     * sortby (relevance keeps the records' order, distance and name sort).
     */
    private fun searchProviders(req: StubRequest): MockResponse {
        val url = ("http://h" + req.recorded.path).toHttpUrl()
        val filters = url.queryParameterValues("optionkeys").filterNotNull().mapNotNull { key ->
            runCatching {
                val option = com.google.gson.JsonParser.parseString(String(java.util.Base64.getDecoder().decode(key))).asJsonObject
                option.str("from")!! to option.get("words").asJsonArray.map { it.asString.lowercase() }
            }.getOrNull()
        }
        val term = req.query["searchterm"].orEmpty().trim()
        val lat = req.query["lattitude"]?.toDoubleOrNull()
        val lon = req.query["longitude"]?.toDoubleOrNull()
        val radius = req.query["distance"]?.toDoubleOrNull() ?: Double.MAX_VALUE
        var found = list("searchProviders").mapNotNull { record ->
            val p = record.deepCopy()
            if (filters.any { (field, words) -> fieldValues(p, field).none { it.lowercase() in words } }) return@mapNotNull null
            if (term.isNotEmpty() && (listOfNotNull(p.str("fullName"), p.str("displayName")) +
                    p.arr("expertise").mapNotNull { it.str("description") }).none { it.contains(term, ignoreCase = true) }) return@mapNotNull null
            val at = p.obj("location")
            val pLat = at?.get("latitude")?.asDouble
            val pLon = at?.get("longitude")?.asDouble
            if (lat != null && lon != null && pLat != null && pLon != null) {
                val distance = miles(lat, lon, pLat, pLon)
                if (distance > radius) return@mapNotNull null
                p.addProperty("distance", distance)
            }
            p
        }
        found = when (req.query["sortby"]) {
            "distance" -> found.sortedBy { it.get("distance")?.asDouble ?: Double.MAX_VALUE }
            "name" -> found.sortedBy { (it.str("fullName") ?: it.str("displayName")).orEmpty() }
            else -> found
        }
        return StubData.json(JsonObject().apply { add("providers", JsonArray().apply { found.forEach { add(it) } }) })
    }

    /** Place autocomplete: the stored places whose description contains the input. */
    private fun places(req: StubRequest): MockResponse {
        val input = java.net.URLDecoder.decode(req.query["input"].orEmpty(), "UTF-8").trim()
        val hits = list("places").filter { input.isNotEmpty() && it.str("description")?.contains(input, ignoreCase = true) == true }
        return StubData.json(JsonObject().apply {
            addProperty("status", if (hits.isEmpty()) "ZERO_RESULTS" else "OK")
            add("predictions", JsonArray().apply { hits.forEach { add(it) } })
        })
    }
}
