// Stands in for the API gateway's appointment and scheduling services (see StubServer.kt for the whole server):
// upcoming and past appointments (rhap/), the providers, locations, visit reasons, workflow and operational questions,
// slots, booking and cancelling (visits/, scheduling/, bookableProviderLocations, cancelAppointmentV3), appointment
// requests (scheduleOtherAppointments) and the appointment detail content (aem/content/content-mobile, page
// appointment-detail-mobile).
// Records: the "scheduling" section of stubs/data.json. Each member: availableProviders, appointments. "shared":
// locations (by npi), visitReasons (by parent reason id, "" for the first list), workflows (by reason id),
// operationalQuestions, slots (per npi: timeZone and the times offered each day), availableProvidersContent and
// aemContent (by page name). An appointment's apptDatetime is "MM/dd/yyyy HH:mm:ss", or "+Nd HH:mm:ss" / "-Nd
// HH:mm:ss" for N days from today. A booking adds an appointment to the acting member's list; a cancel removes it.
package com.zaldatix.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object SchedulingEndpoints : Endpoints {
    const val PART = "scheduling"

    private val apptFormat = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss")
    private val queryDate = DateTimeFormatter.ofPattern("MM/dd/yyyy")
    private val slotDate = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    private var nextId = 7000

    override fun handle(req: StubRequest): MockResponse? {
        if (req.host != "gateway.app.example" || !req.path.startsWith(CoreEndpoints.GATEWAY)) return null
        val path = req.path.removePrefix(CoreEndpoints.GATEWAY)
        return when (req.method + " " + path) {
            "GET rhap/futureapptsV2", "GET visits/appts" ->
                appointments(req) { !it.isBefore(LocalDateTime.now()) }
            "GET rhap/pastappts" -> pastAppointments(req)
            "GET visits/availableproviders" -> wrapped(JsonObject().apply { add("providers", providers(req)) })
            "GET visits/availableproviders-aemcontent" -> wrapped(
                shared("availableProvidersContent").deepCopy().apply { add("providers", providers(req)) })
            "GET bookableProviderLocations" ->
                wrapped(JsonObject().apply { add("providers", locations(req.query["npi"])) })
            "GET visits/reasonsV2" -> visitReasons(req.query["reasonId"].orEmpty())
            "GET visits/workflows/v2" -> workflow(req.query["reasonId"].orEmpty())
            "POST visits/workflows/questions/v2" -> answer(req)
            "GET visits/operational/questions" -> StubData.json(JsonObject().apply {
                addProperty("error", "")
                add("data", shared("operationalQuestions"))
            })
            "GET scheduling/workflow/slots" -> slots(req)
            "POST scheduling/bookappointmentV2" -> book(req)
            "POST cancelAppointmentV3" -> cancel(req)
            "POST visits/createcanceltask", "POST visits/createrescheduletask" -> task(req, path.substringAfter('/'))
            "POST scheduleOtherAppointments" -> request(req)
            "GET aem/content/content-mobile" ->
                shared("aemContent").get(req.query["pageName"].orEmpty())?.let { wrapped(it) }
            else -> null
        }
    }

    private fun shared(key: String): JsonObject =
        StubData.shared(PART, key)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()

    private fun wrapped(record: JsonElement) = StubData.wrapped(record)

    private fun array(req: StubRequest, key: String): JsonArray =
        StubData.get(PART, req, key)?.takeIf { it.isJsonArray }?.asJsonArray
            ?: JsonArray().also { StubData.put(PART, req, key, it) }

    private fun providers(req: StubRequest): JsonArray = array(req, "availableProviders")

    private fun locations(npi: String?): JsonArray =
        shared("locations").get(npi.orEmpty())?.asJsonArray ?: JsonArray()

    /** The time an appointment record names: absolute, or "+Nd HH:mm:ss" days from today. */
    private fun dateTime(value: String): LocalDateTime =
        if (value.startsWith("+") || value.startsWith("-")) {
            val days = value.substringBefore('d').toLong()
            LocalDate.now().plusDays(days).atTime(java.time.LocalTime.parse(value.substringAfter(' ')))
        } else LocalDateTime.parse(value, apptFormat)

    /** The acting member's appointments whose time passes [filter], with their times written out. */
    private fun appointments(req: StubRequest, filter: (LocalDateTime) -> Boolean): MockResponse {
        val list = JsonArray()
        for (record in array(req, "appointments").map { it.asJsonObject }) {
            val time = dateTime(record.get("apptDatetime").asString)
            if (filter(time)) list.add(record.deepCopy().apply { addProperty("apptDatetime", time.format(apptFormat)) })
        }
        return wrapped(JsonObject().apply { add("Appts", list) })
    }

    /** Past appointments between the two query dates (either order), and before now. */
    private fun pastAppointments(req: StubRequest): MockResponse {
        val dates = listOf(req.query["startDate"], req.query["endDate"])
            .map { LocalDate.parse(it ?: return StubData.text("startDate and endDate are required", 400), queryDate) }
        val from = dates.min().atStartOfDay()
        val to = dates.max().plusDays(1).atStartOfDay()
        val now = LocalDateTime.now()
        return appointments(req) { !it.isBefore(from) && it.isBefore(to) && it.isBefore(now) }
    }

    /** The reasons under [reasonId] ("" for the first list); a reason without sub-reasons answers an empty list. */
    private fun visitReasons(reasonId: String): MockResponse {
        val reasons = shared("visitReasons").get(reasonId)?.asJsonArray
        return wrapped(JsonObject().apply {
            addProperty("subreasonAvailable", reasons != null)
            add("scheduleVisitReasonWorkflows", JsonArray().apply {
                reasons?.forEach { reason ->
                    add(JsonObject().apply {
                        addProperty("responseType", "reason")
                        add("response", reason)
                    })
                }
            })
        })
    }

    /** A workflow's first question: shared.workflows[reasonId] has an id and its questions, the first one first. */
    private fun workflow(reasonId: String): MockResponse {
        val workflow = shared("workflows").get(reasonId)?.asJsonObject
            ?: return StubData.json(JsonObject().apply {
                addProperty("error", "no workflow for reason $reasonId")
                add("data", JsonNull.INSTANCE)
            })
        return wrapped(JsonObject().apply {
            add("workflow", step(workflow, workflow.getAsJsonArray("questions")[0].asJsonObject, null))
            addProperty("responseType", "question")
        })
    }

    private fun step(workflow: JsonObject, question: JsonObject?, finalReasonId: String?) = JsonObject().apply {
        addProperty("finalReasonId", finalReasonId)
        add("question", question ?: JsonObject())
        add("id", workflow.get("id"))
    }

    /**
     * An answer to a workflow question: the chosen option's "next" names the next question's id, or its
     * "finalReasonId" ends the workflow. The answer to the visit-type question is stored as the member's visitType.
     */
    private fun answer(req: StubRequest): MockResponse {
        val request = req.json().asJsonObject.getAsJsonObject("workflowQuestions")
        val response = request.getAsJsonObject("userQuestionResponses")
        val workflow = shared("workflows").entrySet().map { it.value.asJsonObject }
            .firstOrNull { it.get("id").asString == request.get("id").asString }
            ?: return StubData.json(JsonObject().apply {
                addProperty("error", "no workflow ${request.get("id")}")
                add("data", JsonNull.INSTANCE)
            })
        val questions = workflow.getAsJsonArray("questions").map { it.asJsonObject }
        val question = questions.first { it.get("id").asString == response.get("questionId").asString }
        val value = response.getAsJsonArray("userAnswers")[0].asString
        val option = question.getAsJsonArray("answerOptions").map { it.asJsonObject }
            .firstOrNull { it.get("value").asString == value }
            ?: return StubData.json(JsonObject().apply {
                addProperty("error", "$value is no answer to ${question.get("id")}")
                add("data", JsonNull.INSTANCE)
            })
        if (question.get("tag")?.asString == "visitType") StubData.put(PART, req, "visitType", option)
        val next = option.get("next")?.asString?.let { id -> questions.firstOrNull { it.get("id").asString == id } }
        return wrapped(JsonObject().apply {
            add("workflowQuestion", step(workflow, next ?: question, if (next == null) option.get("finalReasonId")?.asString else null))
            addProperty("responseType", "question")
        })
    }

    /** The slots of shared.slots[npi] for each day from startDate to endDate, less the times already booked. */
    private fun slots(req: StubRequest): MockResponse {
        val npi = req.query["npi"].orEmpty()
        val offer = shared("slots").get(npi)?.asJsonObject
        val list = JsonArray()
        if (offer != null) {
            val booked = bookedTimes(npi)
            var day = LocalDate.parse(req.query["startDate"], slotDate)
            val end = LocalDate.parse(req.query["endDate"], slotDate)
            while (!day.isAfter(end)) {
                for (time in offer.getAsJsonArray("times").map { it.asString }) {
                    val at = day.atTime(java.time.LocalTime.parse(time))
                    if (at.isAfter(LocalDateTime.now()) && at !in booked) list.add(JsonObject().apply {
                        addProperty("date", day.format(slotDate))
                        addProperty("time", time)
                        addProperty("comment", "$npi|${req.query["locationId"].orEmpty()}|${day.format(slotDate)}|$time")
                        add("message", JsonNull.INSTANCE)
                        addProperty("status", "AVAILABLE")
                    })
                }
                day = day.plusDays(1)
            }
        }
        return wrapped(JsonObject().apply {
            add("timeZone", offer?.get("timeZone") ?: JsonNull.INSTANCE)
            add("slots", list)
        })
    }

    /** The times of every member's appointments with [npi]. */
    private fun bookedTimes(npi: String): Set<LocalDateTime> =
        StubData.section(PART).entrySet().filter { it.key != "shared" && it.value.isJsonObject }
            .flatMap { it.value.asJsonObject.get("appointments")?.asJsonArray?.map { a -> a.asJsonObject } ?: emptyList() }
            .filter { it.getAsJsonObject("provider")?.get("npi")?.asString == npi }
            .map { dateTime(it.get("apptDatetime").asString) }
            .toSet()

    /**
     * Books the slot the body's slotInfo names: a new upcoming appointment of the acting member with the provider,
     * location, reason and the visit type answered. A time already booked answers status 409.
     */
    private fun book(req: StubRequest): MockResponse {
        val body = req.json().asJsonObject
        val (npi, locationId, date, time) = body.get("slotInfo").asString.split('|')
        val at = LocalDate.parse(date, slotDate).atTime(java.time.LocalTime.parse(time))
        if (at in bookedTimes(npi)) return wrapped(JsonObject().apply {
            addProperty("appointmentId", 0)
            add("appt_keys", JsonArray())
            add("status", JsonObject().apply {
                addProperty("code", 409)
                addProperty("message", "This time is no longer available. Choose another time.")
            })
        })
        val provider = providers(req).map { it.asJsonObject }.firstOrNull { it.get("npi").asString == npi }
        val location = locations(npi).map { it.asJsonObject }
            .firstOrNull { it.get("docasapInternalPracticeId").asString == locationId }
        val reason = shared("visitReasons").entrySet().flatMap { it.value.asJsonArray.map { r -> r.asJsonObject } }
            .firstOrNull { it.get("reasonId").asString == body.get("reasonId").asString }
        val id = synchronized(this) { ++nextId }
        val channel = when (StubData.get(PART, req, "visitType")?.asJsonObject?.get("value")?.asString?.lowercase()) {
            "phone" -> "Phone Appointment"
            "video" -> "TELEHEALTH"
            else -> "In-Person Visit"
        }
        StubData.append(PART, req, "appointments", JsonObject().apply {
            addProperty("apptDatetime", at.format(apptFormat))
            addProperty("apptId", "EPM-$id")
            add("apptReasonId", body.get("reasonId"))
            add("apptSetNum", JsonNull.INSTANCE)
            addProperty("cdoPhone", location?.get("practicePhone")?.asString ?: provider?.get("cdoPhone")?.asString)
            addProperty("channel", channel)
            addProperty("department", location?.get("practiceName")?.asString)
            addProperty("docASAPApptId", "DA$id")
            addProperty("docASAPVisitReason", reason?.get("reasonDesc")?.asString)
            add("isAnchor", JsonNull.INSTANCE)
            addProperty("locationId", locationId)
            addProperty("onlineCancel", true)
            addProperty("onlineReschedule", true)
            add("provider", JsonObject().apply {
                // "LAST,FIRST", as the appointments the data lists carry it (the providers list has "FIRST LAST")
                addProperty("name", provider?.get("name")?.asString?.let { n ->
                    if (',' in n || ' ' !in n.trim()) n else n.trim().substringAfterLast(' ') + "," + n.trim().substringBeforeLast(' ')
                })
                add("lastVisit", provider?.get("lastVisit"))
                addProperty("npi", npi)
                addProperty("providerType", provider?.get("providerType")?.asString)
                add("providerLocation", JsonObject().apply {
                    addProperty("addr1", location?.get("practiceStreet")?.asString)
                    addProperty("city", location?.get("practiceCity")?.asString)
                    addProperty("id", location?.get("docasapInternalId")?.asString)
                    addProperty("name", location?.get("practiceName")?.asString)
                    addProperty("phone", location?.get("practicePhone")?.asString)
                    addProperty("state", location?.get("practiceState")?.asString)
                    addProperty("zip", location?.get("practiceZip")?.asString)
                })
            })
            add("timeZone", shared("slots").get(npi)?.asJsonObject?.get("timeZone"))
            add("operationalQuestions", body.get("operationalQuestions"))
        })
        return wrapped(JsonObject().apply {
            addProperty("appointmentId", id)
            add("appt_keys", JsonArray().apply {
                add(JsonObject().apply { addProperty("type", 20108); addProperty("value", "$id") })
            })
            add("status", JsonObject().apply { addProperty("code", 0); addProperty("message", "Booked") })
        })
    }

    /** Removes the acting member's appointment with the given ids; an unknown one answers an error. */
    private fun cancel(req: StubRequest): MockResponse {
        val found = StubData.update {
            val appointments = array(req, "appointments")
            appointments.map { it.asJsonObject }.firstOrNull {
                it.get("apptId")?.asString == req.query["epmApptId"] &&
                    it.get("docASAPApptId")?.takeIf { v -> !v.isJsonNull }?.asString == req.query["appointmentId"]
            }?.also { appointments.remove(it) }
        }
        return StubData.json(JsonObject().apply {
            add("error", JsonNull.INSTANCE)
            add("data", JsonObject().apply {
                if (found == null) addProperty("error", "no such appointment") else add("error", JsonNull.INSTANCE)
                addProperty("message", if (found == null) "Not cancelled" else "Cancelled")
                addProperty("status", if (found == null) "failure" else "success")
            })
        })
    }

    /** Stores a cancel or reschedule task for the acting member. */
    private fun task(req: StubRequest, kind: String): MockResponse {
        StubData.append(PART, req, kind, req.json())
        return wrapped(JsonObject().apply { addProperty("taskId", "TASK-${synchronized(this) { ++nextId }}") })
    }

    /** Stores an appointment request (one that can't be booked online) for the acting member. */
    private fun request(req: StubRequest): MockResponse {
        val taskId = "REQ-${synchronized(this) { ++nextId }}"
        StubData.append(PART, req, "appointmentRequests", JsonObject().apply {
            addProperty("taskId", taskId)
            addProperty("availability", req.query["availability"])
            addProperty("reason", req.query["reason"])
            addProperty("providerNPI", req.query["providerNPI"])
        })
        return wrapped(JsonObject().apply {
            addProperty("taskId", taskId)
            addProperty("status", "created")
        })
    }
}
