/*
 * Tests ModuleDelegate, whose constructor receiver and integer decide the role it plays. The roles
 * covered are: image-picker intents, results and asset export; content file info; predefined
 * vibration; process exit reasons; trace protos; frame metrics; digest updates; header formatting;
 * class loading; flings; offset negation; and several callback roles. Most tests build a fresh
 * delegate for one role and check it against Robolectric shadows or small local implementations.
 * The picker delegate is built once per test instance and reused by the picker tests.
 */
package app.bridge3

import android.app.Application
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.vibrator.PrebakedSegment
import android.provider.MediaStore
import android.util.Base64
import android.webkit.MimeTypeMap
import app.crash.ExitRecord
import app.haptics.HapticsEngine
import app.http.HeaderListBuilder
import app.names.ClassIdentifier
import app.names.FqName
import app.offsets.OffsetSource
import app.offsets.ShiftedOffset
import app.offsets.ZeroOffset
import app.pickresult.PickerCancelled
import app.pickresult.PickerError
import app.pickresult.PickerInput
import app.pickresult.PickerSuccess
import app.scroll.ScrollingScope
import app.tasks.FileInfo
import app.tasks.PickerModule
import com.facebook.react.bridge.ReactApplicationContext
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.util.Timer
import expo.modules.imagepicker.ImagePickerOptions
import expo.modules.imagepicker.MediaType
import expo.modules.imagepicker.MediaTypes
import kotlinx.coroutines.runBlocking
import modules.AppContext
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowVibrator
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModuleDelegateTest {
    private val ctx: Application = RuntimeEnvironment.getApplication()
    /**
     * Role 0, with a PickerModule over the application context, is the picker used by the intent,
     * result and asset tests.
     */
    private val picker = ModuleDelegate(PickerModule(AppContext(ReactApplicationContext(ctx))), 0)

    /**
     * Wraps the configured options in the input type that createIntent and parseResult take.
     */
    private fun options(block: ImagePickerOptions.() -> Unit) = PickerInput(ImagePickerOptions().apply(block))

    @Test
    fun pickerIntentForLegacyAndPhotoPickerModes() {
        // Legacy mode opens a GET_CONTENT chooser for any type. It narrows the choice to images
        // through the MIME-types extra and passes the multiple-selection flag.
        val legacy = picker.createIntent(ctx, options { legacy = true; allowsMultipleSelection = true })
        assertEquals(listOf(Intent.ACTION_GET_CONTENT, "*/*"), listOf(legacy.action, legacy.type))
        assertEquals(setOf(Intent.CATEGORY_OPENABLE), legacy.categories)
        assertArrayEquals(arrayOf("image/*"), legacy.getStringArrayExtra(Intent.EXTRA_MIME_TYPES))
        assertTrue(legacy.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))

        fun max(intent: Intent) = intent.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, -1)
        val three = picker.createIntent(ctx, options { allowsMultipleSelection = true; selectionLimit = 3; nativeMediaTypes = MediaTypes.VIDEOS })
        assertEquals(listOf(MediaStore.ACTION_PICK_IMAGES, "video/*"), listOf(three.action, three.type))
        assertEquals(3, max(three))
        // With multiple selection and no limit set, the max is the platform's own limit.
        assertEquals(MediaStore.getPickImagesMaxLimit(), max(picker.createIntent(ctx, options { allowsMultipleSelection = true })))
        // A limit of one, or a single selection, is the single picker.
        assertEquals(-1, max(picker.createIntent(ctx, options { allowsMultipleSelection = true; selectionLimit = 1 })))
        // A single selection leaves the max extra unset, even when all media types are allowed, so
        // the read default -1 comes back.
        assertEquals(-1, max(picker.createIntent(ctx, options { nativeMediaTypes = MediaTypes.ALL })))
    }

    @Test
    fun pickerResultByCodeAndLimit() {
        // These mappings let parseResult tell images from videos by file extension.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4")
        val (u1, u2, u3) = listOf("file:///a.jpg", "file:///b.mp4", "file:///c.jpg").map(Uri::parse)
        // The data URI is also the first clip item, so the clip holds three items in order: a.jpg,
        // b.mp4, c.jpg.
        val picked = Intent().setData(u1).apply { clipData = ClipData.newRawUri("", u1).apply { addItem(ClipData.Item(u2)); addItem(ClipData.Item(u3)) } }
        val multiple = options { allowsMultipleSelection = true; selectionLimit = 2 }
        // Result code 0 means cancellation, whatever the data holds.
        assertSame(PickerCancelled, picker.parseResult(multiple, 0, picked))
        // RESULT_OK (-1) with a limit of 2 keeps only the first two clip items, each typed by its
        // MIME type: jpg becomes IMAGE and mp4 becomes VIDEO.
        assertEquals(PickerSuccess(listOf(MediaType.IMAGE to u1, MediaType.VIDEO to u2)), picker.parseResult(multiple, -1, picked))
        // Without multiple selection, only the data URI is used.
        assertEquals(PickerSuccess(listOf(MediaType.IMAGE to u1)), picker.parseResult(options {}, -1, picked))
        // Any other result code is an error, and so is RESULT_OK without an intent.
        assertSame(PickerError, picker.parseResult(multiple, 5, picked))
        assertSame(PickerError, picker.parseResult(multiple, -1, null))
    }

    /** A video 1920x1080 recorded rotated by 90 degrees. */
    @Implements(MediaMetadataRetriever::class)
    class RotatedVideo : ShadowMediaMetadataRetriever() {
        /**
         * Returns null for any key that is not in the map.
         */
        @Implementation
        override fun extractMetadata(keyCode: Int): String? =
            mapOf(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "1920", MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "1080",
                MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION to "90", MediaMetadataRetriever.METADATA_KEY_DURATION to "4000")[keyCode]
    }

    @Test
    @Config(shadows = [RotatedVideo::class])
    fun selectionsBecomeAssets() {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("heic", "image/heic")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4")
        // A real 3x2 PNG is written so the export can read its dimensions.
        val png = File(ctx.filesDir, "a.png").apply { outputStream().use { Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // This file holds the same PNG bytes. Its image/heic MIME type comes only from the
        // extension mapped above.
        val heic = File(ctx.filesDir, "b.heic").apply { writeBytes(png.readBytes()) }
        // These are three arbitrary bytes; the video's dimensions, duration and rotation come from
        // the RotatedVideo shadow.
        val video = File(ctx.filesDir, "c.mp4").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // base64 = true makes the image asset carry its bytes encoded.
        val options = ImagePickerOptions().apply { base64 = true }
        val assets = runBlocking {
            picker.processSelections(listOf(MediaType.IMAGE to Uri.fromFile(png), MediaType.IMAGE to Uri.fromFile(heic), MediaType.VIDEO to Uri.fromFile(video)), options)
        }.assets!!
        // Quality 1 exports the bytes unchanged; a HEIC image is written as JPEG.
        val (image, converted, movie) = assets
        val exported = File(Uri.parse(image.uri).path!!)
        // The export lands in a subfolder of the cache dir and keeps the .png extension.
        assertTrue(exported.name.endsWith(".png") && exported.parentFile!!.parentFile == ctx.cacheDir)
        assertArrayEquals(png.readBytes(), exported.readBytes())
        // The name and size come from the exported file, and the width and height from the image
        // itself.
        assertEquals(listOf(3, 2, "image/png", exported.name, png.length()), listOf(image.width, image.height, image.mimeType, image.fileName, image.fileSize))
        assertEquals(Base64.encodeToString(png.readBytes(), Base64.NO_WRAP), image.base64)
        assertTrue(converted.uri.endsWith(".jpeg"))
        // A rotation of 90 swaps the dimensions, so 1920x1080 is reported as 1080 wide and 1920
        // high.
        assertEquals(listOf(MediaType.VIDEO, 1080, 1920, 4000, 90), listOf(movie.type, movie.width, movie.height, movie.duration, movie.rotation))
        // The video's bytes are copied unchanged.
        assertArrayEquals(video.readBytes(), File(Uri.parse(movie.uri).path!!).readBytes())
    }

    /**
     * Answers every query with display-name and size columns, but only a URI whose last segment is
     * "1" gets a row.
     */
    class Files : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(arrayOf("_display_name", "_size")).apply { if (uri.lastPathSegment == "1") addRow(arrayOf("a.jpg", 1234L)) }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test
    fun fileInfoFromTheContentQuery() {
        Robolectric.buildContentProvider(Files::class.java).create("files")
        assertEquals(FileInfo("a.jpg", 1234), picker.queryFileInfo(Uri.parse("content://files/1")))
        // A query with no row yields null.
        assertNull(picker.queryFileInfo(Uri.parse("content://files/2")))
    }

    @Test
    fun predefinedVibrationAndExitReasonsOfThisProcess() {
        val vibrator = ctx.getSystemService(Vibrator::class.java)
        // playVibration returns true for the predefined heavy-click effect.
        assertTrue(ModuleDelegate(HapticsEngine(vibrator)).playVibration(VibrationEffect.EFFECT_HEAVY_CLICK))
        // The shadow keeps the segments of the effect played: one predefined segment.
        val played = ReflectionHelpers.getStaticField<List<Any>>(ShadowVibrator::class.java, "vibrationEffectSegments")
        assertEquals(listOf(VibrationEffect.EFFECT_HEAVY_CLICK), played.map { (it as PrebakedSegment).effectId })

        val am = shadowOf(ctx.getSystemService(android.app.ActivityManager::class.java))
        // Two records belong to this process and one to another, and only this process's records
        // may come back.
        am.addApplicationExitInfo(Application.getProcessName(), 11, 1, 0)
        am.addApplicationExitInfo("other:process", 12, 2, 0)
        am.addApplicationExitInfo(Application.getProcessName(), 13, 10, 9)
        val records = ModuleDelegate(ReactApplicationContext(ctx), 23).getProcessExitReasons()
        // Sorting by pid makes the check independent of the order in which the records are
        // returned.
        assertEquals(listOf(11 to 1, 13 to 10), records.map { it.pid to it.reason }.sortedBy { it.first })
        assertTrue(records.all { it is ExitRecord })
    }

    @Test
    fun traceBecomesItsProtoWithSubtraces() {
        // The proto uses the timer values as microseconds: the start is 1000 and the duration is
        // 1500 − 1000 = 500.
        fun trace(name: String, start: Long, end: Long) = Trace(name, Timer(start), Timer(end))
        val root = trace("load", 1_000, 1_500).apply {
            e["hits"] = app.perfcounter.TraceCounter("hits").apply { count.set(3) }
            y.add(trace("parse", 1_100, 1_200))
            getAttributes()["tier"] = "free"
            x.add(null); x.add(app.perfsession.SessionRecord("s1"))
        }
        val proto = ModuleDelegate(root, 19).buildTraceProto()
        // perfSessions lists only "s1", so the null entry added above does not reach the proto.
        assertEquals(listOf("load", 1_000L, 500L, mapOf("hits" to 3L), mapOf("tier" to "free"), listOf<Any?>("s1")),
            listOf(proto.name, proto.clientStartTimeUs, proto.durationUs, proto.counters, proto.customAttributes, proto.perfSessions))
        // Subtraces are converted with their own durations: 1200 − 1100 = 100.
        assertEquals(listOf("parse" to 100L), proto.subtraces.map { it.name to it.durationUs })
    }

    @Test
    fun frameMetricsTrackAnActivityUntilStopped() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // Role 24 has no receiver, and its target is the FrameMetricsState inspected below.
        val metrics = ModuleDelegate(24)
        val state = metrics.target as app.metrics.FrameMetricsState
        metrics.startFrameMetrics(activity)
        // Starting creates a named handler thread, kept in a static field.
        assertEquals("FrameMetricsAggregator", app.metrics.FrameMetricsState.handlerThread!!.name)
        // Tracking flags 3 allocate the first two metric arrays only.
        assertEquals(listOf(true, true, false), state.metrics.take(3).map { it != null })
        // The activity is reached only through a java.lang.ref.Reference held in the list.
        assertSame(activity, ((state.activities as List<*>).single() as java.lang.ref.Reference<*>).get())
        metrics.stopFrameMetrics(activity)
        // Stopping removes the activity's entry from the list.
        assertTrue((state.activities as List<*>).isEmpty())
    }

    @Test
    fun keyBytesHeadersClassLookupFlingAndOffset() {
        val digest = MessageDigest.getInstance("SHA-256")
        // The expected digest shows what update() feeds in: the key bytes, then the long as eight
        // big-endian bytes, so 1L adds 00 … 01.
        ModuleDelegate(14).update(byteArrayOf(7), 1L, digest)
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(byteArrayOf(7, 0, 0, 0, 0, 0, 0, 0, 1)), digest.digest())

        // Entries alternate name and value, and the trailing "c" has no value, so it is left out.
        assertEquals("a: 1\nb: 2\n", ModuleDelegate(HeaderListBuilder().apply { entries.addAll(listOf("a", "1", "b", "2", "c")) }).toString())

        val loader = ModuleDelegate(javaClass.classLoader, 3)
        // The dotted relative name is resolved as a nested class, so Map.Entry under java.util
        // yields Map.Entry.
        val found = loader.loadKotlinClass(ClassIdentifier(FqName("java.util"), FqName("Map.Entry")), app.metadata.MetadataVersionInfo())
        assertEquals(Map.Entry::class, found!!.kotlinClass)
        // A class that cannot be found yields null; no exception is thrown.
        assertNull(loader.loadKotlinClass(ClassIdentifier(FqName(""), FqName("Missing.Inner")), app.metadata.MetadataVersionInfo()))

        val scrolled = mutableListOf<Float>()
        val scope = object : ScrollingScope { override fun scrollBy(pixels: Float) = pixels.also { scrolled.add(it) } }
        val fling = ModuleDelegate(object : app.core.DecaySpec {}, 2)
        val ignore = object : kotlin.jvm.functions.Function1<Float, Unit> { override fun invoke(p1: Float) {} }
        // The recorded scroll amounts are 120, then 0: the sign of -120 is reversed, and when the
        // third argument is 0 nothing is scrolled.
        runBlocking { fling.performFling(scope, -120f, 800f, ignore); fling.performFling(scope, -120f, 0f, ignore) }
        assertEquals(listOf(120f, 0f), scrolled)

        val base = object : app.offsets.Offset {}
        // The source's value 5 is negated and applied to the base, giving ShiftedOffset(-5, base).
        assertEquals(ShiftedOffset(-5, base), ModuleDelegate(object : OffsetSource { override fun value() = 5 }, 6).negateOffset(base))
        // With no source, ZeroOffset comes back as the same instance.
        assertSame(ZeroOffset, ModuleDelegate(null, 6).negateOffset(ZeroOffset))
    }

    @Test
    fun glueRoles() {
        var resolved: Any? = null
        val bundle = android.os.Bundle()
        // Role 5 resolves the pending promise with the bundle itself.
        ModuleDelegate(object : app.promises.PendingPromise { override fun resolve(value: Any?) { resolved = value } }, 5).onBundle(bundle)
        assertSame(bundle, resolved)

        // Telemetry goes one way (flag 1) with code 1, then the task completes.
        val calls = mutableListOf<Pair<Int, Int>>()
        // This Binder records each transaction's code and flags, so the call can be checked.
        val remote = object : android.os.Binder() {
            override fun onTransact(code: Int, data: android.os.Parcel, reply: android.os.Parcel?, flags: Int) = true.also { calls.add(code to flags) }
        }
        val source = com.google.android.gms.tasks.TaskCompletionSource<Any?>()
        ModuleDelegate(app.logging.TelemetryPayload(), 7).accept(app.telemetry.TelemetryClient(app.telemetry.TelemetryService(remote)), source)
        assertEquals(listOf(1 to 1), calls)
        assertTrue(source.isComplete)

        // The last launched request's result reaches its fragment.
        val results = mutableListOf<Pair<Int, Int>>()
        val registry = app.fragments.FragmentRegistry().apply {
            // There is one launched request: fragment f1 with request code 7.
            launchedFragments.add(app.fragments.LaunchedFragmentInfo("f1", 7))
            fragmentStore.active["f1"] = object : androidx.fragment.app.Fragment() {
                override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) { results.add(requestCode to resultCode) }
            }
        }
        // Result code -1 reaches f1 together with request code 7, and the launched entry is
        // removed.
        ModuleDelegate(registry, 8).onResult(app.result.ActivityResultData(-1, null))
        assertEquals(listOf(7 to -1), results)
        assertTrue(registry.launchedFragments.isEmpty())

        val props = app.props.PropsRegistry()
        // Registering the property returns a NamedProperty with its name and stores two providers
        // under that name.
        val show = ModuleDelegate(props, 9).registerPropertyProviders(object : app.reflection.PropertyRef { override fun getName() = "show" })
        assertEquals(app.delegates.NamedProperty("show"), show)
        assertEquals(listOf("show"), props.props.keys.toList())
        assertEquals(2, props.props.getValue("show").size)
    }
}
