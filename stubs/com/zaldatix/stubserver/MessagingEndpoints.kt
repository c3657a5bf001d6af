// Stands in for the app's secure-messaging server (see StubServer.kt for the whole server): the API gateway's
// messagegroups, npiproviders, threads, messages, thread/readStatus, threadmoves, thread/attachment (upload),
// attachment/{id} (download), facade/messages (a new message), reply/messages and the provider page of
// aem/content/content-mobile. Records: the "messaging" section of stubs/data.json. Each member has its mailbox id
// ("mid"), its name, its providers ("npiproviders") and its threads; a thread has an id, a folder (inbox, archive,
// or sent for a thread that holds only the member's own messages) and its messages, newest last. "shared" holds
// the message groups, the provider page and the attachments' files (name, type, content in base64) by id.
// A folder lists its threads newest first; sent lists every thread with a message from the member. A new message
// starts a thread in sent; a reply joins its thread (which then shows in sent too). Read status and moves stay
// for the run, and an uploaded file is what attachment/{id} gives back.
package com.zaldatix.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object MessagingEndpoints : Endpoints {
    const val PART = "messaging"

    override fun handle(req: StubRequest): MockResponse? {
        if (req.host != "gateway.app.example" || !req.path.startsWith(CoreEndpoints.GATEWAY)) return null
        val path = req.path.removePrefix(CoreEndpoints.GATEWAY)
        return when (req.method + " " + path.substringBefore('/')) {
            "GET messagegroups" ->
                StubData.wrapped(JsonObject().apply { add("secureMessagingGroups", StubData.shared(PART, "messagegroups")) })
            "GET npiproviders" -> StubData.wrapped(JsonObject().apply { add("providers", StubData.get(PART, req, "npiproviders")) })
            "GET threads" -> threads(req, req.query["folderType"].orEmpty())
            "GET messages" -> messages(req, req.query["threadId"].orEmpty())
            "GET thread" -> when (path) {
                "thread/readStatus" -> readStatus(req, req.query["threadId"].orEmpty(), req.query["status"].orEmpty())
                else -> null
            }
            "POST thread" -> if (path == "thread/attachment") upload(req) else null
            "GET threadmoves" -> move(req, req.query["threadId"].orEmpty(), req.query["folderName"].orEmpty())
            "GET attachment" -> download(path.substringAfter('/'))
            "POST facade" -> if (path == "facade/messages") compose(req) else null
            "POST reply" -> if (path == "reply/messages") reply(req) else null
            "GET aem" -> if (path == "aem/content/content-mobile" && req.query["pageName"] == "secure-messaging-provider-mobile")
                StubData.wrapped(StubData.shared(PART, "providerContent")) else null
            else -> null
        }
    }

    private fun mailbox(req: StubRequest): JsonObject = StubData.member(PART, req.actAs)

    private fun threadsOf(req: StubRequest): JsonArray =
        mailbox(req).get("threads")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()

    private fun thread(req: StubRequest, id: String): JsonObject? =
        threadsOf(req).map { it.asJsonObject }.firstOrNull { it.get("thread_id").asString == id }

    private fun JsonObject.messages(): List<JsonObject> = getAsJsonArray("messages").map { it.asJsonObject }

    private fun JsonObject.text(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

    private fun fromMember(message: JsonObject, mid: Int): Boolean = message.getAsJsonObject("sender").get("mid").asInt == mid

    private fun threads(req: StubRequest, folder: String): MockResponse {
        val mid = mailbox(req).get("mid")?.asInt ?: 0
        val list = threadsOf(req).map { it.asJsonObject }.filter { thread ->
            if (folder == "sent") thread.messages().any { fromMember(it, mid) } else thread.text("folder") == folder
        }.map { summary(it, mid, folder) }.sortedByDescending { it.get("date_updated").asString }
        return StubData.wrapped(JsonObject().apply { add("thread", JsonArray().apply { list.forEach { add(it) } }) })
    }

    /** A folder's row for [thread]: the other party, the newest message, the unread count and the attachments. */
    private fun summary(thread: JsonObject, mid: Int, folder: String): JsonObject {
        val messages = thread.messages()
        val last = messages.last()
        val received = messages.lastOrNull { !fromMember(it, mid) }
        val who = if (folder == "sent" || received == null)
            messages.last { fromMember(it, mid) }.getAsJsonObject("recipients").getAsJsonArray("recipient")[0].asJsonObject.text("name")
        else received.getAsJsonObject("sender").text("name")
        return JsonObject().apply {
            add("thread_id", thread.get("thread_id"))
            addProperty("mid", mid)
            addProperty("who", who)
            add("subject", thread.get("subject"))
            add("summary", last.get("body"))
            add("date_updated", last.get("date_created"))
            addProperty("attachment_count", messages.sumOf { attachments(it).size() })
            addProperty("unread_message_count", messages.count { !fromMember(it, mid) && !it.get("is_read").asBoolean })
        }
    }

    private fun attachments(message: JsonObject): JsonArray =
        message.getAsJsonObject("attachments")?.getAsJsonArray("attachment") ?: JsonArray()

    /** The thread's messages, newest first, as the mailbox of the acting member holds them. */
    private fun messages(req: StubRequest, threadId: String): MockResponse {
        val thread = thread(req, threadId) ?: return StubData.json(null)
        val mid = mailbox(req).get("mid").asInt
        val list = thread.messages().reversed().map { message ->
            message.deepCopy().apply {
                addProperty("mid", mid)
                addProperty("thread_id", threadId.toInt())
                add("subject", thread.get("subject"))
                add("folder_name", thread.get("folder"))
                add("date_updated", get("date_created"))
            }
        }
        return StubData.wrapped(JsonObject().apply {
            addProperty("@count", list.size)
            addProperty("@total_records", list.size)
            addProperty("@total_unread", list.count { !fromMember(it, mid) && !it.get("is_read").asBoolean })
            add("message", JsonArray().apply { list.forEach { add(it) } })
        })
    }

    /** status 1 marks every message of the thread read; 0 marks the newest message the member received unread. */
    private fun readStatus(req: StubRequest, threadId: String, status: String): MockResponse = StubData.update {
        val thread = thread(req, threadId) ?: return@update StubData.json(null)
        val mid = mailbox(req).get("mid").asInt
        when (status) {
            "1" -> thread.messages().forEach { it.addProperty("is_read", true) }
            "0" -> thread.messages().lastOrNull { !fromMember(it, mid) }?.addProperty("is_read", false)
            else -> return@update StubData.json(JsonObject().apply { addProperty("error", "status must be 0 or 1") }, 400)
        }
        StubData.wrapped(JsonObject().apply { addProperty("status", "success") })
    }

    /** Moves a thread the member received to the inbox or the archive. */
    private fun move(req: StubRequest, threadId: String, folder: String): MockResponse = StubData.update {
        val thread = thread(req, threadId) ?: return@update StubData.json(null)
        if (folder !in listOf("inbox", "archive") || thread.text("folder") == "sent")
            return@update StubData.json(JsonObject().apply { addProperty("error", "cannot move to $folder") }, 400)
        thread.addProperty("folder", folder)
        StubData.wrapped(JsonObject().apply { addProperty("status", "success") })
    }

    private fun files(): JsonObject = StubData.member(PART, "shared").let { shared ->
        shared.get("files")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject().also { shared.add("files", it) }
    }

    /** Keeps the uploaded file (form field "attachment") and gives its new id. */
    private fun upload(req: StubRequest): MockResponse {
        val boundary = req.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) return StubData.text("not multipart", 400)
        val body = Buffer().write(req.recorded.body.clone().readByteArray())
        var file: JsonObject? = null
        MultipartReader(body, boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                if (!disposition.contains("name=\"attachment\"")) continue
                val bytes = part.body.readByteArray()
                file = JsonObject().apply {
                    addProperty("name", Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: "attachment")
                    addProperty("mime_type", mimeType(get("name").asString))
                    addProperty("size", bytes.size)
                    addProperty("content", Base64.getEncoder().encodeToString(bytes))
                }
            }
        }
        val kept = file ?: return StubData.text("no attachment part", 400)
        return StubData.update {
            val id = (files().keySet().mapNotNull { it.toIntOrNull() }.maxOrNull() ?: 9000) + 1
            files().add(id.toString(), kept)
            StubData.wrapped(JsonObject().apply {
                add("attachment", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("id", id)
                        add("mime_type", kept.get("mime_type"))
                        add("name", kept.get("name"))
                        add("size", kept.get("size"))
                    })
                })
            })
        }
    }

    private fun mimeType(name: String): String = when (name.substringAfterLast('.', "").lowercase(Locale.US)) {
        "pdf" -> "application/pdf"
        "png" -> "image/png"
        "jpg", "jpeg" -> "image/jpeg"
        "txt" -> "text/plain"
        else -> "application/octet-stream"
    }

    private fun download(id: String): MockResponse {
        val file = files().get(id)?.asJsonObject ?: return StubData.json(null)
        return MockResponse().setResponseCode(200).setHeader("Content-Type", file.text("mime_type") ?: "application/octet-stream")
            .setBody(Buffer().write(Base64.getDecoder().decode(file.text("content"))))
    }

    /** The listed attachment ids as a message's attachments; null when one of them was never uploaded. */
    private fun attachmentsOf(ids: List<String>): JsonObject? {
        val list = JsonArray()
        for (id in ids) {
            val file = files().get(id)?.asJsonObject ?: return null
            list.add(JsonObject().apply {
                addProperty("attachment_id", id)
                add("mime_type", file.get("mime_type"))
                add("name", file.get("name"))
                addProperty("size", file.get("size").asString)
            })
        }
        return JsonObject().apply { add("attachment", list) }
    }

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

    private fun message(req: StubRequest, body: String, recipient: JsonObject, attachments: JsonObject): JsonObject {
        val box = mailbox(req)
        val ids = StubData.section(PART).entrySet().filter { it.value.isJsonObject }
            .flatMap { it.value.asJsonObject.get("threads")?.asJsonArray ?: JsonArray() }
            .flatMap { it.asJsonObject.messages() }.map { it.get("message_id").asInt }
        return JsonObject().apply {
            addProperty("message_id", (ids.maxOrNull() ?: 0) + 1)
            addProperty("body", body)
            addProperty("date_created", now())
            addProperty("is_read", true)
            addProperty("draft", false)
            add("sender", JsonObject().apply {
                add("mid", box.get("mid"))
                add("name", box.get("name"))
                add("display_name", box.get("name"))
            })
            add("recipients", JsonObject().apply {
                add("recipient", JsonArray().apply { add(recipient.apply { addProperty("recipient_type", "to") }) })
            })
            add("attachments", attachments)
        }
    }

    /**
     * A new message: its first custom field names the recipient, a message group's value or one of the member's
     * providers (by npi); another recipient, an unknown attachment or an empty subject or body is refused (400).
     */
    private fun compose(req: StubRequest): MockResponse = StubData.update {
        val request = req.json().asJsonObject
        val recipient = request.getAsJsonArray("customFields")?.firstOrNull()?.asJsonObject
        val value = recipient?.text("value")
        val known = (StubData.shared(PART, "messagegroups")?.asJsonArray ?: JsonArray()).map { it.asJsonObject.text("value") } +
            (StubData.get(PART, req, "npiproviders")?.asJsonArray ?: JsonArray()).map { it.asJsonObject.text("npi") }
        val ids = request.get("attachmentIds")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
        val attachments = attachmentsOf(ids)
        val subject = request.text("subject").orEmpty()
        val body = request.text("body").orEmpty()
        if (value == null || value !in known || attachments == null || subject.isEmpty() || body.isEmpty())
            return@update refused("message refused")
        val threads = mailbox(req).get("threads")?.takeIf { it.isJsonArray }?.asJsonArray
            ?: JsonArray().also { mailbox(req).add("threads", it) }
        val id = (StubData.section(PART).entrySet().filter { it.value.isJsonObject }
            .flatMap { it.value.asJsonObject.get("threads")?.asJsonArray ?: JsonArray() }
            .mapNotNull { it.asJsonObject.text("thread_id")?.toIntOrNull() }.maxOrNull() ?: 7000) + 1
        val to = JsonObject().apply { addProperty("name", recipient.text("text")); addProperty("value", value) }
        threads.add(JsonObject().apply {
            addProperty("thread_id", id.toString())
            addProperty("folder", "sent")
            addProperty("subject", subject)
            add("custom_fields", request.get("customFields"))
            add("messages", JsonArray().apply { add(message(req, body, to, attachments)) })
        })
        StubData.wrapped(JsonObject())
    }

    /** A reply joins its thread, addressed to one of the thread's senders, under the thread's subject; an unknown thread answers 404. */
    private fun reply(req: StubRequest): MockResponse = StubData.update {
        val request = req.json().asJsonObject
        val thread = thread(req, request.text("thread_id").orEmpty())
            ?: return@update StubData.json(JsonObject().apply { addProperty("error", "no such thread") }, 404)
        val to = request.getAsJsonObject("recipients")?.getAsJsonArray("recipient")?.firstOrNull()?.asJsonObject?.text("mid")
        val sender = thread.messages().map { it.getAsJsonObject("sender") }.firstOrNull { it.get("mid").asString == to }
        val ids = request.getAsJsonObject("attachments")?.getAsJsonArray("attachment")
            ?.mapNotNull { it.asJsonObject.text("attachment_id") }.orEmpty()
        val attachments = attachmentsOf(ids)
        val body = request.text("body").orEmpty()
        if (sender == null || attachments == null || body.isEmpty() || request.text("subject") != thread.text("subject")) return@update refused("reply refused")
        val recipient = JsonObject().apply { add("mid", sender.get("mid")); add("name", sender.get("name")) }
        thread.getAsJsonArray("messages").add(message(req, body, recipient, attachments))
        StubData.json(JsonObject().apply { add("error", JsonNull.INSTANCE) })
    }

    private fun refused(error: String): MockResponse =
        StubData.json(JsonObject().apply { add("data", JsonNull.INSTANCE); addProperty("error", error) }, 400)
}
