/*
 * TaggedHolder is built from different arguments, and each one selects a role under test. A list
 * of doubles validates sheet detents, and a picker module builds document-picker intents and
 * parses their results. A measurement service stores a deep link, and the application context
 * recovers native libraries. An int computes velocity, a key spec with byte arrays copies key
 * material, and a joiner appends encoded pairs. Each test uses its own instance. The library test
 * changes the application's nativeLibraryDir to a temporary folder.
 */
package app.holder2

import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.datastore.preferences.protobuf.k_2
import appwindow.HostActivity
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.soloader.b_2
import com.facebook.soloader.e_2
import com.facebook.soloader.y_2
import com.facebook.soloader.z_2
import documentpicker.PickCancelled
import documentpicker.PickedPaths
import documentpicker.PickerOptions
import documentpicker.PickerType
import expo.modules.filesystem.FileSystemDirectory
import filemodule.FilePickerModule
import measurement.MeasurementService
import modules.AppContext
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TaggedHolderTest {
    @get:Rule val temp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun sheetDetentsGiveTheMaxHeightAndMustAscend() {
        // react-native-screens builds the holder from the sheetAllowedDetents prop.
        assertEquals(600, TaggedHolder(listOf(0.25, 0.5, 0.75)).maxDetentHeight(800))
        assertEquals(-800, TaggedHolder(listOf(-1.0)).maxDetentHeight(800))
        // Equal values fail the strictly ascending check. Four ascending detents are rejected as
        // well.
        val unsorted = assertThrows(IllegalArgumentException::class.java) { TaggedHolder(listOf(0.5, 0.5)) }
        assertEquals("[RNScreens] Detents must be sorted in strictly ascending order.", unsorted.message)
        assertThrows(IllegalArgumentException::class.java) { TaggedHolder(listOf(0.1, 0.2, 0.3, 0.4)) }
    }

    @Test
    fun documentPickerContract() {
        val holder = TaggedHolder(FilePickerModule(AppContext(ReactApplicationContext(app))), 0)
        // Directory type with two MIME types and multiple selection; files copies it with only the
        // type changed to FILE.
        val options = PickerOptions(PickerType.DIRECTORY, listOf("image/*", "application/pdf"), true, null)
        val files = options.copy(pickerType = PickerType.FILE)
        val intent = holder.createOpenDocumentIntent(HostActivity(), files)
        assertEquals("android.intent.action.OPEN_DOCUMENT", intent.action)
        // The intent's type is the first MIME type, and every type goes in EXTRA_MIME_TYPES.
        assertEquals("image/*", intent.type)
        assertArrayEquals(arrayOf("image/*", "application/pdf"), intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES))
        assertTrue(intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        assertEquals("android.intent.action.OPEN_DOCUMENT_TREE", holder.createOpenDocumentIntent(HostActivity(), options).action)

        // Result code 0 (Activity.RESULT_CANCELED) maps to PickCancelled; −1 below is RESULT_OK.
        assertEquals(PickCancelled, holder.parseIntentResult(files, 0, Intent()))
        val a = Uri.parse("content://docs/a")
        // Three clip items are given, but the middle one has no URI, so only two paths come back.
        // Because the options ask for a directory, each path is a FileSystemDirectory.
        val clip = ClipData.newRawUri("", a).apply { addItem(ClipData.Item("no uri")); addItem(ClipData.Item(Uri.parse("content://docs/b"))) }
        val picked = holder.parseIntentResult(options, -1, Intent().apply { clipData = clip }) as PickedPaths
        assertEquals(2, picked.paths.size)
        assertTrue(picked.paths.all { it is FileSystemDirectory })
    }

    @Test
    fun deferredDeepLinkIsStoredAndDueAfterTheInterval() {
        val service = MeasurementService()
        val store = TaggedHolder(service, 0)
        store.storeLink("/dl", Bundle().apply { putString("utm", "x") })
        // The bundle's entries are appended to the link as a query string.
        assertEquals("/dl?utm=x", service.storage.storedLink.value)
        assertTrue(store.hasStoredTimestamp())
        assertFalse(store.isReviewDue())
        // Setting the timestamp 3,600,001 ms back, one hour and one millisecond, makes the review
        // due.
        service.storage.storedTimestamp.set(System.currentTimeMillis() - 3600001L)
        assertTrue(store.isReviewDue())
        // A restricted service stores nothing.
        val restricted = MeasurementService().apply { this.restricted = true }
        TaggedHolder(restricted, 0).storeLink("/dl", Bundle().apply { putString("a", "b") })
        assertEquals(null, restricted.storage.storedLink.value)
    }

    @Test
    fun soLoaderRecoversMissingLibrariesFromTheBackupSource() {
        // The native library folder holds only libpresent.so, so any other name counts as missing.
        val libDir = temp.newFolder("lib").also { app.applicationInfo.nativeLibraryDir = it.path }
        File(libDir, "libpresent.so").writeText("")
        var prepared = 0
        // The f override lists the given names as Dso entries, and the d override counts calls in
        // prepared.
        fun backup(vararg names: String) = object : b_2(temp.newFolder()) {
            override fun f() = names.map { Dso(it) }.toTypedArray()
            override fun d(flags: Int) { prepared++ }
        }
        val holder = TaggedHolder(app, 0)
        val other = e_2(temp.newFolder()).apply { b = 4 }
        // A plain UnsatisfiedLinkError is not recovered.
        assertFalse(holder.recoverFromMissingLibraries(UnsatisfiedLinkError("x"), arrayOf<z_2>(backup("libmissing.so"))))
        // If the backup lists only a library already present, recovery fails and other.b stays 4.
        assertFalse(holder.recoverFromMissingLibraries(y_2("x"), arrayOf<z_2>(backup("libpresent.so"), other)))
        assertEquals(4, other.b)
        // Once the backup also lists the missing library, recovery succeeds. The backup is
        // prepared once and other.b goes from 4 to 5.
        assertTrue(holder.recoverFromMissingLibraries(y_2("x"), arrayOf<z_2>(backup("libpresent.so", "libmissing.so"), other)))
        assertEquals(1, prepared)
        assertEquals(5, other.b)
    }

    @Test
    fun velocityKeyMaterialAndPairs() {
        val velocity = TaggedHolder(15)
        // Packed (100, 100) gives 0, while a negative first value is rejected.
        assertEquals(0L, velocity.calculateVelocity(geometry.VelocityPacker.pack(100f, 100f)))
        assertThrows(IllegalArgumentException::class.java) { velocity.calculateVelocity(geometry.VelocityPacker.pack(-1f, 100f)) }

        val key = arrayOf<ByteArray?>(ByteArray(32) { 1 }, ByteArray(32), ByteArray(32))
        val copy = TaggedHolder(k_2(3, 32), key).value as Array<*>
        // The holder keeps its own copies of the key arrays: not the same objects, but equal
        // bytes.
        assertNotSame(key[0], copy[0])
        assertArrayEquals(key[0], copy[0] as ByteArray)
        // A spec expecting 2 keys rejects three with "wrong publicKey size", and a null key array
        // throws NullPointerException.
        assertEquals("wrong publicKey size", assertThrows(IllegalArgumentException::class.java) { TaggedHolder(k_2(2, 32), key) }.message)
        assertThrows(NullPointerException::class.java) { TaggedHolder(k_2(3, 32), arrayOf(key[0], null, key[2])) }

        val out = StringBuilder()
        TaggedHolder(textutil.PairJoiner("&"), 0).appendEncodedPairs(out, mapOf("a" to 1, "b" to 2).entries.iterator())
        // Each entry is written as key=value, joined by the joiner's "&".
        assertEquals("a=1&b=2", out.toString())
    }
}
