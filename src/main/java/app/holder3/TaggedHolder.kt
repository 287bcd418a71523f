/*
 * Keeps one payload in value beside an integer tag chosen at construction, and offers many
 * unrelated operations that each cast value to the type they need: a ConnectivityManager for
 * network queries, an OpenHelper for databases, byte streams, list layouts, camera pickers,
 * pipeline stages and others. The constructor used decides both tag and payload, so callers must
 * use only the methods whose cast fits that payload; a mismatched cast throws. The network methods
 * form a chain: getCurrentNetworkState finds a Network through getNetworkState, then reads its
 * info through getNetworkInfo and its capabilities through getCapabilities, all against the same
 * manager. value is the only mutable instance state, and takeStream clears it.
 */
package app.holder3

import activity.ContractHost
import anim.BackendFactory
import anim.FrameBackend
import animresult.ImageResult
import asn.EncodableValue
import batches.Batch
import checks.CollectionErrors
import codec.TextEncoding
import constraints.PackedConstraints
import contract.IntentFactory
import contract.ResultParser
import crash.CrashController
import crash.CrashReporter
import curves.Step
import curves.TimedPoint
import datatransport.TransportSource
import driver.AndroidConnection
import emoji.EmojiLoadCallback
import emoji.FixedState
import encoding.DataEncoder
import encoding.EncodeOptions
import fonts.EmojiSupport
import graphics.FrameUtil
import handlers.BatchHandler
import inject.Checks
import lazylist.ItemLayout
import lazylist.LazyItemState
import longs.GrowableLongArray
import metadata.RequestMetadata
import netutil.NetworkTypes
import observable.MutableValueState
import observable.States
import observable.ValueState
import openhelper.OpenHelper
import params.ParamAppender
import params.ParamValue
import payloads.Payload
import picker.CameraInput
import app.pickresult.PickerCancelled as CancelledResult
import app.pickresult.PickerInput
import app.pickresult.PickerResult
import app.pickresult.PickerSuccess as SuccessResult
import app.tasks.PickerModule
import pickerui.PickerLauncher
import pipeline.Combiner
import pipeline.DispatchTask
import pipeline.PipelineContext
import pipeline.Stage
import pipeline.StageInput
import pipeline.StageOutput
import pipeline.TaskQueue
import pool.BufferPool
import records.RecordData
import records.RecordFormat
import records.StoredRecord
import resources.ResourceHolder
import rpc.ClientStream
import rpc.StreamState
import settings.AppSettings
import shared.ArcSegment
import shared.CapabilitiesInfo
import shared.PrefetchCallback
import snapshots.SnapshotContext
import sqlite.DatabaseConnection
import sqlite.DatabaseDriver
import strictmode.PolicyScope
import streams.StreamSink
import timeline.Timeline
import tracing.Tracing
import util.Utils
import widget.ListLayout
import widget.ListLayoutParams
import widget.NetworkState
import widget.ViewBoundsCallback
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import expo.modules.imagepicker.CameraType
import expo.modules.imagepicker.ImagePickerOptions
import expo.modules.imagepicker.MediaType
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.net.Socket
import java.util.Collections
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Provider
import org.chromium.base.ApplicationState
import org.chromium.base.ApplicationStatus
import org.chromium.net.AndroidNetworkLibrary
import org.chromium.net.DnsStatus

/**
 * Implements many single-method interfaces at once; which one an instance can actually serve
 * depends on what its constructor stored in value, so the interface must be paired with the
 * matching constructor.
 */
