/*
 * Acts as one multipurpose delegate: each constructor stores a `kind` tag and a `target` object,
 * and each method casts `target` to the single type it needs, so an instance only works for the
 * methods matching what it was built with. The largest group is a media-picker flow.
 * `createIntent` builds the pick request and `parseResult` turns the returned intent into URI
 * pairs. `processSelections` then hands each pick to `processImage` or `processVideo`, which share
 * `requireReactContext` and `queryFileInfo`. `startFrameMetrics` and `stopFrameMetrics` must be
 * called in pairs over a shared `FrameMetricsState`. `buildTraceProto` recurses through nested
 * traces by wrapping each subtrace in a new delegate.
 */
package app.bridge3

import app.core.AnimationStates
import app.core.DecaySpec
import app.core.FloatSpec
import app.core.FloatSpecSource
import app.core.SpringFloatSpec
import app.core.WebMessagePortHolder

import app.dispatch.ExitReasons
import app.dispatch.PeerCallable

import app.tasks.ClipItems
import app.tasks.CopyUriToFileBlock
import app.tasks.FileInfo
import app.tasks.PickerModule
import app.tasks.VideoMetadataException

import app.fragments.FragmentRegistry
import app.fragments.LaunchedFragmentInfo
import app.fragments.PickSingleContract

import app.text.StringFunctions

import app.scroll.ScrollingScope

import app.transition.ConverterFactories
import app.transition.DefaultTypeArguments

import app.perfproto.TraceMetricProto

import app.sync.RefreshTask
import app.sync.SyncController

import app.webbridge.WebViewBridge

import app.props.PropsRegistry

import app.async.CoroutineBuilders
import app.binder.BinderProxy
import app.cachekey.KeyUpdater
import app.callbacks.BundleCallback
import app.compose.ViewScope
import app.compress.CompressingExporter
import app.contracts.ResultContract
import app.crash.ExitRecord
import app.delegates.NamedProperty
import app.errors.AppException
import app.fling.FlingAnimations
import app.fling.FlingHandler
import app.fling.FlingResult
import app.fontload.TypefaceCallback
import app.fonts.TypefaceTarget
import app.framemetrics.FrameMetricsListener
import app.haptics.HapticsEngine
import app.host.HostContext
import app.http.HeaderList
import app.http.HeaderListBuilder
import app.imaging.ExifReadBlock
import app.imaging.ExportedImage
import app.imaging.ImageExporter
import app.inject.ObjectFactory
import app.inject.ProviderRef
import app.ktypes.TypeResolver
import app.loading.Loader
import app.loading.LoaderConfig
import app.logging.TelemetryPayload
import app.lookup.LookupResult
import app.media.MediaModule
import app.metadata.MetadataVersionInfo
import app.metrics.FrameMetricsState
import app.names.ClassIdentifier
import app.offsets.Offset
import app.offsets.OffsetSource
import app.offsets.ShiftedOffset
import app.offsets.ZeroOffset
import app.parcel.ParcelWriter
import app.passthrough.PassthroughExporter
import app.perfcounter.TraceCounter
import app.perfsession.SessionRecord
import app.pickresult.PickerCancelled
import app.pickresult.PickerError
import app.pickresult.PickerInput
import app.pickresult.PickerResult
import app.pickresult.PickerSuccess
import app.picker.ImageAndVideoFilter
import app.picker.ImageOnlyFilter
import app.picker.PickMultipleContract
import app.picker.VideoOnlyFilter
import app.picker.VisualMediaFilter
import app.pool.DefaultPool
import app.promises.PendingPromise
import app.reflect.ClassLoaders
import app.reflection.PropertyRef
import app.result.ActivityResultData
import app.result.MediaRequest
import app.result.ResultCallback
import app.signatures.TypeSignatures
import app.storage.StoreRef
import app.telemetry.TelemetryClient
import app.telemetry.TelemetryService
import app.typeinfo.LazyTypeInfo
import app.types.TypeCache
import app.types.TypeDescriptor
import app.typespec.TypeSpecs
import app.webcompat.BoundaryProxies
import app.webmessage.MessageData

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Typeface
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Parcel
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.MediaStore
import android.support.v4.media.session.b_2
import android.util.Base64
import android.util.Log
import android.util.SparseIntArray
import android.webkit.WebView

import androidx.core.view.B0_2
import androidx.recyclerview.widget.RecyclerView

import com.facebook.react.bridge.ReactApplicationContext
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.metrics.Trace

import expo.modules.imagepicker.ImagePickerAsset
import expo.modules.imagepicker.ImagePickerOptions
import expo.modules.imagepicker.ImagePickerResponse
import expo.modules.imagepicker.MediaType
import expo.modules.imagepicker.MediaTypes
import expo.modules.kotlin.views.ComposeFunctionHolder
import expo.modules.ui.SnackbarShowOptions

