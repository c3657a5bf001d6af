// Stands in for every server the app talks to (the API gateway, the sign-in server, the versioning server, the
// eligibility cache, the SSO ticket server, the hosted payment page, ...): one okhttp3 MockWebServer over HTTPS on
// 127.0.0.1:443. stubs/hosts maps each host name the app uses to 127.0.0.1 (-Djdk.net.hosts.file) and
// stubs/server.p12 holds the certificate for all those names and its key: the JVM trusts it
// (-Djavax.net.ssl.trustStore) and the server presents it. Made by CertificateGenerator.kt.
package com.zaldatix.stubserver

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

object StubServer {
    /** Each part's endpoints, asked in turn; one line per part. */
    val parts: List<Endpoints> = listOf(
        SignInEndpoints,
        CoreEndpoints,
        CareEndpoints,
        SchedulingEndpoints,
        BillingEndpoints,
        MoreEndpoints,
        MyHealthEndpoints,
        MessagingEndpoints,
    )

    const val PASSWORD = "stubserver"

    /** The key store: system property stub.keystore, else the trust store the JVM was given, else stubs/server.p12. */
    fun keyStoreFile(): File =
        File(System.getProperty("stub.keystore") ?: System.getProperty("javax.net.ssl.trustStore") ?: "stubs/server.p12")

    private var server: MockWebServer? = null

    /**
     * Starts the server once per JVM; later calls do nothing. Robolectric loads this class once per sandbox, so the
     * mark is a system property; the server answers with the parts of the loader that started it (the records are
     * shared, see StubData).
     */
    @JvmStatic
    @Synchronized
    fun start() {
        if (server != null || System.getProperty("stubserver.started") != null) return
        val keyStore = KeyStore.getInstance("PKCS12")
        keyStoreFile().inputStream().use { keyStore.load(it, PASSWORD.toCharArray()) }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore, PASSWORD.toCharArray()) }.keyManagers
        val sslContext = SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) }
        server = MockWebServer().apply {
            useHttps(sslContext.socketFactory, false)
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
            }
            start(InetAddress.getByAddress("localhost", byteArrayOf(127, 0, 0, 1)), 443)
        }
        System.setProperty("stubserver.started", "127.0.0.1:443")
    }

    /** Asks each part in turn; 404 when none handles the request, 500 when a part fails. */
    fun answer(request: RecordedRequest): MockResponse {
        return try {
            val req = StubRequest(request)
            // a revoked access token gets 401, as the real servers answer an expired one
            val bearer = req.header("Authorization")?.removePrefix("Bearer ")?.trim()
            if (bearer != null && SignInEndpoints.isRevoked(bearer)) return MockResponse().setResponseCode(401)
            parts.firstNotNullOfOrNull { it.handle(req) }
                ?: MockResponse().setResponseCode(404).setBody("no stand-in for $req")
        } catch (e: Exception) {
            e.printStackTrace()
            MockResponse().setResponseCode(500).setBody("stand-in failed on ${request.requestLine}: $e")
        }
    }
}
