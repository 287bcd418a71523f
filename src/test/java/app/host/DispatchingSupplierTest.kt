/*
 * Runs DispatchingSupplier against several of its kinds. It is called with no arguments and
 * returns a result chosen by the wrapped object and a kind number. The bundle test seeds
 * SharedPreferences by hand, and the byte-count test wraps an in-memory response body. The
 * certificate test checks chain rules on certificates that Certs creates on first use by running
 * the JDK's keytool. Certs builds every certificate in one temporary keystore, so each issuer must
 * be generated before the certificates it signs.
 */
package app.host

import android.app.Application
import android.os.Bundle
import android.os.Parcel
import android.util.Base64
import bundles.BundleCache
import certs.CertChain
import network2.MetricsTracker
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.BufferedSource
import contexts.ContextSource
import filters.FilterGroupResult
import holders.ContextHolder
import hosting.FilterGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.nio.file.Files
import java.security.cert.CertificateException
import java.security.cert.X509Certificate

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DispatchingSupplierTest {

    @Test
    fun bundleCacheHandsOutAnUnexpiredBundleOnce() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("bundle-cache", 0)
        // The bundle is stored the way the cache reads it: Parcel bytes encoded as Base64, next to
        // an expiry time in milliseconds.
        val parcel = Parcel.obtain()
        parcel.writeBundle(Bundle().apply { putString("a", "b") })
        val stored = Base64.encodeToString(parcel.marshall(), Base64.DEFAULT)
        parcel.recycle()
        val cache = BundleCache(prefs)
        // commit writes synchronously, so the cache sees both keys when the supplier runs right
        // after.
        prefs.edit().putLong("expire", System.currentTimeMillis() + 60_000).putString("bundle", stored).commit()
        // An unexpired entry is returned and both keys are then removed, so the second call gets
        // an empty Bundle.
        assertEquals("b", (DispatchingSupplier(cache, 2)() as Bundle).getString("a"))
        assertTrue(prefs.all.isEmpty())
        assertTrue((DispatchingSupplier(cache, 2)() as Bundle).isEmpty)
        // An entry whose expiry has already passed gives an empty Bundle and is cleared as well.
        prefs.edit().putLong("expire", System.currentTimeMillis() - 1).putString("bundle", stored).commit()
        assertTrue((DispatchingSupplier(cache, 2)() as Bundle).isEmpty)
        assertTrue(prefs.all.isEmpty())
    }

    @Test
    fun trackedSourceCountsBytesAndReportsDoneOnce() {
        val events = mutableListOf<Triple<Long, Long, Boolean>>()
        val text = "x".repeat(10_000)
        val tracker = MetricsTracker(text.toResponseBody()) { read, total, done -> events.add(Triple(read, total, done)) }
        assertEquals(text, (DispatchingSupplier(tracker, 17)() as BufferedSource).readUtf8())
        // The 10,000 bytes arrive in two reads, 8192 and then 1808, reported as running totals.
        // The closing end-of-stream read adds a third event with done set, and that event comes
        // only once.
        assertEquals(
            listOf(Triple(8192L, 10_000L, false), Triple(10_000L, 10_000L, false), Triple(10_000L, 10_000L, true)),
            events,
        )
    }

    @Test
    fun codeSigningChainRules() {
        // Each call validates a PEM chain ordered from leaf to root. It either returns the first
        // certificate or throws a CertificateException whose message is checked.
        fun check(vararg pems: String) = DispatchingSupplier(CertChain(pems.toList()), 27)()
        fun error(vararg pems: String) = assertThrows(CertificateException::class.java) { check(*pems) }.message!!
        val c = Certs.chain
        assertEquals("CN=solo", (check(c.getValue("solo")) as X509Certificate).subjectX500Principal.name)
        assertEquals("CN=leafOk", (check(c.getValue("leafOk"), c.getValue("int2"), c.getValue("root")) as X509Certificate).subjectX500Principal.name)
        // The root alone is self-signed but has no code-signing usage.
        assertTrue(error(c.getValue("root")).startsWith("First certificate in chain is not a code signing certificate"))
        // int1 was signed by int2, so putting root right after it breaks the issuer link.
        assertEquals("Certificates do not chain", error(c.getValue("int1"), c.getValue("root")))
        // int2 is an intermediate and not self-signed, so it cannot end the chain.
        assertEquals("Root certificate not self-signed", error(c.getValue("int1"), c.getValue("int2")))
        // The root allows one intermediate below it: int1 under int2 breaks it.
        assertEquals("pathLenConstraint violated by intermediate certificate", error(c.getValue("leaf1"), c.getValue("int1"), c.getValue("int2"), c.getValue("root")))
        // The leaf's Expo project (extension "s,q") differs from its parents' ("s,p").
        assertEquals(
            "Expo project information must be a subset of or equal to that of parent certificates",
            error(c.getValue("leafOther"), c.getValue("int2"), c.getValue("root")),
        )
    }

    @Test
    fun smallKinds() {
        val app = RuntimeEnvironment.getApplication()
        // Kind 13 returns the .clipboard folder under the cache directory and creates it.
        assertEquals(File(app.cacheDir, ".clipboard"), DispatchingSupplier(object : ContextSource { override fun context() = app }, 13)())
        assertTrue(File(app.cacheDir, ".clipboard").isDirectory)
        // Kind 22 returns null when the group has no name; otherwise it copies all four fields
        // into a FilterGroupResult.
        assertNull(DispatchingSupplier(FilterGroup(null, listOf(1), true, false), 22)())
        assertEquals(FilterGroupResult("g", listOf(1), true, false), DispatchingSupplier(FilterGroup("g", listOf(1), true, false), 22)())
        // Kind 1 reports whether the VIBRATE permission is granted, which stays false until the
        // shadow grants it.
        assertEquals(false, DispatchingSupplier(ContextHolder(app), 1)())
        shadowOf(app).grantPermissions(android.Manifest.permission.VIBRATE)
        assertEquals(true, DispatchingSupplier(ContextHolder(app), 1)())
    }

    /** Code-signing certificates made with the JDK's keytool: PEM text by alias. */
    private object Certs {
        private val dir = Files.createTempDirectory("certs").toFile()
        private const val EXPO_OID = "1.2.840.113556.1.8000.2554.43437.254.128.102.157.7894389.20439.2.1"
        /**
         * CA extensions: basic constraints ca:true and key usage keyCertSign, both marked critical
         * by the c flag.
         */
        private val ca = arrayOf("-ext", "BC:c=ca:true", "-ext", "KU:c=keyCertSign")
        /**
         * Signer extensions: the digitalSignature key usage and the codeSigning extended key
         * usage.
         */
        private val signing = arrayOf("-ext", "KU:c=digitalSignature", "-ext", "EKU=codeSigning")

        /** The extension of Expo project information [value] (a DER UTF8String, as hex). */
        private fun expo(value: String) = arrayOf("-ext", EXPO_OID + "=0C" + "%02X".format(value.length) + value.toByteArray().joinToString("") { "%02X".format(it) })

        /**
         * Runs keytool from the running JDK against the shared PKCS12 keystore and returns its
         * standard output, which is PEM text when -rfc is passed. The JVM flag limits JIT
         * compilation, which shortens each short-lived keytool start.
         */
        private fun keytool(command: String, vararg args: String): String {
            val process = ProcessBuilder(
                listOf(File(System.getProperty("java.home"), "bin/keytool").path, "-J-XX:TieredStopAtLevel=1", command, "-keystore", File(dir, "ks.p12").path, "-storepass", "secret") + args,
            ).redirectErrorStream(false).start()
            val out = process.inputStream.bufferedReader().readText()
            // A nonzero exit fails with keytool's standard error as the message.
            check(process.waitFor() == 0) { process.errorStream.bufferedReader().readText() }
            return out
        }

        /**
         * Creates an EC P-256 key pair with a self-signed certificate named CN=alias, valid for
         * 3650 days.
         */
        private fun key(alias: String, vararg ext: String) =
            keytool("-genkeypair", "-alias", alias, "-keyalg", "EC", "-groupname", "secp256r1", "-dname", "CN=$alias", "-validity", "3650", *ext)

        /**
         * Makes a key for alias and writes its certificate request to a file. The issuer then
         * signs that request with the given extensions, and the signed certificate comes back as
         * PEM.
         */
        private fun issue(alias: String, issuer: String, vararg ext: String): String {
            key(alias)
            val csr = File(dir, "$alias.csr").path
            keytool("-certreq", "-alias", alias, "-file", csr)
            return keytool("-gencert", "-alias", issuer, "-infile", csr, "-rfc", "-validity", "3650", *ext)
        }

        /**
         * Being lazy, the chain runs keytool only on first access. Entries are built in the listed
         * order, so every issuer is in the keystore before it signs: root, int2, int1, then the
         * leaves.
         */
        val chain: Map<String, String> by lazy {
            // The root allows one intermediate below it (pathlen:1) and carries "s,p", which expo
            // turns into the hex 0C03732C70: the UTF8String tag, a length of 3, then the three
            // bytes.
            key("root", "-ext", "BC:c=ca:true,pathlen:1", "-ext", "KU:c=keyCertSign", *expo("s,p"))
            // solo has no issuer and is a self-signed code-signing certificate on its own.
            key("solo", *signing)
            mapOf(
                "root" to keytool("-exportcert", "-alias", "root", "-rfc"),
                "solo" to keytool("-exportcert", "-alias", "solo", "-rfc"),
                "int2" to issue("int2", "root", *ca, *expo("s,p")),
                "int1" to issue("int1", "int2", *ca, *expo("s,p")),
                "leaf1" to issue("leaf1", "int1", *signing, *expo("s,p")),
                "leafOk" to issue("leafOk", "int2", *signing, *expo("s,p")),
                "leafOther" to issue("leafOther", "int2", *signing, *expo("s,q")),
            )
        }
    }
}
