/*
 * Implements several interfaces with one class keyed by an integer type, and also acts as a table
 * of named flag instances whose getFlagValue picks a lookup by that type. Its companion holds
 * static helpers that compare gesture handlers, copy or probe bundled assets and resources,
 * hit-test views and map status values to integer codes. encodeState and decodeParams are a
 * matched pair. The first flattens an EventData into an eight-element list, and the second
 * rebuilds it from the same indices. The request builders turn a RequestSpec into a LayoutUtils
 * and set the caller context after construction.
 */
package app.measurement.flags

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import assets.AssetSpec
import bitmaps.BitmapListener
import cache.key.CacheKey
import cache.key.SimpleCacheKey
import com.google.android.gms.internal.measurement.d1_2
import com.google.android.gms.internal.measurement.f1_2
import com.google.android.gms.internal.measurement.g2_2
import com.google.android.gms.internal.measurement.m1_2
import config.ConfigDelegate
import errors.ExhaustiveEnumException
import events.EventNameProvider
import factories.SetFactory
import filters.Filter
import gesture.GestureHandler
import hashing.DigestHolder
import layout.ViewConfig
import logging.LogHelper
import measurement.FlagProvider
import parsing.AssetPathParser
import pools.Pool
import predicates.VisibilityPredicate
import records.EventData
import references.BitmapReference
import render.RenderItem
import requests.RequestSpec
import saveable.Saver
import ui.saveable.SaverScope
import status.Status
import tasks.Task
import tasks.TaskConfig
import tasks.TaskId
import timing.Timing
import updates.Collections2
import updates.FileCopier
import updates.FilterGroup
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.Executors

/**
 * The type field drives getEventName, getHandlerName and getFlagValue; the companion constants use
 * types 20 through 29.
 */
