// Stands in for the more part's servers (see StubServer.kt for the whole server). On the API gateway: the FAQ and
// contact-us content (FAQsApi, AEMApi with pageName contact-us-mobile), the pharmacy search (PharmacySearchApi), the
// member's preferred pharmacies (MedicationsApi GET patient/preferredpharmacies, POST patient/preferredpharmacy) and
// the communication preferences of the settings screens (EpmpApi: userPreferences, preferencemanagement/update and
// preferencemanagement/contactinfo).
// Records: the "more" section of stubs/data.json. "shared" holds faqs (per language), contactUs (the AEM page) and
// pharmacies (the search catalogue; each record in the form of a search answer's pharmacy plus its retailMailFlag,
// R or M); each member its preferredPharmacies and userPreferences.
package com.zaldatix.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import okhttp3.mockwebserver.MockResponse

object MoreEndpoints : Endpoints {
    const val PART = "more"

    override fun handle(req: StubRequest): MockResponse? =
        if (req.host == "gateway.app.example" && req.path.startsWith(CoreEndpoints.GATEWAY))
            gateway(req, req.path.removePrefix(CoreEndpoints.GATEWAY))
        else null

    private fun gateway(req: StubRequest, path: String): MockResponse? = when {
        req.method == "GET" && path == "aem/content/faq-mobile" -> faqs(req)
        req.method == "GET" && path == "aem/content/content-mobile" ->
            if (req.query["pageName"] == "contact-us-mobile") StubData.wrapped(StubData.shared(PART, "contactUs")) else null
        req.method == "GET" && path == "patient/pharmacysearch" -> pharmacySearch(req)
        req.method == "GET" && path == "patient/preferredpharmacies" ->
            StubData.wrapped(JsonObject().apply { add("patientPharmaciesInfo", preferred(req)) })
        req.method == "POST" && path == "patient/preferredpharmacy" -> setPreferred(req)
        req.method == "GET" && path == "userPreferences" -> StubData.answer(PART, req, "userPreferences")
        req.method == "PUT" && path == "preferencemanagement/update" -> updateDeliveryMethod(req)
        req.method == "PUT" && path == "preferencemanagement/contactinfo" -> updateContactInfo(req)
        else -> null
    }

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
    private fun JsonObject.arr(key: String): JsonArray =
        get(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { add(key, it) }

    /** The FAQ page in the asked language, else in English. */
    private fun faqs(req: StubRequest): MockResponse {
        val pages = StubData.shared(PART, "faqs")?.asJsonObject
        return StubData.wrapped(pages?.get(req.query["language"] ?: "en") ?: pages?.get("en"))
    }

    /**
     * Pharmacies of the asked kind (retailMailFlag R or M) whose name holds the name asked for and whose city, state,
     * zip and address equal those asked for (each ignoring case); a parameter not sent does not filter. Without a
     * catalogue the answer is 404, as for any missing record.
     */
    private fun pharmacySearch(req: StubRequest): MockResponse {
        val flag = req.query["retailMailFlag"] ?: return StubData.text("retailMailFlag is required", 400)
        fun asked(name: String) = req.query[name]?.trim()?.takeIf { it.isNotEmpty() }
        val name = asked("name")
        val fields = listOf("city" to "city", "state" to "state", "zip" to "zip", "addressLine1" to "address1")
        val found = JsonArray()
        val catalogue = StubData.shared(PART, "pharmacies") ?: return StubData.json(null)
        catalogue.asJsonArray.map { it.asJsonObject }.filter { p ->
            p.str("retailMailFlag").equals(flag, ignoreCase = true) &&
                (name == null || p.str("name")?.contains(name, ignoreCase = true) == true) &&
                fields.all { (query, field) -> asked(query)?.let { p.str(field).equals(it, ignoreCase = true) } ?: true }
        }.forEach { p -> found.add(p.deepCopy().apply { remove("retailMailFlag") }) }
        return StubData.wrapped(JsonObject().apply { add("pharmacies", found) })
    }

    private fun preferred(req: StubRequest): JsonArray =
        StubData.get(PART, req, "preferredPharmacies")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()

    /**
     * POST patient/preferredpharmacy?pharmacyId=&prescribeAction= (R or M): that pharmacy becomes the member's preferred
     * one of its kind (flag Y, the others of the kind N); one not yet on the member's list is added from the catalogue.
     */
    private fun setPreferred(req: StubRequest): MockResponse {
        val id = req.query["pharmacyId"].orEmpty()
        val type = req.query["prescribeAction"].orEmpty()
        val list = preferred(req).deepCopy()
        val known = list.map { it.asJsonObject }.firstOrNull { it.str("pharmacyID") == id && it.str("pharmacyType") == type }
        val entry = known ?: StubData.shared(PART, "pharmacies")?.asJsonArray?.map { it.asJsonObject }
            ?.firstOrNull { it.str("pharmID") == id && it.str("retailMailFlag") == type }
            ?.let { p ->
                JsonObject().apply {
                    addProperty("pharmacyID", id)
                    addProperty("pharmacyName", p.str("name"))
                    addProperty("pharmacyDisplayName", p.str("name"))
                    addProperty("pharmacyType", type)
                    addProperty("addressLine1", p.str("address1"))
                    addProperty("addressLine2", p.str("address2"))
                    addProperty("city", p.str("city"))
                    addProperty("state", p.str("state"))
                    addProperty("zip", p.str("zip"))
                    addProperty("phoneNumber", p.str("phone"))
                    addProperty("pharmNPI", p.str("pharmNPI"))
                    addProperty("supportsEPCS", p.str("supportsEPCS"))
                    addProperty("isNewScript", p.str("isNewScript"))
                }
            }
            ?: return StubData.json(JsonObject().apply {
                add("data", null); addProperty("error", "no pharmacy $id of type $type")
            }, 404)
        val updated = if (known != null) list else JsonArray().apply { add(entry); addAll(list) }
        updated.map { it.asJsonObject }.filter { it.str("pharmacyType") == type }
            .forEach { it.addProperty("ptientPreferredFlag", if (it === entry) "Y" else "N") }
        StubData.put(PART, req, "preferredPharmacies", updated)
        return StubData.wrapped(JsonObject().apply {
            addProperty("success", "true")
            addProperty("message", "preferred pharmacy updated")
        })
    }

    private fun preferences(req: StubRequest): JsonObject? =
        StubData.get(PART, req, "userPreferences")?.takeIf { it.isJsonObject }?.asJsonObject?.deepCopy()

    /** PUT preferencemanagement/update: the delivery method whose code is sent becomes the active one of that item. */
    private fun updateDeliveryMethod(req: StubRequest): MockResponse {
        val body = req.json().asJsonObject
        val prefs = preferences(req) ?: return StubData.text("no preferences", 404)
        val item = prefs.arr("preferences").map { it.asJsonObject }
            .filter { body.str("categoryName") == null || it.str("categoryName") == body.str("categoryName") }
            .flatMap { it.arr("preferenceDataItems").map { i -> i.asJsonObject } }
            .firstOrNull { it.str("preferenceName") == body.str("preferenceName") }
            ?: return StubData.text("no preference ${body.str("preferenceName")}", 404)
        val code = body.str("consumerPreferenceTypeCode")
        val values = item.arr("listValues").map { it.asJsonObject }
        if (values.none { it.str("consumerPreferenceTypeCode") == code }) return StubData.text("unknown code $code", 400)
        values.forEach { it.addProperty("activeStatusIndicator", it.str("consumerPreferenceTypeCode") == code) }
        StubData.put(PART, req, "userPreferences", prefs)
        return MockResponse().setResponseCode(200)
    }

    /**
     * PUT preferencemanagement/contactinfo: an email body replaces the first electronic address; a phone body sets the
     * number of its type (adding the type when missing), and a primary one makes the other numbers not primary.
     */
    private fun updateContactInfo(req: StubRequest): MockResponse {
        val body = req.json().asJsonObject
        val prefs = preferences(req) ?: return StubData.text("no preferences", 404)
        if (body.has("electronicAddress")) {
            val items = prefs.arr("electronicContactItems")
            val first = items.firstOrNull()?.asJsonObject ?: JsonObject().also {
                it.addProperty("primaryElectronicAddressIndicator", true)
                items.add(it)
            }
            first.add("communicationTypeCode", body.get("communicationTypeCode"))
            first.add("communicationTypeDescription", body.get("communicationTypeDescription"))
            first.add("electronicAddress", body.get("electronicAddress"))
        } else if (body.has("telephoneNumber")) {
            val code = body.getAsJsonObject("communicationTypeCode")?.str("code")
            val items = prefs.arr("telephoneItems")
            val item = items.map { it.asJsonObject }.firstOrNull { it.getAsJsonObject("communicationTypeCode")?.str("code") == code }
                ?: JsonObject().also {
                    it.add("communicationTypeCode", body.get("communicationTypeCode"))
                    it.add("communicationTypeDescription", body.get("communicationTypeDescription"))
                    items.add(it)
                }
            item.add("telephoneNumber", body.get("telephoneNumber"))
            val primary = body.get("primaryTelephoneIndicator")?.asBoolean == true
            if (primary) items.forEach { it.asJsonObject.add("primaryTelephoneIndicator", JsonPrimitive(false)) }
            item.addProperty("primaryTelephoneIndicator", primary)
        } else return StubData.text("neither an email address nor a phone number", 400)
        StubData.put(PART, req, "userPreferences", prefs)
        return MockResponse().setResponseCode(200)
    }
}
