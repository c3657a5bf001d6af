// Stands in for the app's billing and home-card servers (see StubServer.kt for the whole server): the API gateway's
// financial/invoices, financial/session, financial/session/status, financial/payment, financial/account, claims,
// prescriptions, appMessage and aem/content/content-mobile (the bill-pay and news pages), and the hosted payment page
// (billpay.example). Records: the "billing" section of stubs/data.json; each member's invoices, claims, prescriptions
// and financialAccounts, and in "shared" the appMessage and the content pages ("content:<pageName>").
// The hosted checkout is a billing service: a session stays unpaid (INITIATED) until a test's own call completes it
// (markPaid; the payment then needs the payment id that checkout gave) or fails it (markFailed).
package com.zaldatix.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object BillingEndpoints : Endpoints {
    const val PART = "billing"

    override fun handle(req: StubRequest): MockResponse? {
        if (req.host == "billpay.example" && req.isCall("GET", "checkout"))
            return StubData.text("<html><body>Payment for session ${req.query["sessionId"]}</body></html>", type = "text/html")
        if (req.host != "gateway.app.example" || !req.path.startsWith(CoreEndpoints.GATEWAY)) return null
        return when (req.method + " " + req.path.removePrefix(CoreEndpoints.GATEWAY)) {
            "GET financial/invoices" -> StubData.get(PART, req, "invoices")
                ?.let { StubData.wrapped(JsonObject().apply { add("invoices", it) }) } ?: StubData.json(null)
            "GET aem/content/content-mobile" -> StubData.shared(PART, "content:" + req.query["pageName"])?.let { StubData.json(it) }
            "GET appMessage" -> StubData.json(StubData.shared(PART, "appMessage"))
            "GET claims" -> StubData.answer(PART, req, "claims")
            "GET prescriptions" -> StubData.answer(PART, req, "prescriptions")
            "GET financial/account" -> StubData.answer(PART, req, "financialAccounts")
            "POST financial/session" -> openSession(req)
            "GET financial/session/status" -> sessionStatus(req.query["sessionId"])
            "POST financial/payment" -> payment(req)
            else -> null
        }
    }

    /** The checkout sessions of the run, by id (kept with the records, so every sandbox sees them). */
    private fun sessions(): JsonObject = StubData.member(PART, "sessions")

    private fun openSession(req: StubRequest): MockResponse = StubData.update {
        val id = "session-" + (sessions().size() + 1)
        sessions().add(id, req.json().asJsonObject.deepCopy().apply {
            addProperty("member", req.actAs)
            addProperty("status", "INITIATED")
        })
        StubData.wrapped(JsonObject().apply {
            addProperty("sessionId", id)
            addProperty("hostedURL", "https://billpay.example/checkout?sessionId=$id")
        })
    }

    private fun sessionStatus(id: String?): MockResponse {
        val session = id?.let { sessions().getAsJsonObject(it) }
            ?: return StubData.json(JsonObject().apply { addProperty("error", "Session Id not found") })
        if (session.get("status").asString == "FAILED")
            return StubData.json(JsonObject().apply { addProperty("error", "Error getting session status") })
        return StubData.wrapped(JsonObject().apply {
            add("status", session.get("status"))
            add("paymentId", session.get("paymentId"))
        })
    }

    /**
     * A test's own call: the payer completes the hosted checkout of session [id] (the latest one when null), which
     * gives [paymentId] to authorize the payment; a checkout that authorized nothing gives null.
     */
    @JvmStatic
    fun markPaid(id: String? = null, paymentId: String? = "payment-" + (sessions().size())) = StubData.update {
        val session = sessions().getAsJsonObject(id ?: sessions().keySet().last())
        session.addProperty("status", "COMPLETED")
        session.addProperty("paymentId", paymentId)
    }

    /** A test's own call: the hosted checkout of session [id] (the latest one when null) fails; its status is an error. */
    @JvmStatic
    fun markFailed(id: String? = null) = StubData.update {
        sessions().getAsJsonObject(id ?: sessions().keySet().last()).addProperty("status", "FAILED")
    }

    /** Takes a payment authorized by a completed checkout (its payment id) off the member's bills, oldest listed first. */
    private fun payment(req: StubRequest): MockResponse = StubData.update {
        val body = req.json().asJsonObject
        val code = body.get("authorizationCode")?.takeUnless { it.isJsonNull }?.asString
        val session = sessions().entrySet().map { it.value.asJsonObject }.firstOrNull {
            !code.isNullOrEmpty() && it.get("status").asString == "COMPLETED" && it.get("paymentId")?.takeUnless { p -> p.isJsonNull }?.asString == code
        } ?: return@update StubData.json(JsonObject().apply { addProperty("error", "payment not authorized") }, 400)
        session.addProperty("status", "PAID")
        val invoices = StubData.member(PART, session.get("member").asString).get("invoices") as? JsonArray ?: JsonArray()
        val today = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(Date())
        var left = BigDecimal(body.get("paidAmount").asString)
        for (item in body.getAsJsonArray("invoicePayList") ?: JsonArray()) {
            val invoice = invoices.map { it.asJsonObject }
                .firstOrNull { it.get("invNum").asString == item.asJsonObject.get("invoiceNum")?.asString } ?: continue
            val due = BigDecimal(invoice.get("patDueAmt").asString)
            val paid = due.min(left)
            left -= paid
            invoice.addProperty("patDueAmt", (due - paid).toPlainString())
            invoice.addProperty("patPaidAmt", (BigDecimal(invoice.get("patPaidAmt").asString) + paid).toPlainString())
            invoice.addProperty("patPaidDt", today)
        }
        StubData.wrapped(JsonObject().apply {
            addProperty("success", true)
            addProperty("message", "payment received")
        })
    }
}
