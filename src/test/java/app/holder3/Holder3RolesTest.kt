/*
 * Exercises TaggedHolder in several roles, each picked by its constructor arguments: a value plus,
 * in some cases, a tag number. Each test builds its own holder, feeds it Robolectric platform
 * objects or plain values, and asserts on what that role returns or writes. The network test
 * changes the shadowed ConnectivityManager step by step, so its assertions depend on the order of
 * those changes. Only the stream test touches files, and it writes into the app cache directory.
 */
package app.holder3

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.webkit.MimeTypeMap
import app.pickresult.PickerCancelled
import app.pickresult.PickerSuccess
import app.tasks.PickerModule
import com.facebook.react.bridge.ReactApplicationContext
import curves.Step
import curves.TimedPoint
import driver.AndroidConnection
import encoding.EncodeOptions
import expo.modules.imagepicker.CameraType
import expo.modules.imagepicker.ImagePickerOptions
import expo.modules.imagepicker.MediaType
import expo.modules.imagepicker.MediaTypes
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import modules.AppContext
import openhelper.OpenHelper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import params.ParamValue
import picker.CameraInput
import pool.BufferPool
import shared.ArcSegment
import timeline.Timeline
import widget.NetworkState

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class Holder3RolesTest {
    /**
     * Robolectric's application context, used by the network, picker and file tests.
     */
    private val app: Context = RuntimeEnvironment.getApplication()

    @Test
    fun userAgentStringOfLibraryVersions() {
        // The holder tagged 0 keeps a HashSet in value, and the LibraryVersions object reads from
        // that set whenever getVersionString is called.
        val store = TaggedHolder(0)
        val versions = LibraryVersions(linkedSetOf(LibraryVersion("fire-core", "21.0.0"), LibraryVersion("kotlin", "2.2.21")), store)
        assertEquals("fire-core/21.0.0 kotlin/2.2.21", versions.getVersionString())
        // Adding to the store after construction changes the next string, so the version list is
        // rebuilt on every call. The initial set's entries come first, in insertion order.
        @Suppress("UNCHECKED_CAST")
        (store.value as HashSet<Any>).add(LibraryVersion("fire-iid", "1.0"))
        assertEquals("fire-core/21.0.0 kotlin/2.2.21 fire-iid/1.0", versions.getVersionString())
    }

    @Test
    fun currentNetworkStateTypeAndMetered() {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val holder = TaggedHolder(app)
        val active = manager.activeNetworkInfo!!
        // The capabilities list nothing, so the state below reports the network as metered.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val state = holder.getCurrentNetworkState()
        // Type and subtype come straight from the active NetworkInfo, and the id is the active
        // network's handle as a decimal string.
        assertEquals(NetworkState(true, active.type, active.subtype, true, manager.activeNetwork!!.networkHandle.toString(), false, ""), state)

        val down = ShadowNetwork.newInstance(42)
        shadowOf(manager).addNetwork(down, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        // A disconnected Wi-Fi network maps to 6 and a connected one to 2, so the connection
        // state, not only the transport, decides the code.
        assertEquals(6, holder.getConnectionType(down))
        val wifi = ShadowNetwork.newInstance(43)
        shadowOf(manager).addNetwork(wifi, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        assertEquals(2, holder.getConnectionType(wifi))

        // A blocked network still counts while the app has running activities.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.BLOCKED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED))
        assertEquals(true to ConnectivityManager.TYPE_MOBILE, holder.getCurrentNetworkState().let { it.connected to it.type })

        // With no active network info and the default network inactive, every field falls back:
        // connected false, type and subtype -1, and a null id.
        shadowOf(manager).setActiveNetworkInfo(null)
        shadowOf(manager).setDefaultNetworkActive(false)
        assertEquals(NetworkState(false, -1, -1, false, null, false, ""), holder.getCurrentNetworkState())
    }

    @Test
    fun cameraContractBuildsTheIntentAndReadsTheResult() {
        // Video-only options with the front camera and a 30-second limit; each should appear as an
        // intent extra below.
        val options = ImagePickerOptions().apply { nativeMediaTypes = MediaTypes.VIDEOS; cameraType = CameraType.FRONT; videoMaxDuration = 30 }
        val input = CameraInput("file:///cache/v.mp4", options)
        // Tag 5 selects the camera contract role, and the PickerModule wraps a React context built
        // on the test application.
        val holder = TaggedHolder(PickerModule(AppContext(ReactApplicationContext(app))), 5)
        val intent = holder.createIntent(object : activity.ContractHost {}, input)
        assertEquals("android.media.action.VIDEO_CAPTURE", intent.action)
        assertEquals(30, intent.getIntExtra("android.intent.extra.durationLimit", 0))
        // The front camera is requested twice: as a facing index of 1 and as a boolean flag.
        assertEquals(1, intent.getIntExtra("android.intent.extras.CAMERA_FACING", -1))
        assertTrue(intent.getBooleanExtra("android.intent.extra.USE_FRONT_CAMERA", false))

        // Result code 0 is Activity.RESULT_CANCELED and yields the PickerCancelled singleton,
        // while -1 (RESULT_OK) yields the captured file at input.uri.
        assertSame(PickerCancelled, holder.parseResult(input, 0, null))
        // Registering mp4 lets the file's extension resolve to video/mp4 for the success case.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4")
        assertEquals(PickerSuccess(listOf(MediaType.VIDEO to android.net.Uri.parse(input.uri))), holder.parseResult(input, -1, null))
    }

    /**
     * A fake OpenHelper that returns a fresh in-memory SQLite database on every access. Its name
     * is the path the driver compares against.
     */
    private fun helper(name: String?) = object : OpenHelper {
        override val databaseName = name
        override val writableDatabase: SQLiteDatabase get() = SQLiteDatabase.create(null)
    }

    @Test
    fun sqliteDriverOpensOnlyItsOwnDatabase() {
        // open accepts only the file name at the end of the helper's path and throws
        // IllegalArgumentException for any other name.
        assertTrue(TaggedHolder(helper("/data/data/app/databases/metrics.db")).open("metrics.db") is AndroidConnection)
        assertThrows(IllegalArgumentException::class.java) { TaggedHolder(helper("/data/data/app/databases/metrics.db")).open("x.db") }
        // A helper with no name stands for an in-memory database, so only ":memory:" is accepted.
        assertTrue(TaggedHolder(helper(null)).open(":memory:") is AndroidConnection)
        assertThrows(IllegalArgumentException::class.java) { TaggedHolder(helper(null)).open("a.db") }
    }

    @Test
    fun byteWriterWritesBigEndianIntsAndBytes() {
        // Tag 27 keeps a ByteArrayOutputStream in value, so all three writes land in one buffer in
        // call order.
        val writer = TaggedHolder(27)
        // The int is written big-endian: 0x01020304 becomes the bytes 1, 2, 3, 4, followed by the
        // single byte 9 and the encodable's own bytes 7, 7.
        writer.writeInt(0x01020304)
        writer.writeBytes(byteArrayOf(9))
        writer.writeEncodable(object : asn.EncodableValue { override fun getEncoded() = byteArrayOf(7, 7) })
        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 9, 7, 7), (writer.value as ByteArrayOutputStream).toByteArray())
    }

    @Test
    fun arcSegmentsStepsParamsAndLongs() {
        // Four mode codes, five knot values and five zero points give one segment row per mode.
        // The first segments of those rows carry modes 2, 1, 2, 3 for the inputs 3, 3, 3, 0.
        @Suppress("UNCHECKED_CAST")
        val segments = TaggedHolder(intArrayOf(3, 3, 3, 0), floatArrayOf(0f, 1f, 2f, 3f, 4f), Array(5) { floatArrayOf(0f, 0f) }).value as Array<Array<ArcSegment>>
        assertEquals(listOf(2, 1, 2, 3), segments.map { it[0].mode })

        val timeline = Timeline(listOf(TimedPoint(0, 1.5f, -1f), TimedPoint(200, 0.5f, 0.5f), TimedPoint(500, 0f, 1f)))
        // Values are clamped into 0..1, so 1.5 becomes 1 and -1 becomes 0. Each later duration is
        // the gap to the previous point's time (200 - 0 = 200, 500 - 200 = 300), while the first
        // step gets 1.
        assertEquals(listOf(Step(1f, 0f, 1), Step(0.5f, 0.5f, 200), Step(0f, 1f, 300)), TaggedHolder(timeline, 2).buildSteps())

        // Parameters are joined as key=value with ", " between them, in the LinkedHashMap's order.
        assertEquals("a=1, b=2", TaggedHolder(linkedMapOf("a" to ParamValue(1), "b" to ParamValue(2))).appendParams(StringBuilder()).toString())

        val source = longArrayOf(5, 6)
        val longs = TaggedHolder(source).value as longs.GrowableLongArray
        // Zeroing the source after wrapping leaves the stored values at 5 and 6, so the array was
        // copied rather than shared. Only the first size entries are compared.
        source[0] = 0
        assertEquals(listOf(5L, 6L), longs.values.take(longs.size))
    }

    @Test
    fun streamEncoderAndRecordReader() {
        val file = File(app.cacheDir, "enc.bin")
        // A BufferPool with tag 3 selects the stream encoder, which copies a readable stream into
        // the file byte for byte.
        val encoder = TaggedHolder(BufferPool(), 3)
        assertTrue(encoder.encodeStream(ByteArrayInputStream(byteArrayOf(1, 2, 3)), file, EncodeOptions()))
        assertArrayEquals(byteArrayOf(1, 2, 3), file.readBytes())
        val failing = object : InputStream() { override fun read(): Int = throw IOException("x") }
        // An IOException from the source is reported as false rather than thrown.
        assertFalse(encoder.encodeStream(failing, file, EncodeOptions()))

        // Each JSON field fills the matching StoredRecord field, and the file itself becomes the
        // record's last field.
        file.writeText("""{"id":"r1","name":"n","type":"t","version":2,"size":10,"createdAt":5,"metadata":{"k":"v"}}""")
        assertEquals(records.StoredRecord("r1", "n", "t", 2, 10, 5, mapOf("k" to "v"), file), TaggedHolder.readFromFile(file))
        file.writeText("not json")
        // Text that is not JSON makes readFromFile return null instead of throwing.
        assertNull(TaggedHolder.readFromFile(file))
    }
}
