// Part of the stand-in server for the app's servers (see StubServer.kt): one request, read the way the endpoints need it.
package com.zaldatix.stubserver

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.RecordedRequest
import java.net.URLDecoder

class StubRequest(val recorded: RecordedRequest) {
    /** GET, POST, PUT, DELETE ... */
    val method: String = recorded.method ?: "GET"

    /** The host the client asked for (the Host header or HTTP/2 :authority without the port, else the TLS server name). */
    val host: String = (recorded.getHeader("Host") ?: recorded.getHeader(":authority")
        ?: "").substringBefore(':').lowercase()

    private val target: String = recorded.path ?: "/"

    /** The path without the query, for example /app/api-gateway/v1/configuration. */
    val path: String = target.substringBefore('?')

    /** The query parameters (the last value of each name). */
    val query: Map<String, String> =
        if (!target.contains('?')) emptyMap()
        else ("http://h/?" + target.substringAfter('?')).toHttpUrl().let { url ->
            url.queryParameterNames.associateWith { url.queryParameter(it) ?: "" }
        }

    val headers: okhttp3.Headers = recorded.headers

    /** The body as text (empty when there is none). */
    val body: String = recorded.body.clone().readUtf8()

    /** The member id the app acts for: from the `act-as` header (see StubData.memberId), else the signed-in member. */
    val actAs: String = StubData.memberId(recorded.getHeader("act-as"))

    fun header(name: String): String? = recorded.getHeader(name)

    /** True when the request is [method] on a path that ends with [suffix] (a suffix of whole segments). */
    fun isCall(method: String, suffix: String): Boolean =
        this.method.equals(method, ignoreCase = true) && (path == suffix || path.endsWith("/" + suffix.trimStart('/')))

    /** The fields of an application/x-www-form-urlencoded body. */
    fun form(): Map<String, String> =
        body.split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    /** The body parsed as JSON (JsonNull when empty). */
    fun json(): JsonElement = if (body.isBlank()) com.google.gson.JsonNull.INSTANCE else JsonParser.parseString(body)

    override fun toString(): String = "$method https://$host$target"
}
