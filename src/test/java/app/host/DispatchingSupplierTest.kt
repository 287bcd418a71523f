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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.security.cert.CertificateException
import java.security.cert.X509Certificate

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DispatchingSupplierTest {

    @Test
    fun bundleCacheHandsOutAnUnexpiredBundleOnce() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("bundle-cache", 0)
        val parcel = Parcel.obtain()
        parcel.writeBundle(Bundle().apply { putString("a", "b") })
        val stored = Base64.encodeToString(parcel.marshall(), Base64.DEFAULT)
        parcel.recycle()
        val cache = BundleCache(prefs)
        prefs.edit().putLong("expire", System.currentTimeMillis() + 60_000).putString("bundle", stored).commit()
        assertEquals("b", (DispatchingSupplier(cache, 2)() as Bundle).getString("a"))
        assertTrue(prefs.all.isEmpty())
        assertTrue((DispatchingSupplier(cache, 2)() as Bundle).isEmpty)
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
        assertEquals(
            listOf(Triple(8192L, 10_000L, false), Triple(10_000L, 10_000L, false), Triple(10_000L, 10_000L, true)),
            events,
        )
    }

    @Test
    fun codeSigningLeafNeedsTheCodeSigningUsage() {
        fun chain(body: String) = CertChain(listOf("-----BEGIN CERTIFICATE-----\n$body\n-----END CERTIFICATE-----\n"))
        val leaf = DispatchingSupplier(chain(SIGNING), 27)() as X509Certificate
        assertEquals("CN=s", leaf.subjectX500Principal.name)
        val error = assertThrows(CertificateException::class.java) { DispatchingSupplier(chain(NO_CODE_SIGNING), 27)() }
        assertTrue(error.message!!.startsWith("First certificate in chain is not a code signing certificate"))
    }

    private companion object {
        // Self-signed P-256 certificates (CN=s, valid 2000-2999, key usage digitalSignature); only the first has
        // the code-signing extended key usage.
        const val SIGNING = "MIIBLjCB1qADAgECAgEBMAoGCCqGSM49BAMCMAwxCjAIBgNVBAMMAXMwIBcNMDAwMTAxMDAwMDAwWhgPMjk5OTAxMDEwMDAwMDBaMAwxCjAIBgNVBAMMAXMwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAAQfcOplNc5Jfr8kbxkKTpe28iXpOElxLawz0CZVXb/zzcm7UBbM3utHdQCjSxRoISBBNoX0UoEYJ8napuLORZkmoycwJTAOBgNVHQ8BAf8EBAMCB4AwEwYDVR0lBAwwCgYIKwYBBQUHAwMwCgYIKoZIzj0EAwIDRwAwRAIgZmUqoO3h5imCV5DY6dXOEZyKSPeZGMLe0OigToi9rLICIGNuHgDGfraXXHPq+NAlhvn/jat/8HegpBp4on24SWoJ"
        const val NO_CODE_SIGNING = "MIIBGjCBwaADAgECAgEBMAoGCCqGSM49BAMCMAwxCjAIBgNVBAMMAXMwIBcNMDAwMTAxMDAwMDAwWhgPMjk5OTAxMDEwMDAwMDBaMAwxCjAIBgNVBAMMAXMwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAAQfcOplNc5Jfr8kbxkKTpe28iXpOElxLawz0CZVXb/zzcm7UBbM3utHdQCjSxRoISBBNoX0UoEYJ8napuLORZkmoxIwEDAOBgNVHQ8BAf8EBAMCB4AwCgYIKoZIzj0EAwIDSAAwRQIgKxX6yDrwsqIx/JkCOezw9niizcfeZ+/DwpBVaGjh0zoCIQDbvfqem3tG8uW1LGIXMeLOxfAWNbgKHglK4KzuKB46/w=="
    }
}
