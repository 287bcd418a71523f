/*
 * Covers several ProxyHandler roles, each picked by the arguments it is built with: a Firestore
 * user-data reader, a consent state, a deferred deep-link handler, a block of polynomials
 * transformed in place, a node set, a latch and a continuation. The reader cases follow write data
 * into a value tree, a field mask and field transforms, and check the exact error text for refused
 * input. The deep-link case first answers with a 500, then registers an activity for the app
 * scheme and answers with a 200 carrying a link.
 */
package q

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.facebook.react.devsupport.o
import crypto.Parameters
import document.DeleteFieldValue
import document.ServerTimestampFieldValue
import errors.CodedError
import expo.modules.kotlin.exception.CodedException
import measurement.ConsentSource
import measurement.ConsentType
import measurement.MeasurementRuntime
import model.DatabaseId
import model.FieldPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import proto.Value
import transform.FieldMask
import transform.FieldTransform
import transform.ServerTimestampOperation
import java.util.concurrent.CountDownLatch
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/** Plays the Firestore and Analytics SDKs, which build these handlers and call them. */
@RunWith(RobolectricTestRunner::class)
class ProxyHandlerTest {
    private val reader = ProxyHandler(DatabaseId("p", "(default)"), 0)
    private fun path(vararg segments: String) = FieldPath(segments.toList())
    /**
     * Steps into one field of a map value; getValue throws NoSuchElementException if the field is
     * absent.
     */
    private fun Value.field(name: String): Value = mapValue.fields.getValue(name)

    @Test
    fun writesParseIntoDataMaskAndTransforms() {
        // The dotted key becomes the nested path a.b, and delete() adds its path to the mask.
        val update = reader.parseUpdateData(linkedMapOf("a.b" to 1, "c" to DeleteFieldValue()))
        assertEquals(1L, update.data.value.field("a").field("b").integerValue)
        assertEquals(FieldMask(setOf(path("a", "b"), path("c"))), update.fieldMask)
        // Neither value is a transform, so the transform list stays empty.
        assertTrue(update.fieldTransforms.isEmpty())

        val set: o = reader.parseUpdate(mapOf("n" to 2, "t" to ServerTimestampFieldValue()))
        assertEquals(2L, set.data!!.value.field("n").integerValue)
        // A full set carries no field mask.
        assertNull(set.fieldMask)
        // The server timestamp becomes a transform on path t.
        assertEquals(listOf(FieldTransform(path("t"), ServerTimestampOperation.INSTANCE)), set.fieldTransforms)

        // A merge keeps only the transforms under its mask.
        val merge = reader.fieldMask(mapOf("a" to 1, "t" to ServerTimestampFieldValue()), FieldMask(setOf(path("a"))))
        assertTrue(merge.fieldTransforms.isEmpty())
        // The given mask is returned unchanged.
        assertEquals(FieldMask(setOf(path("a"))), merge.fieldMask)
    }

    @Test
    fun invalidWritesAreRefused() {
        val missing = assertThrows(IllegalArgumentException::class.java) {
            reader.fieldMask(mapOf("a" to 1), FieldMask(setOf(path("z"))))
        }
        // Every mask path must be present in the data; the message names the missing field.
        assertEquals("Field 'z' is specified in your field mask but not in your input data.", missing.message)
        // An array directly inside another array is refused.
        val nested = assertThrows(IllegalArgumentException::class.java) { reader.parseUpdate(mapOf("a" to listOf(listOf(1)))) }
        assertEquals("Invalid data. Nested arrays are not supported", nested.message)
        val deepDelete = assertThrows(IllegalArgumentException::class.java) {
            reader.parseUpdateData(mapOf("a" to mapOf("b" to DeleteFieldValue())))
        }
        // delete() nested in a map is refused, and the message names the full dotted path.
        assertEquals("Invalid data. FieldValue.delete() can only appear at the top level of your update data (found in field a.b)", deepDelete.message)
        val key = assertThrows(IllegalArgumentException::class.java) { reader.parseUpdate(mapOf(1 to "v")) }
        // Map keys must be strings; the offending key appears in the message.
        assertEquals("Invalid data. Non-String Map key (1) is not allowed", key.message)
    }