class TaggedHolder : ViewBoundsCallback, SuccessContinuation<Any?, Void>, IntentFactory, ResultParser, StreamSink,
    DataEncoder, Provider<Any?>, ParamAppender, DatabaseDriver, BackendFactory, BatchHandler, Stage {
    /**
     * Fixed by the constructor; in this class only get() branches on it, with 19 selecting the
     * TransportSource path and every other tag returning value as a map.
     */
    val tag: Int
    /**
     * The single payload whose runtime type every casting method assumes; takeStream() sets it
     * back to null after handing it out.
     */
    var value: Any? = null
    /**
     * Takes both payload and tag from the caller, so nothing here checks that they agree.
     */
    constructor(obj: Any?, i: Int) { this.tag = i; this.value = obj }

    /**
     * Leaves value null, so any method casting value to a non-null type throws on this instance.
     */
    constructor(i: Int, flag: Boolean) { this.tag = i }

    /**
     * Needs the FrameBackend payload from the tag 22 constructor.
     */
    fun getLoopCount(): Int {
        return (value as FrameBackend).image.loopCount()
    }

    /**
     * Tries the lookup at most twice, retrying only when it throws SecurityException, and returns
     * null if both attempts throw; a null from the manager is still wrapped rather than returned
     * as null.
     */
    fun getCapabilities(network: Network?): CapabilitiesInfo? {
        var i = 0
        while (i < 2) {
            try {
                return CapabilitiesInfo((value as ConnectivityManager).getNetworkCapabilities(network))
            } catch (e: SecurityException) {
                i++
            }
        }
        return null
    }

    /**
     * Repeats the lookup once if the first call throws NullPointerException, giving null if the
     * second throws too. When the info found is of type VPN, the manager's active network info is
     * returned in its place.
     */
    fun getNetworkInfo(network: Network?): NetworkInfo? {
        val connectivityManager = value as ConnectivityManager
        var networkInfo: NetworkInfo?
        try {
            networkInfo = connectivityManager.getNetworkInfo(network)
        } catch (e: NullPointerException) {
            networkInfo = try {
                connectivityManager.getNetworkInfo(network)
            } catch (e2: NullPointerException) {
                null
            }
        }
        if (networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_VPN) {
            return connectivityManager.activeNetworkInfo
        }
        return networkInfo
    }

    /**
     * A network that is missing or not connected yields a disconnected state with type and subtype
     * -1, unless it is blocked while the app has running activities.
     */
    fun getCurrentNetworkState(): NetworkState {
        // The network is resolved once, so the info, capabilities and DNS lookups below all
        // describe the same Network.
        val network: Network? = getNetworkState()
        var b: NetworkInfo? = getNetworkInfo(network)
        if (b != null) {
            if (!b.isConnected) {
                if (b.detailedState != NetworkInfo.DetailedState.BLOCKED ||
                    ApplicationStatus.getStateForApplication() != ApplicationState.HAS_RUNNING_ACTIVITIES
                ) {
                    b = null
                }
            }
        } else {
            b = null
        }
        if (b == null) {
            return NetworkState(false, -1, -1, false, null, false, "")
        }
        // With a Network object the state uses its handle as the identifier, takes meteredness
        // from capabilities and adds DNS status fields when they are available.
        if (network != null) {
            val capabilities: CapabilitiesInfo? = getCapabilities(network)
            // Metered only when capabilities were obtained and lack NOT_METERED; if both
            // capability lookups threw, the network counts as unmetered.
            val metered = !(capabilities == null || capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED))
            val status: DnsStatus? = AndroidNetworkLibrary.a(network)
            // Without a DNS status the two DNS fields fall back to false and an empty string.
            if (status == null) {
                return NetworkState(true, b.type, b.subtype, metered, network.networkHandle.toString(), false, "")
            }
            return NetworkState(
                true,
                b.type,
                b.subtype,
                metered,
                network.networkHandle.toString(),
                status.b,
                status.c
            )
        }
        // Without a Network object only Wi-Fi can carry an identifier, taken from extraInfo when
        // it is non-empty; every other type gets null, and all of these are reported unmetered.
        if (b.type == ConnectivityManager.TYPE_WIFI) {
            if (b.extraInfo == null || "" == b.extraInfo) {
                return NetworkState(true, b.type, b.subtype, false, null, false, "")
            }
            return NetworkState(true, b.type, b.subtype, false, b.extraInfo, false, "")
        }
        return NetworkState(true, b.type, b.subtype, false, null, false, "")
    }

    /**
     * Returns 6 when there is no info or it is not connected; otherwise the type and subtype are
     * mapped through NetworkTypes.
     */
    fun getConnectionType(network: Network?): Int {
        val networkInfo = getNetworkInfo(network)
        if (networkInfo != null && networkInfo.isConnected) {
            return NetworkTypes.connectionTypeOf(networkInfo.type, networkInfo.subtype)
        }
        return 6
    }

    /**
     * Needs the AtomicLong created by the Int constructor for tag 9.
     */
    override fun increment() {
        (value as AtomicLong).getAndAdd(1L)
    }

    /**
     * Accepts a request only if it matches the configured database: an unnamed helper allows only
     * ":memory:", while a named one accepts the exact path or any path with the same last segment.
     * Example: configured "/data/db/app.db" accepts "app.db" but rejects "other.db".
     */
    override fun open(fileName: String): DatabaseConnection {
        val openHelper = value as OpenHelper
        val databaseName = openHelper.databaseName
        if (databaseName == null) {
            if (fileName != ":memory:") {
                throw IllegalArgumentException(
                    "This driver is configured to open an in-memory database but a file-based named '$fileName' was requested."
                )
            }
        } else if (databaseName != fileName &&
            databaseName.substringAfterLast('/') != fileName.substringAfterLast('/')
        ) {
            throw IllegalArgumentException(
                "This driver is configured to open a database named '" + openHelper.databaseName + "' but '" + fileName + "' was requested."
            )
        }
        // Every accepted spelling opens the same writable database of the helper.
        return AndroidConnection(openHelper.writableDatabase)
    }

    /**
     * Tag 19 unwraps a TransportSource and runs it through Checks.checkProvided before returning
     * it; all other tags return value as a nullable map, as the tag 20 constructor stores.
     */
    override fun get(): Any? {
        return when (tag) {
            19 -> {
                val source = (value as com.google.firebase.messaging.z_2).d as TransportSource?
                Checks.checkProvided(source)
                source
            }
            else -> value as Map<*, *>?
        }
    }

    /**
     * Releases only the delegate; the ResourceHolder itself stays in value.
     */
    fun release() {
        (value as ResourceHolder).delegate.release()
    }

    /**
     * Width minus right padding, the end limit for children; e.g. width 1080 and padding 40 give
     * 1040.
     */
    override fun getRemaining(): Int {
        val layout = value as ListLayout
        return layout.width - layout.paddingRight()
    }

    override fun onResult(batch: Batch) {
    }

    /**
     * Does no work inline: posts a DispatchTask with this holder, the batch and next to the
     * TaskQueue payload, and input and output are not passed on.
     */
    override fun dispatch(batch: Batch, input: StageInput, output: StageOutput, next: StageOutput?) {
        (value as TaskQueue).post(DispatchTask(this, batch, next))
    }

    /**
     * Pairs with getViewAt, which indexes the same ListLayout children.
     */
    override fun getItemCount(): Int {
        return (value as ListLayout).childCount()
    }

    /**
     * Turns timeline points into steps with x and y clamped to 0..1. The first duration is the
     * point's own time floored at 1, later ones are the gap to the previous point with no floor.
     * Example: times 0, 200, 500 give durations 1, 200, 300; a repeated time gives 0.
     */
    fun buildSteps(): ArrayList<Step> {
        val steps = ArrayList<Step>()
        val timeline = value as Timeline
        val size = timeline.points.size
        for (i in 0 until size) {
            val point = timeline.points[i] as TimedPoint
            val time = point.time
            var duration = Math.max(1L, time)
            if (i > 0) {
                duration = time - (timeline.points[i - 1] as TimedPoint).time
            }
            steps.add(Step(Utils.clamp(point.x, 0.0f, 1.0f), Utils.clamp(point.y, 0.0f, 1.0f), duration))
        }
        return steps
    }

    /**
     * Any code other than RESULT_CANCELED counts as success; the returned intent is not read, and
     * the media type comes from the URI stored in the camera input.
     */
    override fun parseResult(input: Serializable, resultCode: Int, intent: Intent?): Any {
        val cameraInput = input as CameraInput
        if (resultCode == Activity.RESULT_CANCELED) {
            return CancelledResult
        }
        val uri = Uri.parse(cameraInput.uri)
        // A missing React context throws rather than producing a success result.
        val context: Context = (value as PickerModule).appContext.reactContextHolder.currentContext()
            ?: throw IllegalArgumentException("React Application Context is null")
        val contentResolver = context.contentResolver
        val type: MediaType = android.support.v4.media.session.b_2.R(contentResolver, uri)
        return SuccessResult(listOf(Pair(type, uri)))
    }

    /**
     * On API 26 and later the Handler overload runs inside a relaxed thread-policy scope that use
     * closes afterwards; below 26 the two-argument overload is used and the handler is ignored.
     */
    fun registerNetworkCallback(request: NetworkRequest, callback: ConnectivityManager.NetworkCallback, handler: Handler) {
        val connectivityManager = value as ConnectivityManager
        if (Build.VERSION.SDK_INT >= 26) {
            PolicyScope.relaxThreadPolicy().use {
                connectivityManager.registerNetworkCallback(request, callback, handler)
            }
            return
        }
        connectivityManager.registerNetworkCallback(request, callback)
    }

    /**
     * Derives a context from the stored PipelineContext and the incoming one, then lets the second
     * argument combine it with the first, cast to Payload.
     */
    override fun chain(context: PipelineContext, first: Any?, second: Any?): Any? {
        val payload = first as Payload
        return (second as Combiner).combine((value as PipelineContext).derive(context), payload)
    }

    /**
     * Writes entries in map iteration order as key=value joined by ", "; when an entry's get()
     * returns true, its nested params are appended right after the key with no "=". Example: two
     * plain entries a and b give "a=<a>, b=<b>".
     */
    override fun appendParams(builder: StringBuilder): StringBuilder {
        // Empty before the first entry, so separators appear only between entries.
        var separator = ""
        for (entry in (value as Map<*, *>).entries) {
            builder.append(separator)
            val key = entry.key as String
            val param = entry.value as ParamValue
            builder.append(key)
            if (true == param.get()) {
                param.getParams().appendTo(builder)
            } else {
                builder.append("=")
                param.appendValue(builder)
            }
            separator = ", "
        }
        return builder
    }

    /**
     * Hands the stream out once: value is cleared, so a second call returns null and the holder no
     * longer keeps a reference.
     */
    fun takeStream(): InputStream? {
        val inputStream = value as InputStream?
        value = null
        return inputStream
    }

    override fun getViewAt(i: Int): View {
        return (value as ListLayout).childAt(i)
    }

    /**
     * Copies the whole input into the file through a 64 KiB buffer borrowed from the pool,
     * returning true only if copying and closing finish without IOException; the input stream is
     * left open for the caller.
     */
    override fun encodeStream(data: Any, file: File, options: EncodeOptions): Boolean {
        val inputStream = data as InputStream
        val pool = value as BufferPool
        val buffer = pool.get(65536, ByteArray::class.java) as ByteArray
        var success = false
        var outputStream: OutputStream? = null
        try {
            val stream = FileOutputStream(file)
            outputStream = stream
            while (true) {
                val read = inputStream.read(buffer)
                if (read == -1) {
                    break
                }
                stream.write(buffer, 0, read)
            }
            // Closed inside the try so a close failure counts as failure; the second close in
            // finally has no further effect on a closed FileOutputStream.
            stream.close()
            success = true
        } catch (e: IOException) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (e: IOException) {
                }
            }
            // The buffer goes back to the pool on every path, including failure.
            pool.put(buffer)
        }
        return success
    }

    override fun canEncode(): Boolean {
        return true
    }

    /**
     * Needs the ByteArrayOutputStream from the tag 27 constructor; any exception, including one
     * from getEncoded, is rethrown as RuntimeException with the same message.
     */
    fun writeEncodable(encodable: EncodableValue) {
        try {
            (value as ByteArrayOutputStream).write(encodable.getEncoded())
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
    }

    /**
     * The action comes from the media types, and the output extra points the camera app at the URI
     * from the input.
     */
    override fun createIntent(host: ContractHost, input: Serializable): Intent {
        val cameraInput = input as CameraInput
        val options: ImagePickerOptions = cameraInput.options
        val intent = Intent(options.nativeMediaTypes.toCameraIntentAction())
            .putExtra("output", Uri.parse(cameraInput.uri))
        // Only the video-capture action gets a duration limit.
        if (options.nativeMediaTypes.toCameraIntentAction() == "android.media.action.VIDEO_CAPTURE") {
            intent.putExtra("android.intent.extra.durationLimit", options.videoMaxDuration)
        }
        // Front selection sets three facing extras to front and returns early; otherwise the same
        // keys get back-facing values.
        if (options.cameraType == CameraType.FRONT) {
            intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
            intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
            return intent
        }
        intent.putExtra("android.intent.extras.LENS_FACING_BACK", 1)
        intent.putExtra("android.intent.extras.CAMERA_FACING", 0)
        intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", false)
        return intent
    }

    /**
     * Delivers the result together with the original input's options to the launcher held in
     * value.
     */
    override fun handleResult(input: Serializable, result: Any) {
        val pickerInput = input as PickerInput
        val pickerResult = result as PickerResult
        PickerLauncher.deliverResult(value as PickerLauncher, pickerResult, pickerInput.options)
    }

    /**
     * Same wrapping rule as writeEncodable: any failure surfaces as RuntimeException.
     */
    fun writeBytes(bytes: ByteArray) {
        try {
            (value as ByteArrayOutputStream).write(bytes)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
    }

    /**
     * Null settings log a warning and complete at once with a null result, so nothing is sent;
     * otherwise the task completes only when pending events are logged and reports are sent on the
     * worker's executor.
     */
    override fun then(result: Any?): Task<Void> {
        val settings = result as AppSettings?
        val controller = (value as CrashReporter).controller
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return Tasks.forResult(null)
        }
        return Tasks.whenAll(
            CrashController.logPendingEvents(controller),
            controller.reportingCoordinator.sendReports(null, controller.worker.executor)
        )
    }

    /**
     * Prefers the manager's active network. Without one, a missing active NetworkInfo means
     * nothing to match and null is returned; otherwise all networks are scanned and the last one
     * whose info has the active type or is a VPN wins.
     */
    fun getNetworkState(): Network? {
        val connectivityManager = value as ConnectivityManager
        var activeNetwork: Network? = connectivityManager.activeNetwork
        if (activeNetwork != null) {
            return activeNetwork
        }
        val activeNetworkInfo = connectivityManager.activeNetworkInfo ?: return null
        for (network in NetworkTypes.allNetworks(this, null)) {
            // Same double attempt against NullPointerException as getNetworkInfo, but without the
            // VPN substitution.
            var networkInfo: NetworkInfo?
            try {
                networkInfo = connectivityManager.getNetworkInfo(network)
            } catch (e: NullPointerException) {
                networkInfo = try {
                    connectivityManager.getNetworkInfo(network)
                } catch (e2: NullPointerException) {
                    null
                }
            }
            if (networkInfo != null && (networkInfo.type == activeNetworkInfo.type || networkInfo.type == ConnectivityManager.TYPE_VPN)) {
                // On API 29 and later, a CONNECTING candidate is skipped, and an earlier match
                // that is itself CONNECTING is dropped so the replacement below logs nothing.
                if (activeNetwork != null && Build.VERSION.SDK_INT >= 29) {
                    val detailedState = networkInfo.detailedState
                    val state = NetworkInfo.DetailedState.CONNECTING
                    if (detailedState == state) {
                        continue
                    }
                    var activeInfo: NetworkInfo?
                    try {
                        activeInfo = connectivityManager.getNetworkInfo(activeNetwork)
                    } catch (e: NullPointerException) {
                        activeInfo = try {
                            connectivityManager.getNetworkInfo(activeNetwork)
                        } catch (e2: NullPointerException) {
                            null
                        }
                    }
                    if (activeInfo != null && activeInfo.detailedState == state) {
                        activeNetwork = null
                    }
                }
                // A previous match still set here means two networks share a type; an error is
                // logged and the newer network replaces it.
                if (activeNetwork != null) {
                    val flags = NetworkTypes.flags
                    Utils.logError(
                        "p",
                        "There should not be multiple connected networks of the same type. At least as of Android Marshmallow this is not supported. If this becomes supported this assertion may trigger."
                    )
                }
                activeNetwork = network
            }
        }
        return activeNetwork
    }

    /**
     * If emoji support already reports load state 1, a fixed true state is returned; otherwise a
     * mutable state starting at false is returned and a callback built from it and this holder is
     * registered.
     */
    fun getLoadedState(): ValueState {
        val emoji = EmojiSupport.get()
        if (emoji.loadState() == 1) {
            return FixedState(true)
        }
        val state: MutableValueState = States.createMutable(false)
        emoji.registerInitCallback(EmojiLoadCallback(state, this))
        return state
    }

    fun getFrameCount(): Int {
        return (value as FrameBackend).image.frameCount()
    }

    /**
     * Start edge including decoration and margin: left 100, inset 8, margin 16 give 76.
     */
    override fun getStartOffset(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ListLayoutParams
        return view.left - (view.layoutParams as ListLayoutParams).decorInsets.left - layoutParams.leftMargin
    }

    /**
     * End edge including decoration and margin: right 500, inset 8, margin 16 give 524.
     */
    override fun getEndOffset(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ListLayoutParams
        return view.right + (view.layoutParams as ListLayoutParams).decorInsets.right + layoutParams.rightMargin
    }

    /**
     * Creates the FrameUtil on the first call and stores it on the factory, so later backends from
     * the same factory share it; factory field d is passed along unchanged.
     */
    override fun createBackend(imageResult: ImageResult, bounds: Rect): FrameBackend {
        val factory = value as AnimatedFactoryV2Impl
        if (factory.g == null) {
            factory.g = FrameUtil(11, 0.toByte())
        }
        val util = factory.g
        val downscale = factory.d
        return FrameBackend(util, imageResult, bounds, downscale)
    }

    /**
     * Runs the lookup inside the current snapshot and restores the previous one in finally, even
     * on exception. For each (index, constraints) pair the layout yields for index, it schedules a
     * prefetch and collects the handle; with no layout the list is empty.
     */
    fun schedulePrefetch(index: Int): ArrayList<Any?> {
        val handles = ArrayList<Any?>()
        val state = value as LazyItemState
        val snapshot = SnapshotContext.current()
        val readObserver = snapshot?.readObserver()
        val previous = SnapshotContext.enter(snapshot)
        try {
            // A fixed layout wins when usesFixedLayout is set; otherwise the lazily computed value
            // is read and may be null.
            val layout: ItemLayout? = if (state.usesFixedLayout) state.fixedLayout else state.layoutLazy.value as ItemLayout?
            if (layout != null) {
                val counter = kotlin.jvm.internal.v_2()
                counter.a = 1
                val items = layout.itemConstraints.invoke(index) as List<*>
                val size = items.size
                for (i in 0 until size) {
                    val pair = items[i] as Pair<*, *>
                    val prefetcher = state.prefetcher
                    val itemIndex = (pair.first as Number).toInt()
                    val packed = (pair.second as PackedConstraints).packed
                    val mode = LazyItemState.defaultMode
                    // Every callback shares one counter, the full item list, the requested index
                    // and the layout.
                    handles.add(prefetcher.schedule(itemIndex, packed, false, PrefetchCallback(null, counter, items, index, layout)))
                }
            }
        } finally {
            SnapshotContext.restore(snapshot, previous, readObserver)
        }
        return handles
    }

    /**
     * Big-endian, highest byte first: 0x01020304 writes 01, 02, 03, 04, since write keeps only the
     * low 8 bits of each argument.
     */
    fun writeInt(number: Int) {
        val out = value as ByteArrayOutputStream
        out.write((number ushr 24).toByte().toInt())
        out.write((number ushr 16).toByte().toInt())
        out.write((number ushr 8).toByte().toInt())
        out.write(number.toByte().toInt())
    }

    /**
     * The path is "/" plus the method's full name; with a payload the call switches to GET and the
     * payload is appended Base64-encoded as the query string.
     */
    fun writeHeaders(headers: RequestMetadata, payload: ByteArray?) {
        Tracing.startTask()
        try {
            val stream = value as ClientStream
            var path = "/" + (stream.method.fullName as String)
            if (payload != null) {
                stream.useGet = true
                path = path + "?" + TextEncoding.BASE64.encode(payload)
            }
            // Holding the state's lock while marking the stream ready excludes any other code
            // synchronizing on that lock.
            synchronized(stream.state.lock) {
                StreamState.streamReady(stream.state, headers, path)
            }
        } catch (e: Throwable) {
            // The original exception is always rethrown, with any error from touching Tracing.impl
            // attached as suppressed.
            try {
                // fails fast when tracing is not set up
                Tracing.impl.javaClass
            } catch (e2: Throwable) {
                e.addSuppressed(e2)
            }
            throw e
        }
        Tracing.impl.javaClass
    }

    /**
     * Tag 22, serving getLoopCount and getFrameCount.
     */
    constructor(backend: FrameBackend) {
        tag = 22
        this.value = backend
    }

    /**
     * Tag 20: each key is cast to String and passed to c_2.g before the map is wrapped read-only.
     * The wrapper is a view, so later changes to the caller's map still show through.
     */
    constructor(map: Map<*, *>) {
        tag = 20
        for (key in map.keys) {
            com.bumptech.glide.c_2.g(key as String)
        }
        value = Collections.unmodifiableMap(map)
    }

    /**
     * 9 creates the AtomicLong for increment, 27 the ByteArrayOutputStream for writeInt,
     * writeBytes and writeEncodable; any other tag gets an empty HashSet.
     */
    constructor(i: Int) {
        tag = i
        when (i) {
            9 -> value = AtomicLong()
            27 -> value = ByteArrayOutputStream()
            else -> value = HashSet<Any?>()
        }
    }

    /**
     * Tag 23, serving open().
     */
    constructor(openHelper: OpenHelper) {
        tag = 23
        this.value = openHelper
    }

    /**
     * Tag 1: builds one row of ArcSegments per interval between consecutive times, one segment per
     * (x, y) pair from points[i] to points[i + 1]. points needs one more row than there are
     * intervals, and modes at least one entry per interval.
     */
    constructor(modes: IntArray, times: FloatArray, points: Array<FloatArray>) {
        tag = 1
        // n times give n - 1 intervals, so times must be non-empty; a single time gives an empty
        // array.
        val segmentCount = times.size - 1
        val segments = arrayOfNulls<Array<ArcSegment?>>(segmentCount)
        var lastMode = 1
        var mode = 1
        for (i in 0 until segmentCount) {
            // Maps codes: 0 to 3, 1 and 2 kept and remembered, 3 alternates the remembered value,
            // 4 and 5 kept; any other code reuses the previous interval's mode. Example: modes 3,
            // 3, 3 give 2, 1, 2.
            when (modes[i]) {
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    // flips between the two start directions
                    lastMode = if (lastMode != 1) 1 else 2
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val from = points[i]
            val to = points[i + 1]
            val startTime = times[i]
            val endTime = times[i + 1]
            // Number of pairs, rounded up: 4 values give 2 segments, and to must be at least as
            // long as from.
            val count = from.size / 2 + from.size % 2
            val row = arrayOfNulls<ArcSegment>(count)
            for (j in 0 until count) {
                val k = j * 2
                row[j] = ArcSegment(mode, startTime, endTime, from[k], from[k + 1], to[k], to[k + 1])
            }
            segments[i] = row
        }
        value = segments
    }

    /**
     * Tag 14: copies values, or nothing when null, into a new GrowableLongArray by inserting at
     * the list's current end.
     */
    constructor(values: LongArray?) {
        tag = 14
        val list: GrowableLongArray
        if (values != null) {
            val copy = values.copyOf()
            list = GrowableLongArray(copy.size)
            val index = list.size
            if (index < 0) {
                CollectionErrors.throwIndexOutOfBounds("")
                throw NullPointerException()
            }
            if (copy.size != 0) {
                val required = copy.size + index
                val current = list.values
                if (current.size < required) {
                    // Grows to the larger of what is needed and 1.5 times the current capacity:
                    // needing 10 with capacity 4 gives max(10, 6) = 10.
                    list.values = current.copyOf(Math.max(required, current.size * 3 / 2))
                }
                val content = list.values
                val size = list.size
                // index equals size here, so inserting at the end moves no existing elements.
                if (index != size) {
                    content.copyInto(content, copy.size + index, index, size)
                }
                copy.copyInto(content, index, 0, copy.size)
                list.size += copy.size
            }
        } else {
            list = GrowableLongArray()
        }
        this.value = list
    }

    /**
     * Tag 15: the connectivity service behind all network methods; if it is unavailable, value is
     * null and those methods throw at their non-null cast.
     */
    constructor(context: Context) {
        tag = 15
        value = context.getSystemService("connectivity") as ConnectivityManager?
    }

    /**
     * Tag 4: name is not stored; only the reporter is kept, for then().
     */
    constructor(reporter: CrashReporter, name: String) {
        tag = 4
        this.value = reporter
    }

    companion object {
        /**
         * Volatile, so a write is seen by other threads; sharedInstance below has no such
         * guarantee.
         */
        @Volatile
        @JvmField
        var instance: TaggedHolder? = null

        @JvmField
        var sharedInstance: TaggedHolder? = null

        /**
         * Reads the file as UTF-8 JSON into a StoredRecord that also keeps the file; any failure
         * while reading, decoding or building yields null instead of throwing.
         */
        @JvmStatic
        fun readFromFile(file: File): StoredRecord? = runCatching {
            val text = file.readText(Charsets.UTF_8)
            val data = RecordFormat.json.decodeFromString(RecordData.serializer(), text)
            StoredRecord(data.id, data.name, data.type, data.version, data.size, data.createdAt, data.metadata, file)
        }.getOrNull()

        /**
         * Binds a fresh socket to the network with the VM policy relaxed during the bind. Only
         * IOException maps to false, other exceptions propagate, and the socket is closed on every
         * path with close errors ignored.
         */
        @JvmStatic
        fun canBindSocket(network: Network): Boolean {
            val socket = Socket()
            try {
                PolicyScope.relaxVmPolicy().use {
                    network.bindSocket(socket)
                }
            } catch (e: IOException) {
                return false
            } finally {
                try {
                    socket.close()
                } catch (e: IOException) {
                }
            }
            return true
        }
    }
}
