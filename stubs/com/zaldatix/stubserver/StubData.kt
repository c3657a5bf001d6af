// Part of the stand-in server for the app's servers (see StubServer.kt): the members' records.
// They are read from stubs/data.json (or the file the system property stub.data names), one top-level section per
// part ("core", "main", ...). Inside a section, the records of each member id (the signed-in member, named by the
// top-level "signedInMember", and each delegate the app can act as), and "shared" for records that belong to no member.
// What a POST or PUT stores stays in memory for the rest of the run. Robolectric loads these classes once per
// sandbox, so the records live as JSON text in one JVM-wide place (a platform MBean, SharedData): each loader
// re-reads the text when another one changed it. Change records only through put, append, merge or update.
package com.zaldatix.stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import java.io.File
import java.lang.management.ManagementFactory
import javax.management.Attribute
import javax.management.InstanceAlreadyExistsException
import javax.management.ObjectName

/** The JVM-wide holder of the records' JSON text (a standard MBean: attribute Json). */
interface SharedDataMBean {
    var json: String?
}

class SharedData : SharedDataMBean {
    @Volatile
    override var json: String? = null
}

object StubData {
    val gson: Gson = GsonBuilder().serializeNulls().create()

    private val name = ObjectName("com.zaldatix.stubserver:type=SharedData")
    private val beans get() = ManagementFactory.getPlatformMBeanServer()

    private var root: JsonObject? = null
    private var rootText: String? = null

    /** The data file: system property stub.data, else stubs/data.json under the working directory. */
    fun file(): File = File(System.getProperty("stub.data") ?: "stubs/data.json")

    /** The records as they stand now (read them; change them only through put, append, merge or update). */
    @Synchronized
    fun root(): JsonObject {
        if (!beans.isRegistered(name)) {
            try {
                beans.registerMBean(SharedData().apply { json = file().readText() }, name)
            } catch (e: InstanceAlreadyExistsException) {
            }
        }
        val text = beans.getAttribute(name, "Json") as String
        if (root == null || text !== rootText) {
            root = JsonParser.parseString(text).asJsonObject
            rootText = text
        }
        return root!!
    }

    /** Runs [change] on the records and keeps the result for the rest of the run. */
    @Synchronized
    fun <T> update(change: (JsonObject) -> T): T {
        val result = change(root())
        val text = gson.toJson(root)
        beans.setAttribute(name, Attribute("Json", text))
        rootText = text
        return result
    }

    /** Drops what the run stored: the records are the file's again. */
    @Synchronized
    fun reset() {
        root()
        beans.setAttribute(name, Attribute("Json", file().readText()))
    }

    fun signedInMember(): String = root().get("signedInMember")?.asString ?: ""

    /**
     * The member id an `act-as` value names: blank names the signed-in member; the app sends a delegate's relationshipId
     * or mrn, and the signed-in member's own mrn or hashId, as its configuration (core section) lists them.
     */
    @Synchronized
    fun memberId(actAs: String?): String {
        val me = signedInMember()
        if (actAs.isNullOrBlank()) return me
        val config = section("core").get(me)?.asJsonObject?.get("configuration")?.asJsonObject ?: return actAs
        val demographics = config.get("demographics")?.asJsonObject
        if (demographics != null && listOf("mrn", "hashId").any { demographics.get(it)?.asString == actAs }) return me
        val delegate = config.get("proxiedPatients")?.asJsonArray?.map { it.asJsonObject }
            ?.firstOrNull { p -> listOf("relationshipId", "mrn", "id").any { p.get(it)?.takeIf { v -> !v.isJsonNull }?.asString == actAs } }
        return delegate?.get("relationshipId")?.asString ?: actAs
    }

    /** A part's section, created when absent. */
    @Synchronized
    fun section(part: String): JsonObject = root().getOrCreate(part)

    /** The records of [member] in [part] (created when absent). */
    @Synchronized
    fun member(part: String, member: String): JsonObject = section(part).getOrCreate(member)

    /** One record of the acting member of [req]. */
    @Synchronized
    fun get(part: String, req: StubRequest, key: String): JsonElement? = member(part, req.actAs).get(key)

    /** A record shared by all members. */
    @Synchronized
    fun shared(part: String, key: String): JsonElement? = member(part, "shared").get(key)

    /** Replaces one record of the acting member of [req]. */
    @Synchronized
    fun put(part: String, req: StubRequest, key: String, value: JsonElement) = update {
        member(part, req.actAs).add(key, value)
    }

    /** Appends [value] to the array record [key] of the acting member of [req]; returns the array. */
    @Synchronized
    fun append(part: String, req: StubRequest, key: String, value: JsonElement): JsonArray = update {
        val records = member(part, req.actAs)
        val array = records.get(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { records.add(key, it) }
        array.add(value)
        array
    }

    /** Copies the fields of [changes] into the object record [key] of the acting member of [req]; returns the record. */
    @Synchronized
    fun merge(part: String, req: StubRequest, key: String, changes: JsonObject): JsonObject = update {
        val record = member(part, req.actAs).getOrCreate(key)
        for ((field, value) in changes.entrySet()) record.add(field, value)
        record
    }

    /** A JSON answer; a missing record answers 404. */
    fun json(element: JsonElement?, code: Int = 200): MockResponse =
        if (element == null) MockResponse().setResponseCode(404).setBody("{\"message\":\"no record\"}")
            .setHeader("Content-Type", "application/json")
        else MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
            .setBody(gson.toJson(element))

    /** A JSON answer of any object Gson can write. */
    fun jsonOf(value: Any?, code: Int = 200): MockResponse = json(gson.toJsonTree(value) ?: JsonNull.INSTANCE, code)

    /** The usual wrapper of the gateway's answers: {"data": record, "error": null}; a missing record answers 404. */
    fun wrapped(record: JsonElement?, code: Int = 200): MockResponse =
        if (record == null) json(null as JsonElement?)
        else json(JsonObject().apply { add("data", record); add("error", JsonNull.INSTANCE) }, code)

    /** Answers the record [key] of the acting member of [req]. */
    fun answer(part: String, req: StubRequest, key: String): MockResponse = json(get(part, req, key))

    fun text(body: String, code: Int = 200, type: String = "text/plain"): MockResponse =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "$type; charset=utf-8").setBody(body)

    private fun JsonObject.getOrCreate(key: String): JsonObject =
        get(key)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject().also { add(key, it) }
}
