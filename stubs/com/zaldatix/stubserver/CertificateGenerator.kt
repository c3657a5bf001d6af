// Makes the stand-in server's trust store, stubs/server.p12 (and nothing else): a certificate with every host name
// of stubs/hosts as a subject alternative name, with its key, in a PKCS12 key store (password "stubserver").
// Run it once when a host is added to stubs/hosts, then commit stubs/server.p12:
//   java -cp <the test class path> com.zaldatix.stubserver.CertificateGenerator [stubs/hosts] [stubs/server.p12]
package com.zaldatix.stubserver

import okhttp3.tls.HeldCertificate
import java.io.File
import java.security.KeyStore

object CertificateGenerator {
    @JvmStatic
    fun main(args: Array<String>) {
        val hosts = File(args.getOrElse(0) { "stubs/hosts" }).readLines()
            .map { it.substringBefore('#').trim() }.filter { it.isNotEmpty() }
            .flatMap { it.split(Regex("\\s+")).drop(1) }.distinct()
        val certificate = HeldCertificate.Builder()
            .commonName("stand-in server")
            .validityInterval(System.currentTimeMillis() - 86_400_000L, System.currentTimeMillis() + 20L * 365 * 86_400_000L)
            .apply { hosts.forEach { addSubjectAlternativeName(it) } }
            .addSubjectAlternativeName("127.0.0.1")
            .rsa2048()
            .build()
        val keyStore = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        keyStore.setKeyEntry("server", certificate.keyPair.private, StubServer.PASSWORD.toCharArray(),
            arrayOf(certificate.certificate))
        keyStore.setCertificateEntry("trusted", certificate.certificate)
        File(args.getOrElse(1) { "stubs/server.p12" }).outputStream().use { keyStore.store(it, StubServer.PASSWORD.toCharArray()) }
        println("server.p12: ${hosts.size + 1} names: $hosts")
    }
}