    @Test
    fun consentCodesAndDeferredDeepLink() {
        val consent = ProxyHandler(25)
        consent.setConsentFromCode(ConsentType.AD_STORAGE, -30)
        consent.setConsentFromCode(ConsentType.ANALYTICS_STORAGE, 99)
        // After the leading 1, one source code follows per type, ad storage then analytics: -30
        // records TCF, and 99 leaves analytics UNSET.
        assertEquals("1" + ConsentSource.TCF.code + ConsentSource.UNSET.code, consent.toString())
        consent.setConsentFromCode(ConsentType.ANALYTICS_STORAGE, 0)
        // A later code of 0 sets analytics to API.
        assertEquals("1" + ConsentSource.TCF.code + ConsentSource.API.code, consent.toString())

        val app = RuntimeEnvironment.getApplication()
        val runtime = MeasurementRuntime(app)
        val handler = ProxyHandler(runtime, 3)
        handler.onDeferredDeepLinkResponse(500, null, null)
        // A 500 response with no body leaves the link not marked as retrieved.
        assertFalse(runtime.prefs.deepLinkRetrieved.get())

        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, "LinkActivity"))
        shadowOf(app.packageManager).addIntentFilterForActivity(
            ComponentName(app, "LinkActivity"),
            IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("app") },
        )
        handler.onDeferredDeepLinkResponse(200, null, """{"deeplink":"app://x","gclid":"g"}""".toByteArray())
        // The 200 body sets the retrieved flag once an activity can view the app scheme.
        assertTrue(runtime.prefs.deepLinkRetrieved.get())
        val (origin, name, params) = runtime.eventLogger.events.single()
        // One event is logged with origin auto and name _cmp, carrying the gclid and _cis set to
        // ddp.
        assertEquals(listOf("auto", "_cmp", "g", "ddp"), listOf(origin, name, params.getString("gclid"), params.getString("_cis")))
        // The link is saved in the deferred deep-link preferences and a DEEPLINK_ACTION intent is
        // broadcast.
        assertEquals("app://x", app.getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE).getString("deeplink", null))
        assertEquals("android.google.analytics.action.DEEPLINK_ACTION", shadowOf(app).broadcastIntents.last().action)
    }

    @Test
    fun forwardNttOfOneCoefficient() {
        val blocks = ProxyHandler(Parameters(1))
        // Parameters(1) gives one polynomial; setting only coefficient 128 makes it x^128 before
        // the transform.
        val poly = (blocks.delegate as Array<*>)[0] as lattice.Polynomial
        poly.coefficients[128] = 1
        blocks.transformBlocks()
        // x^128 evaluates to a fourth root of unity r in the first half and -r in the second.
        val r = poly.coefficients[0].toLong()
        // r² + 1 vanishing mod 8380417 makes r a square root of −1 in that ring.
        assertEquals(0L, Math.floorMod(r * r + 1, 8380417L))
        assertTrue(poly.coefficients.take(128).all { it.toLong() == r })
        // The halves are compared to r and −r as exact signed values, with no reduction applied.
        assertTrue(poly.coefficients.drop(128).all { it.toLong() == -r })
        // The text starts with a newline and labels each inner matrix by its index.
        assertTrue(blocks.toString().startsWith("\n[Inner Matrix 0 ["))
    }

    @Test
    fun smallRoles() {
        val nodes = ProxyHandler(20)
        val detached = assertThrows(IllegalStateException::class.java) { nodes.addNode(layout.LayoutNode(attached = false)) }
        // Adding a detached node fails with this exact message.
        assertEquals("DepthSortedSet.add called on an unattached node", detached.message)
        val latch = CountDownLatch(1)
        ProxyHandler(latch, 6).onFailure(Exception("x"))
        // A failure counts the latch down to zero.
        assertEquals(0L, latch.count)
        var resumed: Result<Any?>? = null
        val continuation = object : Continuation<Any?> {
            override val context = EmptyCoroutineContext
            override fun resumeWith(result: Result<Any?>) {
                resumed = result
            }
        }
        ProxyHandler(continuation, 4).onFailure(CodedError("E_DENIED", "denied"))
        // The continuation resumes with a failure whose exception is a CodedException carrying the
        // CodedError's code.
        assertEquals("E_DENIED", (resumed!!.exceptionOrNull() as CodedException).code)
    }
}
