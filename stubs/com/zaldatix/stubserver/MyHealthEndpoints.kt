// Stands in for the health-records servers (see StubServer.kt for the whole server). On the API gateway: the acting
// member's medications, renewal requests (rxrenewals), renewal providers, lab results and the lab results page
// content, allergies, conditions with the health-article list, a health article and its image, immunizations, orders
// (by the member's mrnNumber), documents and a document's content, and vitals.
// Records: the "myhealth" section of stubs/data.json. "shared" holds npiProviders, labResultsContent, healthArticles,
// healthArticleContent (by article name) and images (colour of each image name); each member its medications,
// labResults, allergies, conditions, immunizations, orders, documents, documentContent (by document id) and vitals.
// A member without a record gets 404, as the gateway answers an unknown patient (the delegate REL-2001 has empty
// lists of most records, one order and no medications or vitals).
// The preferred pharmacies a renewal offers are the more part's (MoreEndpoints).
package com.zaldatix.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

object MyHealthEndpoints : Endpoints {
    const val PART = "myhealth"

    override fun handle(req: StubRequest): MockResponse? =
        if (req.host == "gateway.app.example" && req.path.startsWith(CoreEndpoints.GATEWAY))
            gateway(req, req.path.removePrefix(CoreEndpoints.GATEWAY))
        else null

    private fun gateway(req: StubRequest, path: String): MockResponse? {
        if (req.method == "POST") return if (path == "patient/medicalrecords/rxrenewals") renewal(req) else null
        if (req.method != "GET") return null
        if (path.startsWith("caas/content/images/")) return image(path.removePrefix("caas/content/images/"))
        return when (path) {
            "patient/medicalrecords/medications" -> medications(req)
            "getRXRenewNpiProviders" -> dataOf("providers", StubData.shared(PART, "npiProviders"))
            "patient/medicalrecords/labresults" -> dataOf("results", StubData.get(PART, req, "labResults"))
            "aem/content/content-mobile" ->
                if (req.query["pageName"] == "lab-results-mobile") StubData.wrapped(StubData.shared(PART, "labResultsContent")) else null
            "patient/medicalrecords/allergies" -> dataOf("allergies", StubData.get(PART, req, "allergies"))
            "patient/medicalrecords/conditions" -> dataOf("conditions", StubData.get(PART, req, "conditions"))
            "caas/content/healthArticleList" -> dataOf("healthArticles",
                if (req.query["docType"] == "HealthArticle") StubData.shared(PART, "healthArticles") else JsonArray())
            "caas/content/healthArticle" ->
                StubData.wrapped(StubData.shared(PART, "healthArticleContent")?.asJsonObject?.get(req.query["articleName"] ?: ""))
            "patient/medicalrecords/immunizations" -> dataOf("immunizations", StubData.get(PART, req, "immunizations"))
            "patient/medicalrecords/orders" -> orders(req)
            "patient/medicalrecords/documents" -> dataOf("documents", StubData.get(PART, req, "documents"))
            "patient/medicalrecords/documentdetails" -> document(req)
            "patient/medicalrecords/vitals" -> dataOf("vitals", StubData.get(PART, req, "vitals"))
            else -> null
        }
    }

    /** {"data": {name: records}, "error": null}; 404 when the member has no such record. */
    private fun dataOf(name: String, records: JsonElement?): MockResponse =
        StubData.wrapped(records?.let { JsonObject().apply { add(name, it) } })

    /** status=ALL answers every medication; another status only those with it (any letter case). */
    private fun medications(req: StubRequest): MockResponse {
        val status = req.query["status"] ?: "ALL"
        val all = StubData.get(PART, req, "medications")?.asJsonArray ?: return dataOf("medications", null)
        return dataOf("medications", if (status.equals("ALL", true)) all else JsonArray().apply {
            all.filter { it.asJsonObject.get("status")?.asString.equals(status, true) }.forEach { add(it) }
        })
    }

    /** Orders of the member whose mrn the mrnNumber names (status=ALL: every order; else those with the status). */
    private fun orders(req: StubRequest): MockResponse {
        val status = req.query["status"] ?: "ALL"
        val all = StubData.member(PART, StubData.memberId(req.query["mrnNumber"])).get("orders")?.asJsonArray
            ?: return dataOf("orders", null)
        return dataOf("orders", if (status.equals("ALL", true)) all else JsonArray().apply {
            all.filter { it.asJsonObject.get("status")?.asString.equals(status, true) }.forEach { add(it) }
        })
    }

    /** GET documentdetails?documentId=: one of the member's documents; other ids are left to the other parts. */
    private fun document(req: StubRequest): MockResponse? {
        val id = req.query["documentId"] ?: return null
        val content = StubData.get(PART, req, "documentContent")?.asJsonObject?.get(id) ?: return null
        return StubData.wrapped(content)
    }

    /**
     * POST rxrenewals: one renewal request. A request without a provider NPI or a pharmacy is refused (400, with the
     * error text); else it is stored in the member's renewalRequests and answered with a task id.
     */
    private fun renewal(req: StubRequest): MockResponse {
        val request = req.json().takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        fun blank(field: String) = request.get(field)?.takeIf { !it.isJsonNull }?.asString.isNullOrBlank()
        if (blank("providerNpi") || blank("pharmacy")) return StubData.json(JsonObject().apply {
            add("data", JsonNull.INSTANCE)
            addProperty("error", "providerNpi and pharmacy are required")
            add("taskId", JsonNull.INSTANCE)
        }, 400)
        val stored = StubData.append(PART, req, "renewalRequests", request)
        return StubData.json(JsonObject().apply {
            addProperty("data", "Renewal request received")
            add("error", JsonNull.INSTANCE)
            addProperty("taskId", "RX-" + stored.size())
        })
    }

    /** A small PNG in the colour shared.images names for the image; 404 for an unknown image. */
    private fun image(name: String): MockResponse {
        val color = StubData.shared(PART, "images")?.asJsonObject?.get(name)?.asString
            ?: return StubData.text("no such image", 404)
        val picture = BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 8) for (y in 0 until 8) picture.setRGB(x, y, color.removePrefix("#").toInt(16))
        val bytes = ByteArrayOutputStream().also { ImageIO.write(picture, "png", it) }.toByteArray()
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png").setBody(Buffer().write(bytes))
    }
}