public class MeasurementFlag(
    @JvmField
    public val type: Int
) : SetFactory, Pool, BitmapListener, VisibilityPredicate, Filter, Saver, EventNameProvider, FlagProvider {

    public override fun onBitmapRendered(index: Int, bitmapReference: BitmapReference) {
    }
    public override fun getEventName(): String {
        // Only type 12 gives the dismiss name; every other type, including all the flag constants,
        // gives topWillAppear.
        return if (this.type == 0x0000000c) "topNativeDismiss" else "topWillAppear"
    }
    public override fun getHandlerName(): String {
        // Uses the same type-12 test as getEventName, so an event name and its handler name always
        // come as a pair.
        return if (this.type == 0x0000000c) "onNativeDismiss" else "onWillAppear"
    }
    public override fun createEmptySet(): Any {
        // Each call returns a new insertion-ordered set, so iteration follows the order in which
        // elements were first added.
        return LinkedHashSet<Any?>()
    }
    public override fun onBitmapPrepared(index: Int, bitmapReference: BitmapReference) {
    }

    companion object {
        @JvmField
        public var instance: MeasurementFlag? = null

        /**
         * Each constant's number is the key that getFlagValue switches on; 29 is served by its
         * else branch.
         */
        @JvmField
        public val PRIMARY_BOOLEAN_FLAG = MeasurementFlag(20)
        @JvmField
        public val MAX_CONVERSIONS_PER_DAY = MeasurementFlag(21)
        @JvmField
        public val SGTM_BATCH_RETRY_MAX_COUNT = MeasurementFlag(22)
        @JvmField
        public val DEBUG_UPLOAD_INTERVAL = MeasurementFlag(23)
        @JvmField
        public val AUDIENCE_FILTER_RESULT_MAX_COUNT = MeasurementFlag(24)
        @JvmField
        public val MAX_EVENT_PARAMETER_VALUE_LENGTH = MeasurementFlag(25)
        @JvmField
        public val ATTRIBUTION_USER_PROPERTIES = MeasurementFlag(26)
        @JvmField
        public val CONFIG_DEFAULT_FLAG_VALUES = MeasurementFlag(27)
        @JvmField
        public val SECONDARY_BOOLEAN_FLAG = MeasurementFlag(28)
        @JvmField
        public val MAX_EVENTS_PER_DAY = MeasurementFlag(29)

        @JvmStatic
        public fun canBeginTogether(
            handler: GestureHandler,
            other: GestureHandler
        ): Boolean {
            // Only handlers sharing pointers that cannot run simultaneously are compared further
            if (!handler.sharesPointersWith(other)) return false
            // Distinct handlers that share pointers, where neither lets the other recognize
            // simultaneously, can begin together unless the check below defers to
            // shouldBeCancelledBy.
            if (handler !== other && !handler.recognizesSimultaneouslyWith(other) && !other.recognizesSimultaneouslyWith(handler)) {
                // When handler is awaiting or in state 4, shouldBeCancelledBy decides instead of
                // the plain true below.
                if (handler !== other && (handler.isAwaiting || handler.state == 0x00000004)) {
                    return handler.shouldBeCancelledBy(other)
                }
                return true
            }
            // The same handler, or simultaneous recognition allowed in either direction, yields
            // false.
            return false
        }
        @JvmStatic
        public fun isCooperatingWith(
            handler: GestureHandler,
            other: GestureHandler
        ): Boolean {
            // A handler is never treated as cooperating with itself.
            if (handler === other) return false

            if (other !== handler) {
                val controller = handler.interactionController
                if (controller != null) {
                    // waitForRelations is keyed by handler tag and lists the tags this handler
                    // waits for; a match with other's tag returns true at once.
                    val waitFor = controller.waitForRelations.get(handler.tag) as IntArray?
                    if (waitFor != null) {
                        for (tag in waitFor) {
                            if (tag == other.tag) return true
                        }
                    }
                }
            }
            // With no controller, no entry or no matching tag, the answer falls to whether other
            // requires handler to fail first.
            return other.requiresToWaitForFailure(handler)
        }
        @JvmStatic
        @Throws(IOException::class)
        public fun copyAssetToFile(
            asset: AssetSpec,
            file: File,
            context: Context
        ): ByteArray {
            // An asset path takes priority, and the resource name and type are used only when it
            // is null.
            if (asset.path != null) {
                try {
                    // use closes the stream even when copyToFile throws; the returned bytes come
                    // straight from copyToFile.
                    context.getAssets().open(asset.path!!).use { input ->
                        return FileCopier.copyToFile(input, file, null)
                    }
                } catch (e: Exception) {
                    LogHelper.logError("Failed to copy asset ", asset.path, "f", e)
                    // The failure is logged and rethrown, so the resource route is never tried
                    // after a failed asset copy.
                    throw e
                }
            }
            if (asset.resourceName == null || asset.resourceType == null) {
                throw AssertionError("Failed to copy embedded asset ${asset.name} from APK assets or resources because not enough information was provided.")
            }
            // getIdentifier returns 0 when nothing matches, and openRawResource then throws; the
            // catch below logs and rethrows that.
            val resId = context.getResources().getIdentifier(asset.resourceName, asset.resourceType, context.getPackageName())
            try {
                context.getResources().openRawResource(resId).use { inputStream ->
                    return FileCopier.copyToFile(inputStream, file, null)
                }
            } catch (e: Exception) {
                Log.e("f", "Failed to copy resource asset ${asset.resourceType}/${asset.resourceName}", e)
                throw e
            }
        }
        @JvmStatic
        public fun assetExists(
            context: Context,
            file: File,
            path: String?
        ): Boolean {
            if (path == null) return false

            // The parsed result supplies either an asset path or a resource type and name.
            val parsed = AssetPathParser.parse(path)
            val assetPath = parsed.assetPath
            val resType = parsed.resType
            val resName = parsed.resName

            if (assetPath != null) {
                try {
                    // Opening and immediately closing only probes for the asset; an IOException
                    // falls through to the file check.
                    context.getAssets().open(assetPath).close()
                    return true
                } catch (e: IOException) {
                    // Proceed to file check
                }
            } else if (resType != null && resName != null
                && context.getResources().getIdentifier(resName, resType, context.getPackageName()) != 0) {
                return true
            }

            // This is the last resort, reached when the asset open failed or the resource lookup
            // returned 0: the raw path resolved under the given directory.
            return File(file, path).exists()
        }
        @JvmStatic
        public fun isPointInsideView(view: View, x: Float, y: Float): Boolean {
            // Both edges are inclusive, so for a 100-wide view x = 100 is inside while x = 100.5
            // or -0.5 is not; coordinates are in the view's own space.
            return 0.0f <= x && x <= view.getWidth().toFloat() && 0.0f <= y && y <= view.getHeight().toFloat()
        }
        @JvmStatic
        public fun createDelegate(
            context: Context,
            configuration: FilterGroup
        ): ConfigDelegate {
            return Collections2.createConfigDelegate(context, configuration)
        }
        @JvmStatic
        public fun isActiveState(state: Int): Boolean {
            // Only states 1, 3 and 5 give true; every other value gives false.
            return state == 0x00000003 || state == 0x00000001 || state == 0x00000005
        }
        @JvmStatic
        public fun toMappedCode(status: Status): Int {
            // Maps by ordinal position rather than name: ordinals 0 to 3 collapse to 3, ordinals 4
            // to 7 map to themselves, and a higher ordinal throws.
            when (status.ordinal) {
                0, 1, 2, 3 -> return 0x00000003
                4 -> return 0x00000004
                5 -> return 0x00000005
                6 -> return 0x00000006
                7 -> return 0x00000007
                else -> throw ExhaustiveEnumException(false)
            }
        }
    }

    /**
     * Identity conversion: the input comes back unchanged.
     */
    public override fun convert(value: Long): Long {
        return value
    }
    public override fun encodeState(scope: SaverScope, value: Any?): Any? {
        // The value must be an EventData, or the cast throws ClassCastException. Element order
        // here is the contract that decodeParams reads back by index.
        val data = value as EventData
        // For example, a position of 0x0000000500000007 is stored as 5 and then 7. A low half of
        // 2^31 or above becomes a negative Int after toInt.
        val position = data.position
        val size = data.size
        // Each packed long is stored as its high and low 32-bit halves
        return Collections2.toValueList(
            arrayOf<Any?>(
                data.id,
                data.key,
                data.label,
                (position shr 32).toInt(),
                (position and 0xffffffffL).toInt(),
                (size shr 32).toInt(),
                (size and 0xffffffffL).toInt(),
                data.time
            )
        )
    }

    /**
     * These three lookups never supply a bitmap, so callers always receive null.
     */
    public override fun fallbackBitmap(): BitmapReference? {
        return null
    }
    public override fun latestBitmap(): BitmapReference? {
        return null
    }
    public override fun bitmapAt(index: Int): BitmapReference? {
        return null
    }

    public fun buildRequestWithProvider(request: RequestSpec, callerContext: Any?): LayoutUtils {
        // A postprocessor, when present, supplies the cache key and its class name. Without one,
        // both stay null, and the result matches what buildRequest builds.
        val provider = request.postprocessor
        val sourceId: CacheKey?
        val providerName: String?
        if (provider != null) {
            sourceId = provider.cacheKey()
            providerName = provider.javaClass.name
        } else {
            sourceId = null
            providerName = null
        }

        val req = LayoutUtils(
            request.sourceUri.toString(),
            request.resizeOptions,
            request.rotationOptions,
            request.decodeOptions,
            sourceId,
            providerName
        )
        req.callerContext = callerContext
        return req
    }

    /**
     * Same as buildRequestWithProvider, but any postprocessor on the request is ignored and both
     * provider fields are null.
     */
    public fun buildRequest(request: RequestSpec, callerContext: Any?): LayoutUtils {
        val req = LayoutUtils(
            request.sourceUri.toString(),
            request.resizeOptions,
            request.rotationOptions,
            request.decodeOptions,
            null,
            null
        )
        req.callerContext = callerContext
        return req
    }

    public fun createUriKey(uri: Uri): SimpleCacheKey {
        // The key is built from the URI's full string form.
        return SimpleCacheKey(uri.toString())
    }

    public override fun isNotHidden(item: Any?): Boolean {
        // Items must be RenderItem or the cast throws; the predicate passes only those not marked
        // hidden.
        return !(item as RenderItem).isHidden
    }
    public fun createTask(config: TaskConfig): Task {
        val event = TaskId(config.version, config.directoryProvider, config.directoryName, config.errorReporter)
        // Each call creates its own single-thread executor, so a Task runs its work serially on a
        // thread of its own.
        val executor = Executors.newSingleThreadExecutor()
        val limits = Timing()
        // The low-space and default sizes from the config are copied into the Timing object handed
        // to Task.
        limits.lowLimit = config.lowSpaceSize
        limits.defaultLimit = config.defaultSize
        return Task(
            event,
            config.evictionPolicy,
            limits,
            config.cacheListener,
            config.errorReporter,
            executor
        )
    }

    /**
     * No index is ever ignored.
     */
    public override fun shouldIgnore(index: Int): Boolean {
        return false
    }
    public fun release() {
    }
    public override fun create(): Any {
        // Each call wraps a new SHA-256 digest. Every Java platform must provide SHA-256, and the
        // catch rethrows the checked exception as an unchecked one.
        return try {
            val digest = MessageDigest.getInstance("SHA-256")
            DigestHolder(digest)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    public override fun decodeParams(params: Any?): Any {
        val list = (params as List<*>)

        // Indices 0 to 7 mirror encodeState's order; a shorter list or a different element type
        // throws.
        val id = list[0x00000000] as Int
        val key = list[0x00000001] as String
        val label = list[0x00000002] as String
        // Two 32-bit halves are joined back into each packed long
        val positionHigh = list[0x00000003] as Int
        // pack joins the high and low halves that encodeState wrote at indices 3 and 4, and again
        // at 5 and 6.
        val position = ViewConfig.pack(positionHigh, list[0x00000004] as Int)
        val sizeHigh = list[0x00000005] as Int
        val size = ViewConfig.pack(sizeHigh, list[0x00000006] as Int)
        val time = list[0x00000007] as Long

        return EventData(id, key, label, position, size, time)
    }

    public override fun clear() {}
    /**
     * Types 20 and 28 read one value each directly; every other branch first calls d1_2.b.get(),
     * ignores its result and then reads its own value.
     */
    public override fun getFlagValue(): Any? = when (type) {
        20 -> m1_2.b.get() as Boolean
        // Long values are narrowed to Int, except type 23, which stays a Long; type 26 yields a
        // String and type 27 a Boolean.
        21 -> {
            d1_2.b.get()
            (f1_2.a.f(10000L, "measurement.upload.max_conversions_per_day", 0x00000044).get() as Long).toInt()
        }
        22 -> {
            d1_2.b.get()
            (f1_2.a.f(10L, "measurement.sgtm.batch.retry_max_count", 0x0000002a).get() as Long).toInt()
        }
        23 -> {
            d1_2.b.get()
            f1_2.a.f(1000L, "measurement.upload.debug_upload_interval", 0x00000009).get() as Long
        }
        24 -> {
            d1_2.b.get()
            (f1_2.a.f(200L, "measurement.audience.filter_result_max_count", 0x00000016).get() as Long).toInt()
        }
        25 -> {
            d1_2.b.get()
            (f1_2.a.f(500L, "measurement.upload.max_event_parameter_value_length", 0x00000013).get() as Long).toInt()
        }
        26 -> {
            d1_2.b.get()
            (f1_2.a.h("measurement.rb.attribution.user_properties", 0x00000050, "_npa,npa|_fot,fot").get() as String)
        }
        27 -> {
            d1_2.b.get()
            (f1_2.a.a("measurement.config.default_flag_values", 0x0000000a, true).get() as Boolean)
        }
        28 -> (g2_2.a.get() as Boolean)
        else -> {
            d1_2.b.get()
            (f1_2.a.f(100000L, "measurement.upload.max_events_per_day", 0x00000047).get() as Long).toInt()
        }
    }
}