import java.io.Serializable
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationHandler
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Arrays
import java.util.Collections

import kotlin.Pair
import kotlin.jvm.functions.Function1
import kotlin.reflect.typeOf

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface

/**
 * Implements many unrelated callback interfaces at once. Calling a method on an instance whose
 * `target` holds another type fails with ClassCastException at the cast.
 */
open class ModuleDelegate :
    WebMessageListenerBoundaryInterface,
    FloatSpecSource,
    KeyUpdater,
    HeaderList,
    ObjectFactory,
    ResultCallback,
    ResultContract,
    TypefaceCallback,
    BundleCallback,
    FlingHandler,
    com.google.android.gms.common.api.internal.k_2 {

    /**
     * Set by every constructor. Read by the single-argument constructor to choose the initial
     * target and by `toString` to choose the header-list format.
     */
    @JvmField
    val kind: Int

    /**
     * Shared by all methods, each casting it differently. It stays null after the (kind, flag)
     * constructor and for kind 21, so a caller must assign it before any method that casts it.
     */
    @JvmField
    var target: Any? = null

    /**
     * Stores only the tag; `target` remains null until assigned from outside.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * General form used when the caller already has the target, for example `buildTraceProto`
     * wrapping each subtrace with kind 19.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 16 instances serve `playVibration`, which casts `target` back to the engine.
     */
    constructor(engine: HapticsEngine) {
        kind = 16
        target = engine
    }

    constructor(builder: HeaderListBuilder) {
        kind = 12
        // `toTypedArray` produces a new array, so later changes to the builder's list do not reach
        // `toString`, which reads names and values from alternating slots.
        val entries = builder.entries as ArrayList<String>
        target = entries.toTypedArray()
    }

    constructor(kind: Int) {
        this.kind = kind
        // The tag picks the initial target. Kind 14 feeds `update`, kind 24 feeds the
        // frame-metrics methods, kind 21 leaves `target` null, and every unlisted kind gets a pool
        // of 16.
        when (kind) {
            11 -> target = HashSet<Any?>()
            // Exactly eight bytes, the size of the one Long that `update` writes per call.
            14 -> target = ByteBuffer.allocate(8)
            21 -> target = null
            24 -> target = FrameMetricsState(3, 0.toByte())
            else -> target = DefaultPool(16)
        }
    }

    constructor(x: Float, y: Float) {
        kind = 1
        // Kind 1 instances answer `get` with this spring spec, built from the two floats plus a
        // fixed 0.01f third argument.
        target = SpringFloatSpec(x, y, 0.01f)
    }

    /**
     * The index is ignored; the same spec object is returned for every index.
     */
    override fun get(index: Int): FloatSpec {
        return target as SpringFloatSpec
    }

    /**
     * Advertises the two boundary features this listener handles, plain messages and array-buffer
     * payloads.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    /**
     * A null bundle is passed through to the promise unchanged.
     */
    override fun onBundle(bundle: Bundle?) {
        (target as PendingPromise).resolve(bundle)
    }

    /**
     * Feeds the digest the key bytes, then the value as eight bytes from the shared buffer.
     * ByteBuffer writes big-endian by default, so 1000L adds 00 00 00 00 00 00 03 E8 after the
     * key.
     */
    override fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
        val frameTime = value as Long
        digest.update(keyBytes)
        // The buffer is one object shared by all callers, so writing and reading it must not
        // interleave across threads.
        synchronized(target as ByteBuffer) {
            ((target as ByteBuffer) as Buffer).position(0)
            // The position reset on the line above is required: without it the second `putLong`
            // would start at position 8 of an 8-byte buffer and throw BufferOverflowException.
            digest.update((target as ByteBuffer).putLong(frameTime).array())
        }
    }

    /**
     * Writes the interface token and then the payload into a fresh parcel and sends it as
     * transaction code 1. The task is completed with null only if `transact` returns; an exception
     * from it propagates before `setResult`.
     */
    override fun accept(o1: Any?, o2: Any?) {
        val source = o2 as TaskCompletionSource<Any?>
        val service: BinderProxy = (o1 as TelemetryClient).getService() as TelemetryService
        val payload = target as TelemetryPayload
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.descriptor)
        ParcelWriter.writeParcelable(parcel, payload)
        try {
            // One-way transaction
            service.remote.transact(1, parcel, null, 1)
        } finally {
            // Recycled in `finally` so the pooled parcel is returned even when the transaction
            // throws.
            parcel.recycle()
        }
        source.setResult(null)
    }

    fun startFrameMetrics(activity: Activity) {
        // Works on the kind 24 state created by the single-argument constructor.
        val state = target as FrameMetricsState

        // Start up a thread on which we will process MetricsListener results.
        if (FrameMetricsState.handlerThread == null) {
            // The thread and handler are static on FrameMetricsState, so all instances share one
            // background thread. Only the first call creates it.
            val frameMetricsThread = HandlerThread("FrameMetricsAggregator")
            FrameMetricsState.handlerThread = frameMetricsThread
            frameMetricsThread.start()
            FrameMetricsState.handler = Handler(frameMetricsThread.looper)
        }

        // Construct the arrays of values.
        for (i in 0..8) {
            val metrics = state.metrics as Array<SparseIntArray?>
            // Bit i of `trackingFlags` enables slot i across nine slots, 0 through 8. With flags
            // 0b101, only slots 0 and 2 get arrays. Slots that already exist are kept, so repeated
            // calls do not discard collected data.
            if (metrics[i] == null && (state.trackingFlags and (1 shl i)) != 0) {
                metrics[i] = SparseIntArray()
            }
        }

        // Passing the shared handler makes the listener's callbacks run on the background thread
        // rather than the caller's thread.
        activity.window.addOnFrameMetricsAvailableListener(
            state.listener as FrameMetricsListener,
            FrameMetricsState.handler
        )
        (state.activities as ArrayList<Any?>).add(WeakReference(activity))
    }

    override fun onTypefaceRetrieved(typeface: Typeface) {
        (target as TypefaceTarget).setTypeface(typeface)
    }

    /**
     * Used by `parseResult` for each picked URI. It throws AppException(13) when either the
     * context or its resolver is null, instead of returning null.
     */
    fun requireContentResolver(): ContentResolver {
        val context: Context? = (target as MediaModule).appContext.b.f()
        if (context != null) {
            val contentResolver: ContentResolver? = context.contentResolver
            if (contentResolver != null) {
                return contentResolver
            }
        }
        throw AppException(13)
    }

    /**
     * Converts a boundary message into MessageData, then forwards string data with the sender
     * origin to the bridge's listener. When the payload feature is available, type 0 is read as a
     * string, type 1 as an array buffer, and any other type yields null. Null data means the
     * message is dropped silently.
     */
    override fun onPostMessage(
        view: WebView?,
        message: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler,
    ) {
        val messageBoundary =
            BoundaryProxies.castTo(WebMessageBoundaryInterface::class.java, message) as WebMessageBoundaryInterface
        val ports = messageBoundary.getPorts()
        val messagePorts = arrayOfNulls<WebMessagePortHolder>(ports.size)
        for (i in ports.indices) {
            val portHandler = ports[i]
            val port = WebMessagePortHolder()
            port.port =
                BoundaryProxies.castTo(WebMessagePortBoundaryInterface::class.java, portHandler) as WebMessagePortBoundaryInterface
            messagePorts[i] = port
        }
        val messageData: MessageData?
        if (WebViewFeatures.messagePayloadFeature.isSupported()) {
            val payload = BoundaryProxies.castTo(
                WebMessagePayloadBoundaryInterface::class.java,
                messageBoundary.getMessagePayload()
            ) as WebMessagePayloadBoundaryInterface
            val type = payload.getType()
            messageData = if (type != 0) {
                if (type != 1) {
                    null
                } else {
                    MessageData(payload.getAsArrayBuffer())
                }
            } else {
                MessageData(payload.getAsString(), 2, 0.toByte())
            }
        } else {
            // Without payload support, only the plain string data accessor is available.
            messageData = MessageData(messageBoundary.getData(), 2, 0.toByte())
        }
        if (messageData != null) {
            val replyBoundary: IsomorphicObjectBoundaryInterface =
                BoundaryProxies.castTo(JsReplyProxyBoundaryInterface::class.java, replyProxy) as JsReplyProxyBoundaryInterface
            val proxy =
                replyBoundary.getOrCreatePeer(PeerCallable(replyBoundary, 8)) as JsReplyProxyHolder
            val webView =
                (target as WebViewBridge).listener as com.reactnativecommunity.webview.g_2
            val dataType = messageData.type
            // Only data whose type is 0 is delivered; any other type throws IllegalStateException
            // instead of reaching the listener.
            if (dataType != 0) {
                throw IllegalStateException(
                    "Wrong data accessor type detected. " +
                            (if (dataType != 0) (if (dataType != 1) "Unknown" else "ArrayBuffer") else "String") +
                            " expected, but got " +
                            "String"
                )
            }
            webView.c(messageData.text, sourceOrigin.toString())
        }
    }

    /**
     * Returns the historical exit records for this package and keeps only those from the current
     * process name, which `Application.getProcessName` provides on API 28 and later. It returns an
     * empty list when the ActivityManager service is unavailable.
     */
    fun getProcessExitReasons(): List<ExitRecord> {
        val reactContext = target as ReactApplicationContext
        val activityManager = reactContext
            .getSystemService(ActivityManager::class.java) ?: return emptyList()
        val processName = Application.getProcessName()
        return ExitReasons.historical(activityManager, reactContext.packageName)
            .filter { it.processName == processName }
            .map {
                ExitRecord(
                    it.reason, it.status, it.pid, it.timestamp, it.description
                )
            }
    }

    /**
     * Starts a decay animation from 0 with the given velocity, using the DecaySpec held in
     * `target`. The end value keeps the offset's magnitude but the velocity's sign: offset -120
     * with velocity 800 aims at 120.
     */
    override suspend fun performFling(
        scope: ScrollingScope,
        offset: Float,
        velocity: Float,
        onRemainingDistanceUpdated: Function1<Float, Unit>,
    ): FlingResult {
        val animationState = AnimationStates.create(0.0f, velocity, 28)
        val distance = Math.abs(offset)
        return FlingAnimations.animateDecay(
            scope,
            Math.signum(velocity) * distance,
            offset,
            animationState,
            target as DecaySpec,
            onRemainingDistanceUpdated
        ) as FlingResult
    }

    /**
     * Exports the picked image into a cache file and builds an asset from it. Quality 1.0 takes
     * the passthrough exporter and any other quality compresses. The resolver is fetched through
     * `requireReactContext` at each use, so a missing context throws IllegalArgumentException at
     * the first step that needs it.
     */
    suspend fun processImage(
        uri: Uri,
        options: ImagePickerOptions,
    ): ImagePickerAsset {
        val module = target as PickerModule
        val exporter: ImageExporter = if (options.quality == 1.0) {
            PassthroughExporter(2, 0.toByte())
        } else {
            CompressingExporter(module, options.quality)
        }
        val contentResolver = requireReactContext().contentResolver
        // `requireNotNull` throws IllegalArgumentException when no MIME type can be determined, so
        // the image is never exported.
        val mimeType = requireNotNull(b_2.C(contentResolver, uri))
        val cacheDirectory = module.appContext.c()
        // Tests run in the order png, gif, bmp, webp, and the first match wins. Anything else gets
        // ".jpeg": a type such as "image/heic" also logs a warning, while a JPEG type does not.
        val extension = if (StringFunctions.matches(mimeType, "png", true)) {
            ".png"
        } else if (StringFunctions.matches(mimeType, "gif", true)) {
            ".gif"
        } else if (StringFunctions.matches(mimeType, "bmp", true)) {
            ".bmp"
        } else if (StringFunctions.matches(mimeType, "webp", true)) {
            ".webp"
        } else {
            if (!StringFunctions.matches(mimeType, "jpeg", true)) {
                Log.w(
                    "ExponentImagePicker",
                    "Image file $mimeType is of unsupported type. Falling back to JPEG instead."
                )
            }
            ".jpeg"
        }
        val outputFile = b_2.o(cacheDirectory, extension)
        val exported = exporter.export(uri, outputFile, requireReactContext().contentResolver) as ExportedImage

        // NO_WRAP keeps the encoded string on one line with no inserted line breaks.
        val base64 = if (options.base64) {
            val stream = exported.readData(requireReactContext().contentResolver)
            if (stream != null) Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP) else null
        } else {
            null
        }

        var exif: Bundle? = null
        if (options.exif) {
            val exifResolver = requireReactContext().contentResolver
            // EXIF is read from the exported image, not the original URI, and only when the
            // options ask for it; otherwise it stays null.
            exif = CoroutineBuilders.runScoped(ExifReadBlock(exifResolver, exported, 0)) as Bundle?
        }

        val fileInfo = queryFileInfo(uri)
        val type = MediaType.IMAGE
        val fileUri = Uri.fromFile(outputFile).toString()
        val width = exported.width
        val height = exported.height
        // When the provider query yields nothing, the name and size fall back to the exported
        // cache file. The same fallback applies when either field alone is null.
        val fileName = fileInfo?.displayName ?: outputFile.name
        val fileSize = fileInfo?.size ?: outputFile.length()
        val assetId = b_2.y(uri)
        return ImagePickerAsset(
            assetId, type, fileUri, width, height, fileName, fileSize, mimeType, base64, exif,
        )
    }

    /**
     * Launches a refresh task in the controller's scope and then records the current time, both
     * while holding the controller's lock so other users of that lock see them together.
     */
    fun touchLastUpdate() {
        val controller = target as SyncController
        synchronized(controller) {
            synchronized(controller) {
                CoroutineBuilders.launch(controller.scope, null, null, RefreshTask(controller, null, 1), 3)
                controller.lastUpdateMillis = System.currentTimeMillis()
            }
        }
    }

    /**
     * Builds a binary class name in which nested classes use '$'. Package a.b with relative name
     * Outer.Inner becomes "a.b.Outer$Inner", and the root package uses just "Outer$Inner". It
     * returns null when loading fails or the loaded class yields no result.
     */
    fun loadKotlinClass(
        classId: ClassIdentifier,
        metadataVersion: MetadataVersionInfo
    ): LookupResult? {
        val relativeName = StringFunctions.replaceChars(classId.relativeName.raw.text, '.', '$')
        val packageName = classId.packageName
        val className = if (!packageName.raw.isRoot()) "$packageName.$relativeName" else relativeName
        val loadedClass = ClassLoaders.tryLoad(target as ClassLoader, className)
        if (loadedClass != null) {
            val kotlinClass = com.bumptech.glide.e_2.i(loadedClass)
            if (kotlinClass != null) {
                return LookupResult(kotlinClass, 4)
            }
        }
        return null
    }

    /**
     * Reads display name and size from the first row. A null cursor, an empty cursor or any
     * exception while reading gives null. A missing column gives a null field rather than an
     * error. `use` closes the cursor on every path.
     */
    fun queryFileInfo(uri: Uri): FileInfo? {
        val projection = listOf("_display_name", "_size").toTypedArray()
        val cursor: Cursor? = requireReactContext().contentResolver.query(uri, projection, null, null, null)
        return cursor?.use {
            if (!it.moveToFirst()) {
                return@use null
            }
            runCatching {
                val nameIndex = it.getColumnIndex("_display_name").takeIf { index -> index != -1 }
                val displayName = nameIndex?.let { index -> it.getString(index) }
                val sizeIndex = it.getColumnIndex("_size").takeIf { index -> index != -1 }
                val size = sizeIndex?.let { index -> it.getLong(index) }
                FileInfo(displayName, size)
            }.getOrNull()
        }
    }

    /**
     * Copies the picked video into a new ".mp4" cache file first, so metadata is read from the
     * local copy.
     */
    suspend fun processVideo(uri: Uri): ImagePickerAsset {
        val outputFile = b_2.o((target as PickerModule).appContext.c(), ".mp4")
        val contentResolver = requireReactContext().contentResolver
        CoroutineBuilders.runScoped(CopyUriToFileBlock(outputFile, uri, contentResolver, 0))
        val fileUri = Uri.fromFile(outputFile)
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(requireReactContext(), fileUri)
            val fileInfo = queryFileInfo(uri)
            val mimeType = b_2.C(requireReactContext().contentResolver, uri)
            val videoWidth = b_2.q(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            val videoHeight = b_2.q(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            val rotation = b_2.q(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
            // Swap the dimensions for portrait rotations
            val width: Int
            val height: Int
            // Quarter turns swap the dimensions: a 1920x1080 stream with rotation 90 is reported
            // as width 1080, height 1920, while rotations 0 and 180 keep the order.
            if (rotation % 180 != 0) {
                width = videoHeight
                height = videoWidth
            } else {
                width = videoWidth
                height = videoHeight
            }
            val type = MediaType.VIDEO
            val fileUriString = fileUri.toString()
            // Unlike images, name and size stay null when the provider query returns nothing;
            // there is no fallback to the copied file.
            val fileName = fileInfo?.displayName
            val fileSize = fileInfo?.size
            val duration = b_2.q(retriever, MediaMetadataRetriever.METADATA_KEY_DURATION)
            val assetId = b_2.y(uri)
            return ImagePickerAsset(
                assetId, type, fileUriString, width, height, fileName, fileSize, mimeType,
                duration = duration,
                rotation = rotation,
            )
        } catch (e: VideoMetadataException) {
            // Rewrapped with the output file so the caller knows which copy failed.
            throw VideoMetadataException(outputFile, e)
        } finally {
            // Released on every path, including success and rethrow.
            retriever.release()
        }
    }

    /**
     * Shared by the image and video paths. It throws IllegalArgumentException instead of returning
     * null when the module has no context.
     */
    fun requireReactContext(): ReactApplicationContext {
        val context = (target as PickerModule).appContext.b.f()
        if (context == null) {
            throw IllegalArgumentException("React Application Context is null")
        }
        return context
    }

    /**
     * Result code 0 means cancelled. A null intent or any code other than -1 yields the error
     * result.
     */
    override fun parseResult(
        input: Serializable,
        resultCode: Int,
        intent: Intent?,
    ): Any {
        val options = (input as PickerInput).options
        if (resultCode == 0) {
            return PickerCancelled
        }
        val error = PickerError
        if (intent != null) {
            val result = if (resultCode == -1) intent else null
            if (result != null) {
                // Extract any media from the intent's data or clipdata
                val uris = LinkedHashSet<Uri>()
                val data = result.data
                if (data != null) {
                    uris.add(data)
                }
                val clipData = result.clipData
                if (clipData != null) {
                    uris.addAll(ClipItems(clipData, 1).map { (it as ClipData.Item).uri })
                }
                val list = uris.toList()
                // In multiple mode, every collected URI is paired with the value resolved for it.
                // A positive selection limit keeps only the first entries: 5 URIs with limit 3
                // give 3. A limit of 0 or less keeps all of them.
                val outcome: PickerResult? = if (options.allowsMultipleSelection) {
                    val imagePickerResults =
                        list.map { uri -> Pair(b_2.R(requireContentResolver(), uri), uri) }
                    PickerSuccess(
                        if (options.selectionLimit > 0) {
                            imagePickerResults.take(options.selectionLimit)
                        } else {
                            imagePickerResults
                        }
                    )
                } else if (intent.data != null) {
                    // Single mode prefers the intent's own data URI. Otherwise it takes the first
                    // clip URI, and no URIs at all gives the error result.
                    val selectedImageUri = intent.data
                    if (selectedImageUri != null) {
                        PickerSuccess(listOf(Pair(b_2.R(requireContentResolver(), selectedImageUri), selectedImageUri)))
                    } else {
                        null
                    }
                } else {
                    val uri = list.firstOrNull()
                    if (uri != null) {
                        PickerSuccess(listOf(Pair(b_2.R(requireContentResolver(), uri), uri)))
                    } else {
                        error
                    }
                }
                if (outcome != null) {
                    return outcome
                }
            }
        }
        return error
    }

    /**
     * Registers the property name with two argument descriptors, one for a compose function holder
     * over ViewScope and one for snackbar options, and returns a NamedProperty for it. Each
     * descriptor is taken from the shared type cache under the key (class, false) when present.
     */
    fun registerPropertyProviders(property: PropertyRef): Any {
        val registry = target as PropsRegistry
        val name = property.getName()
        var composeType = (TypeCache.cache as Map<*, *>)[Pair(ComposeFunctionHolder::class, false)] as TypeDescriptor?
        if (composeType == null) {
            // When building the lazy type info throws, `runCatching` turns that into null and the
            // descriptor is resolved from the full Kotlin type instead.
            val typeInfo = runCatching {
                LazyTypeInfo(
                    TypeSignatures.fromSpec(
                        TypeSpecs.withArguments(
                            ComposeFunctionHolder::class.java, false,
                            Arrays.asList(
                                TypeSpecs.of(
                                    ViewScope::class.java, false, null,
                                )
                            )
                        )
                    ), ConverterFactories.composeFunctionHolder
                )
            }.getOrNull() ?: TypeResolver.fromKType(typeOf<ComposeFunctionHolder<ViewScope>>())
            composeType = TypeDescriptor(typeInfo, null)
        }
        var optionsType = (TypeCache.cache as Map<*, *>)[Pair(SnackbarShowOptions::class, false)] as TypeDescriptor?
        if (optionsType == null) {
            // Same fallback as above, for the options type with default type arguments.
            val typeInfo = runCatching {
                LazyTypeInfo(
                    TypeSignatures.fromSpec(
                        TypeSpecs.of(
                            SnackbarShowOptions::class.java, false,
                            DefaultTypeArguments.value,
                        )
                    ), ConverterFactories.snackbarShowOptions
                )
            }.getOrNull() ?: TypeResolver.fromKType(typeOf<SnackbarShowOptions>())
            optionsType = TypeDescriptor(typeInfo, null)
        }
        registry.registerProp(name, arrayOf(composeType, optionsType))
        return NamedProperty(property.getName())
    }

    override fun toString(): String {
        // Only kind 12, the header-list form, has a custom text; other kinds use Object's default.
        when (kind) {
            12 -> {
                // Entries hold names and values in alternating slots
                val builder = StringBuilder()
                val entries = target as Array<String?>
                // Pairs are counted by integer division, so a trailing unpaired entry is skipped.
                // ["A","1","B","2"] prints "A: 1\nB: 2\n", and a null slot prints as "null".
                val count = entries.size / 2
                for (i in 0 until count) {
                    val index = i * 2
                    builder.append(entries.getOrNull(index))
                    builder.append(": ")
                    builder.append(entries.getOrNull(index + 1))
                    builder.append("\n")
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Processes picks one after another in list order, so the assets keep the selection order. A
     * pair with no media type gives an asset carrying only the URI string, with no file copy.
     */
    suspend fun processSelections(
        list: List<Pair<MediaType?, Uri>>,
        options: ImagePickerOptions,
    ): ImagePickerResponse {
        val assets = list.map {
            val mediaType = it.first
            val uri = it.second
            when (mediaType) {
                null -> ImagePickerAsset(type = null, uri = uri.toString())
                MediaType.VIDEO -> processVideo(uri)
                MediaType.IMAGE -> processImage(uri, options)
            }
        }
        return ImagePickerResponse(false, assets)
    }

    fun removeChildAndClear(childIndex: Int) {
        // Clears the child's animation, when a child exists at that index, before the view at that
        // index is removed.
        val recyclerView = target as RecyclerView
        val child = recyclerView.getChildAt(childIndex)
        if (child != null) {
            RecyclerView.F(child)
            val adapterHelper = recyclerView.R
            child.clearAnimation()
        }
        recyclerView.removeViewAt(childIndex)
    }

    /**
     * Undoes `startFrameMetrics` for one activity. The shared handler thread and the collected
     * arrays are left in place.
     */
    fun stopFrameMetrics(activity: Activity) {
        val state = target as FrameMetricsState

        // Remove the list entry for this activity
        val activities = state.activities as ArrayList<Any?>
        val listIter = activities.iterator()
        while (listIter.hasNext()) {
            val entryActivity = listIter.next() as Reference<*>
            // Entries are compared by identity through the weak reference. The break is needed
            // because removing from the list and then advancing the iterator would throw
            // ConcurrentModificationException.
            if (entryActivity.get() === activity) {
                activities.remove(entryActivity)
                break
            }
        }
        activity.window.removeOnFrameMetricsAvailableListener(state.listener as FrameMetricsListener)
    }

    /**
     * Returns a new Loader on each call, built from the store and provider in the config.
     */
    override fun create(): Any {
        val config = target as LoaderConfig
        return Loader(config.store as StoreRef, config.provider as ProviderRef)
    }

    /**
     * A zero offset is returned as is. Any other offset is wrapped with the negated source value,
     * so a source value of 5 shifts by -5.
     */
    fun negateOffset(offset: Offset): Offset {
        if (offset is ZeroOffset) {
            return offset
        }
        return ShiftedOffset(-(target as OffsetSource).value(), offset)
    }

    override fun onResult(result: Any?) {
        val activityResult = result as ActivityResultData
        val registry = target as FragmentRegistry
        // `pollLast` takes the most recently launched entry, so results are matched to launches in
        // last-in, first-out order.
        val launched = registry.launchedFragments.pollLast() as LaunchedFragmentInfo?
        if (launched == null) {
            Log.w(
                "FragmentManager",
                "No Activities were started for result for " + this
            )
            return
        }
        val who = launched.who
        val requestCode = launched.requestCode
        val fragment = registry.fragmentStore.findActiveFragmentByWho(who)
        // A result whose fragment is no longer active is logged and dropped.
        if (fragment == null) {
            Log.w(
                "FragmentManager",
                "Activity result delivered for unknown Fragment " + who
            )
            return
        }
        fragment.onActivityResult(
            requestCode, activityResult.resultCode,
            activityResult.data
        )
    }

    /**
     * Returns whether the predefined effect was played. API 29 or later is required. From API 30
     * the device is asked first, and only an explicit "not supported" answer stops it, so an
     * unknown answer still plays.
     */
    fun playVibration(effectId: Int): Boolean {
        val engine = target as HapticsEngine
        // Checks if the device API is sufficient for the feature.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if ((engine.vibrator as Vibrator).areAllEffectsSupported(effectId) == Vibrator.VIBRATION_EFFECT_SUPPORT_NO) {
                    return false
                }
            }
            val effect = VibrationEffect.createPredefined(effectId)
            engine.vibrate(effect)
            return true
        }
        Log.w("Pulsar", "Incompatible Android version. System primitive preset unsupported")
        return false
    }

    override fun createIntent(
        context: HostContext,
        input: Serializable
    ): Intent {
        val options = (input as PickerInput).options
        // Legacy mode uses the generic content chooser: any type is allowed, then narrowed by the
        // MIME list. Here a mix of images and videos, or any other value, maps to both patterns.
        if (options.legacy) {
            return Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*")
                .putExtra(
                    Intent.EXTRA_MIME_TYPES,
                    when (options.nativeMediaTypes) {
                        MediaTypes.VIDEOS -> arrayOf("video/*")
                        MediaTypes.IMAGES -> arrayOf("image/*")
                        else -> arrayOf("image/*", "video/*")
                    }
                ).also {
                    if (options.allowsMultipleSelection) {
                        it.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    }
                }
        }
        val sdk = Build.VERSION.SDK_INT
        // On API 33 or later, or on API 30 or later when B0_2.D() returns at least 2, the system
        // picker's own maximum applies; otherwise the count is unbounded.
        val limit: Int = if (sdk >= Build.VERSION_CODES.TIRAMISU ||
            (sdk >= Build.VERSION_CODES.R && B0_2.D() >= 2)
        ) {
            MediaStore.getPickImagesMaxLimit()
        } else {
            Int.MAX_VALUE
        }
        val allMedia = ImageAndVideoFilter
        // Enum position 1 selects videos only, 0 selects images only, and every other position
        // selects both.
        val visualMediaInput: VisualMediaFilter = when (options.nativeMediaTypes.ordinal) {
            1 -> VideoOnlyFilter
            0 -> ImageOnlyFilter
            else -> allMedia
        }
        val orderedSelection = options.orderedSelection
        val defaultTab = options.defaultTab.toDefaultTab()
        val request = MediaRequest()
        request.mediaType = allMedia
        if (sdk >= Build.VERSION_CODES.TIRAMISU || (sdk >= Build.VERSION_CODES.R && B0_2.D() >= 2)) {
            MediaStore.getPickImagesMaxLimit()
        }
        request.mediaType = visualMediaInput
        request.maxItems = limit
        request.orderedSelection = orderedSelection
        request.defaultTab = defaultTab
        // With multiple selection, a limit of 1 uses the single picker and a limit above 1 uses
        // that limit. A limit of 0 uses the same system maximum as above. Negative limits, and any
        // request without multiple selection, fall through to the single picker.
        if (options.allowsMultipleSelection) {
            val selectionLimit = options.selectionLimit
            if (selectionLimit == 1) {
                return PickSingleContract(2).createIntent(context, request)
            }
            if (selectionLimit > 1) {
                return PickMultipleContract(selectionLimit).createIntent(context, request)
            }
            if (selectionLimit == 0) {
                return PickMultipleContract(
                    if (sdk >= Build.VERSION_CODES.TIRAMISU || (sdk >= Build.VERSION_CODES.R && B0_2.D() >= 2)) {
                        MediaStore.getPickImagesMaxLimit()
                    } else {
                        Int.MAX_VALUE
                    }
                ).createIntent(context, request)
            }
        }
        return PickSingleContract(2).createIntent(context, request)
    }

    /**
     * Converts the trace held in `target` into a proto. It adds the name, client start time,
     * duration and one counter entry per counter, then adds each subtrace by recursing through a
     * new delegate of kind 19, so nesting depth equals recursion depth.
     */
    fun buildTraceProto(): TraceMetricProto {
        val builder = TraceMetricProto.newBuilder()
        builder.setName((target as Trace).d)
        builder.setClientStartTimeUs((target as Trace).Q.a)
        val trace = target as Trace
        builder.setDurationUs(trace.Q.c(trace.R))
        for (value in (target as Trace).e.values) {
            val counter = value as TraceCounter
            val counterName = counter.name
            builder.putCounter(counter.count.get(), counterName)
        }
        val subtraces = (target as Trace).y
        if (!subtraces.isEmpty()) {
            for (subtrace in subtraces) {
                builder.addSubtrace(ModuleDelegate(subtrace as Trace, 19).buildTraceProto())
            }
        }
        val attributes = (target as Trace).getAttributes()
        // The builder must own its message before it is mutated directly through `instance`;
        // skipping `copyOnWrite` could change a message that an earlier build already shared.
        builder.copyOnWrite()
        TraceMetricProto.mutableCustomAttributes(builder.instance as TraceMetricProto).putAll(attributes)
        val sessionTrace = target as Trace
        // The session list is copied under its own lock, so concurrent additions cannot interleave
        // with the copy. Null entries are skipped, and the copy is wrapped read-only.
        val sessions = synchronized(sessionTrace.x) {
            val nonNullSessions = ArrayList<SessionRecord>()
            for (session in sessionTrace.x) {
                if (session != null) {
                    nonNullSessions.add(session as SessionRecord)
                }
            }
            Collections.unmodifiableList(nonNullSessions)
        }
        val sessionProtos = SessionRecord.toProtos(sessions)
        // Sessions are added only when the conversion returns an array; a null result leaves the
        // proto without sessions.
        if (sessionProtos != null) {
            builder.copyOnWrite()
            TraceMetricProto.addAllPerfSessions(builder.instance as TraceMetricProto, Arrays.asList(*sessionProtos))
        }
        return builder.build() as TraceMetricProto
    }
}
