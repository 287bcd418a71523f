/*
 * Wraps many unrelated roles in one class: each constructor sets an integer `kind` and stores one
 * payload in `value`, and each interface method casts `value` to the type that role needs. Roles
 * covered here include detent lists for sheets, expo-updates logging, measurement link storage,
 * native-library recovery, document picking, image transcoding and WebView provider bridging. A
 * holder only works for the methods that match the payload its constructor stored. Calling any
 * other method fails with a ClassCastException, or a NullPointerException when `value` is still
 * null. The companion's `buildLogEntry` turns a message into the JSON string that the logging
 * methods send.
 */
package app.holder2

import activityresult.ResultContract
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import androidx.datastore.preferences.protobuf.k_2
import app.bridge3.RecoveryStrategy
import app.utils.SessionData
import appwindow.HostActivity
import appwindow.PanelState
import appwindow.WindowDelegate
import axis.AxisTracker
import binaryclass.AnnotationArgumentVisitor
import binaryclass.ArrayVisitor
import bridge.MeasurementListener
import bridge.Slot
import cache.CacheEntry
import cache.ValueSizer
import clients.Client
import collect.SourceAdapter
import com.facebook.soloader.z_2
import com.google.android.gms.measurement.api.AppMeasurementSdk
import constants.ClassLiteral
import construction.ObjectFactory
import crashreport.SessionFileProvider
import documentpicker.PickCancelled
import documentpicker.PickedPaths
import documentpicker.PickerOptions
import documentpicker.PickerType
import encoded.EncodedPicture
import errors.ParseFailure
import expo.modules.filesystem.FileSystemDirectory
import expo.modules.filesystem.FileSystemFile
import expo.modules.filesystem.FileSystemPath
import extras.ExtrasMap
import filemodule.FilePickerModule
import formats.KnownFormats
import geometry.VelocityPacker
import headers.ArrayCollector
import headers.HeaderData
import inject.InstanceProvider
import input.InputSource
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Date
import java.util.EnumSet
import layout.LayoutSnapshot
import layout.LayoutState
import logentry.LogCode
import logentry.LogEntry
import logging.LogLevel
import logging.Logger
import managed.ManagedValuesOwner
import managed.ManagedValuesStore
import measure.MeasureConfig
import measurement.MeasurementFlags
import measurement.MeasurementService
import menu.MenuCallback
import menu.MenuModel
import modules.ClientModule
import network2.StreamRequestBody
import okhttp3.RequestBody
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import pooling.PooledMemoryFactory
import pooling.PooledOutputStream
import positions.SnapMath
import precondition.Requirements
import references.SharedRef
import runtimecheck.Checks
import scrolling.SnapBehavior
import sinks.LogSink
import snap.OffsetResolver
import snap.PositionResolver
import symbols.SymbolId
import symbols.SymbolName
import textutil.ByteArrays
import textutil.PairJoiner
import tracking.DualTracker
import unit.VelocityBits
import upload.RequestBodyWrapper
import webkit.BoundaryCasts
import webview.ProviderFactory
import wrappers.ClientWrapper

class TaggedHolder :
  ObjectFactory,
  RecoveryStrategy,
  AnnotationArgumentVisitor,
  ProviderFactory,
  ValueSizer,
  androidx.core.view.f_2,
  com.facebook.imagepipeline.producers.A_2,
  SessionFileProvider,
  ResultContract,
  ManagedValuesOwner,
  InstanceProvider,
  RequestBodyWrapper,
  PositionResolver,
  MenuCallback,
  OffsetResolver {
  /**
   * Tag fixed at construction. Within this class only the Int constructor and `toString` branch on
   * it.
   */
  @JvmField
  val kind: Int

  /**
   * The single payload shared by all roles. Every method reads it through a cast, so its runtime
   * type decides which methods can be called.
   */
  @JvmField
  var value: Any? = null

  /**
   * Stores only the tag and leaves `value` null until a caller assigns it.
   */
  constructor(kind: Int, flag: Boolean) {
    this.kind = kind
  }

  /**
   * Checks are ordered: null rows are rejected before any size check. So `[null]` gives a
   * NullPointerException even when the row count is also wrong. Next the row count must equal
   * `params.d`, then every row length must equal `params.b`. `value` is set only after all checks
   * pass.
   */
  constructor(params: k_2?, publicKey: Array<ByteArray?>) {
    kind = 16
    if (params == null) {
      throw NullPointerException("params == null")
    }
    for (index in publicKey.indices) {
      if (publicKey[index] == null) {
        throw NullPointerException("publicKey byte array == null")
      }
    }
    if (publicKey.size != params.d) {
      throw IllegalArgumentException("wrong publicKey size")
    }
    for (index in publicKey.indices) {
      if (publicKey[index]!!.size != params.b) {
        throw IllegalArgumentException("wrong publicKey format")
      }
    }
    // The stored payload is whatever `ByteArrays.deepCopy` returns for the checked array.
    value = ByteArrays.deepCopy(publicKey)
  }

  constructor(value: Any?, kind: Int) {
    this.kind = kind
    this.value = value
  }

  /**
   * The listener is built from this holder, so the sdk can reach the stored slot through it.
   */
  constructor(sdk: AppMeasurementSdk, slot: Slot) {
    kind = 19
    value = slot
    sdk.a(MeasurementListener(this, 1))
  }

  constructor(rawDetents: List<*>) {
    kind = 8
    // `value` is assigned before validation because `isUndefinedDetent` reads `this.value`, not
    // the local list.
    val detents = rawDetents.toList()
    value = detents
    if (detents.isEmpty()) {
      throw IllegalArgumentException("[RNScreens] At least one detent must be provided.")
    }
    if (detents.size > 3) {
      throw IllegalArgumentException("[RNScreens] Maximum of 3 detents supported, got ${detents.size}.")
    }
    // A single -1.0 skips both the range and the ordering checks. For example, `[0.3, 0.6, 1.0]`
    // passes, `[0.5, 0.5]` fails ordering and `[1.2]` fails range.
    if (!isUndefinedDetent()) {
      for (detent in detents) {
        val doubleValue = (detent as Number).toDouble()
        // Written as negated comparisons so that NaN, for which every comparison is false, is
        // rejected as out of range.
        if (!(0.0 <= doubleValue) || !(doubleValue <= 1.0)) {
          throw IllegalArgumentException("[RNScreens] Detent values must be within 0.0 and 1.0, got $doubleValue.")
        }
      }
      @Suppress("UNCHECKED_CAST")
      val detentValues = value as List<Double>
      // Strictly ascending means sorting the distinct values changes nothing
      if (detentValues != detentValues.distinct().sorted()) {
        throw IllegalArgumentException("[RNScreens] Detents must be sorted in strictly ascending order.")
      }
    }
  }

  constructor(file: File) {
    kind = 17
    // Every entry logged through this holder goes to both sinks, one built from the name and one
    // from the file.
    value = Logger(listOf(LogSink("dev.expo.updates"), LogSink(file)))
  }

  constructor(source: InputSource) {
    kind = 12
    value = SourceAdapter(source)
  }

  constructor(config: MeasureConfig, sizer: ValueSizer) {
    kind = 9
    // Only the sizer is kept; `compareKeys` delegates to it.
    value = sizer
  }

  constructor(kind: Int) {
    this.kind = kind
    // Kind 15 gives the tracker pair used by `calculateVelocity`. Kind 20 gives a store entered
    // once. Every other kind gets an empty insertion-ordered map.
    when (kind) {
      15 -> value = DualTracker()
      20 -> {
        val store = ManagedValuesStore()
        value = store
        // A disposed store is stored but not entered. A second entry is reported through
        // `Checks.raise` before `enter` runs, and the flag is set only after `enter` returns.
        if (!store.disposed) {
          if (store.entered) {
            Checks.raise("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
          }
          store.enter()
          store.entered = true
        }
      }
      else -> value = LinkedHashMap<Any?, Any?>()
    }
  }

  constructor(info: ContentInfo) {
    kind = 10
    // The ContentInfo read by `w`, `f`, `g`, `a` and `toString`.
    value = info
  }

  @Suppress("UNCHECKED_CAST")
  override fun newEnumSet(): Any {
    // `value` must be a reflected Type. `EnumSet<Color>` yields an empty set of Color. A raw type,
    // or an argument that is a wildcard or type variable rather than a Class, throws ParseFailure
    // with code 15.
    val type = this.value as Type
    if (type is ParameterizedType) {
      val argument = type.actualTypeArguments[0]
      if (argument is Class<*>) {
        return EnumSet.noneOf(argument as Class<Nothing>)
      } else {
        throw ParseFailure("Invalid EnumSet type: $type", 15)
      }
    } else {
      throw ParseFailure("Invalid EnumSet type: $type", 15)
    }
  }

  override fun compareKeys(entry: Any?): Int {
    // Unwraps the entry's referenced value and compares it with the sizer stored by the kind 9
    // constructor.
    return (this.value as ValueSizer).compareKeys((entry as CacheEntry).valueRef.get())
  }

  override fun resolveChild(contextClassLoader: SymbolId, originalContextClassLoader: SymbolName): AnnotationArgumentVisitor? {
    // Nested annotation arguments never get a child visitor.
    return null
  }

  /**
   * True only when a positive timestamp exists and the elapsed time is strictly greater than the
   * configured interval. Stored 1000, now 5000 and interval 3000 gives 4000 > 3000, so true;
   * elapsed equal to the interval gives false.
   */
  fun isReviewDue(): Boolean {
    if (this.hasStoredTimestamp()) {
      val service = this.value as MeasurementService
      val now = System.currentTimeMillis()
      val storage = service.storage
      MeasurementService.ensureStorage(storage)
      if (now - storage.storedTimestamp.get() > service.config.getLong(null, MeasurementFlags.reviewInterval)) {
        return true
      }
    }
    return false
  }

  override fun getNdkFile(): File {
    // `getNdkFile`, `getLogFile`, `getRecordFile`, `getCrashFile`, `getDumpFile` and
    // `getBinaryImagesFile` each return one field of the stored `f_2` payload.
    return (this.value as com.google.firebase.crashlytics.ndk.f_2).d
  }

  fun logDebug(message: String, context: LogCode) {
    // Debug entries carry no duration, trace id or operation. The level is passed both inside the
    // JSON and to `logger.log`.
    val logger = this.value as Logger
    val level = LogLevel.Debug
    val entry = buildLogEntry(message, context, level, null, null, null)
    logger.log(level, entry, null)
  }

  fun logInfo(message: String, context: LogCode) {
    // Same as `logInfoWithTags` with both tags left null.
    this.logInfoWithTags(message, context, null, null)
  }

  fun logInfoWithTags(message: String, context: LogCode, traceId: String?, operation: String?) {
    val logger = this.value as Logger
    val level = LogLevel.Info
    val entry = buildLogEntry(message, context, level, null, traceId, operation)
    logger.log(level, entry, null)
  }

  override fun getLogFile(): File {
    return (this.value as com.google.firebase.crashlytics.ndk.f_2).b
  }

  override fun onEventBegin(currentState: SymbolName, updateSource: SymbolId, targetState: SymbolName) {}

  override fun w(): Int {
    return (this.value as ContentInfo).flags
  }

  override fun onDetached() {
  }

  /**
   * Builds the LogEntry directly rather than through `buildLogEntry`, so it can attach stack lines
   * and the fixed level string "error". Duration and operation are left null.
   */
  fun logErrorWithTrace(message: String, exception: Exception, context: LogCode, traceId: String?) {
    val logger = this.value as Logger
    val time = Date().time
    val code = context.code
    // Only the first 20 frames of the stack trace are kept
    val frames = exception.stackTrace.take(20)
    // Each kept frame becomes one string line in the entry.
    val lines = frames.map { it.toString() }
    val entry = LogEntry(time, message, code, "error", null, traceId, null, lines).toJson()
    logger.logError(entry, null)
  }

  override fun recoverFromMissingLibraries(
    e: UnsatisfiedLinkError,
    missingSoSources: Array<z_2>
  ): Boolean {
    // Any other link error returns false at once with no logging.
    val isCorrupted = e is com.facebook.soloader.y_2
    if (!isCorrupted) {
      return false
    }
    Log.e("SoLoader", "Checking /data/app missing libraries.")
    // The installed native library directory must exist for the comparison to mean anything. If it
    // does not, recovery gives up.
    val libraryDir = File((this.value as Context).applicationInfo.nativeLibraryDir)
    if (!libraryDir.exists()) {
      Log.e("SoLoader", "Native library directory $libraryDir does not exist, exiting /data/app recovery.")
      return false
    }
    val missing = ArrayList<String>()
    // Only the first backup source is checked and re-prepared
    for (source in missingSoSources) {
      // Sources that are not `b_2` are skipped here; only `b_2` sources have their libraries
      // compared with the directory.
      if (source !is com.facebook.soloader.b_2) {
        continue
      }
      try {
        // Collects names missing on disk. A directory holding only libfoo.so, against a source
        // listing libfoo.so and libbar.so, yields `[libbar.so]`.
        for (library in source.f()) {
          if (!File(libraryDir, library.a).exists()) {
            missing.add(library.a)
          }
        }
        // Nothing missing means the failure is not a missing-file problem, so false is returned
        // without touching any source.
        if (missing.isEmpty()) {
          Log.e("SoLoader", "No libraries missing from $libraryDir")
          return false
        }
        Log.e(
          "SoLoader",
          "Missing libraries from $libraryDir: $missing, will run prepare on tbe backup so source"
        )
        // Runs only when at least one library is missing. Any exception from listing or from this
        // call turns the whole recovery into false.
        source.d(0)
      } catch (exception: Exception) {
        Log.e("SoLoader", "Encountered an exception while recovering from /data/app failure ", exception)
        return false
      }
      break
    }
    // Reached when the `b_2` step succeeded or no `b_2` source was present. Every `e_2` source
    // that is not `b_2` then gets its lowest bit of `b` set.
    for (source in missingSoSources) {
      if (source is com.facebook.soloader.e_2 && source !is com.facebook.soloader.b_2) {
        // OR keeps the existing bits: `b` of 4 becomes 5, and 5 stays 5.
        source.b = 1 or source.b
      }
    }
    Log.e("SoLoader", "Successfully recovered from /data/app disk failure.")
    return true
  }

  fun logErrorWith(
      message: String,
      exception: Exception,
      context: LogCode,
  ) {
    // Error entry with no trace id.
    this.logErrorWithTrace(message, exception, context, null)
  }

  override fun createWebView(webView: com.reactnativecommunity.webview.g_2): WebViewProviderBoundaryInterface {
    // The factory returns a loosely typed object; BoundaryCasts adapts it to the support-library
    // interface before the cast.
    return BoundaryCasts.castToSupportClass(
      WebViewProviderBoundaryInterface::class.java,
      (this.value as WebViewProviderFactoryBoundaryInterface).createWebView(webView)
    ) as WebViewProviderBoundaryInterface
  }

  fun isUndefinedDetent(): Boolean {
    val detents = this.value as List<*>
    // Undefined means exactly one detent equal to -1.0; `[-1.0, 0.5]` is not undefined.
    return detents.size == 1 && (detents[0] as Number).toDouble() == -1.0
  }

  fun maxDetentHeight(containerHeight: Int): Int {
    val detents = this.value as List<*>
    // Uses the last detent, which the constructor's ascending check makes the largest. `[0.3,
    // 0.75]` with height 1000 gives 750; the undefined list `[-1.0]` gives -1000. The result is
    // truncated toward zero.
    return ((detents[detents.size - 1] as Number).toDouble() * containerHeight).toInt()
  }

  override fun getRecordFile(): File {
    return (this.value as com.google.firebase.crashlytics.ndk.f_2).f
  }

  fun logWarnWithTags(message: String, context: LogCode, traceId: String?, operation: String?) {
    val entry = buildLogEntry(message, context, LogLevel.Warn, null, traceId, operation)
    // Warnings go through the Logger's static helper instead of `logger.log`.
    Logger.logWarning(this.value as Logger, entry)
  }

  override fun f(): Int {
    return (value as ContentInfo).source
  }

  override fun g(): ClipData {
    return (this.value as ContentInfo).clip
  }

  override fun onAttached(currentState: SymbolName, registry: ClassLiteral) {}

  fun hasStoredTimestamp(): Boolean {
    // `ensureStorage` runs before every storage read, here and in the other measurement methods.
    val storage = (this.value as MeasurementService).storage
    MeasurementService.ensureStorage(storage)
    return storage.storedTimestamp.get() > 0L
  }

  fun storeLink(path: String, bundle: Bundle) {
    val service = this.value as MeasurementService
    val worker = service.worker
    val storage = service.storage
    MeasurementService.ensureWorker(worker)
    // Must be called on the measurement worker; the assertion comes before any storage access.
    worker.assertOnWorker()
    if (!service.isRestricted()) {
      val link: String?
      if (bundle.isEmpty) {
        link = null
      } else {
        val builder = Uri.Builder()
        builder.path(path)
        // Each key becomes one query parameter. Path "/open" with `{a="1"}` builds "/open?a=1";
        // non-string values come back null from `getString`.
        for (key in bundle.keySet()) {
          builder.appendQueryParameter(key, bundle.getString(key))
        }
        link = builder.build().toString()
      }
      if (!TextUtils.isEmpty(link)) {
        MeasurementService.ensureStorage(storage)
        // Link and timestamp are written together; `hasStoredTimestamp` and `isReviewDue` later
        // read that timestamp.
        storage.storedLink.store(link)
        storage.storedTimestamp.set(System.currentTimeMillis())
      }
    }
  }

  override fun getReportDirectory(): SessionData? {
    val files = (this.value as com.google.firebase.crashlytics.ndk.f_2).a
    // Null when the payload's `a` field is null, rather than throwing.
    return if (files != null) files.sessionData as SessionData else null
  }

  override fun getCrashFile(): File {
    return (this.value as com.google.firebase.crashlytics.ndk.f_2).c
  }

  override fun getBinaryImagesFile(): File {
    return (this.value as com.google.firebase.crashlytics.ndk.f_2).a.imagesFile as File
  }

  override fun getDumpFile(): File {
    return (this.value as com.google.firebase.crashlytics.ndk.f_2).e
  }

  override fun get(): Any {
    // Every call creates a new wrapper around the module's current client.
    val client = (this.value as ClientModule).client as Client
    return ClientWrapper(client)
  }

  override fun getOptionHandler(optionName: SymbolName): ArrayVisitor? {
    val key = optionName.text()
    // "data" and "filePartClassNames" share collector mode 0, "strings" uses mode 1, and every
    // other option gets no handler.
    if ("data" != key && "filePartClassNames" != key) {
      if ("strings" == key) {
        return ArrayCollector(this, 1)
      }
      return null
    }
    return ArrayCollector(this, 0)
  }

  fun logWarn(message: String, context: LogCode) {
    this.logWarnWithTags(message, context, null, null)
  }

  fun calculateVelocity(maximumVelocity: Long): Long {
    val trackers = this.value as DualTracker
    // Both packed components must be strictly positive; zero, negative or NaN on either axis is
    // reported through `Requirements.fail`.
    if (!(VelocityBits.x(maximumVelocity) > 0.0f) || !(VelocityBits.y(maximumVelocity) > 0.0f)) {
      Requirements.fail("maximumVelocity should be a positive value. You specified=" + VelocityBits.describe(maximumVelocity))
    }
    // The x limit goes to the primary tracker and the y limit to the secondary; the two results
    // are packed back into one Long.
    return VelocityPacker.pack(
      (trackers.primary as AxisTracker).calculate(VelocityBits.x(maximumVelocity)),
      (trackers.secondary as AxisTracker).calculate(VelocityBits.y(maximumVelocity))
    )
  }

  override fun updateMenuItem(item: MenuModel, untimed: Boolean) {
    val delegate = this.value as WindowDelegate
    val root = item.rootMenu()
    var index = 0
    val isSubMenu: Boolean
    // Any item whose root is not itself is a submenu; the panel search then looks for the root.
    if (root !== item) {
      isSubMenu = true
    } else {
      isSubMenu = false
    }

    var menu = item
    if (isSubMenu) {
      menu = root
    }

    val panels = delegate.panels
    // A null panel list counts as zero panels, so the loop ends with no panel and nothing closes.
    val count = if (panels != null) panels.size else 0
    var panel: PanelState?
    while (true) {
      if (index >= count) {
        panel = null
        break
      }
      panel = panels[index]
      if (panel != null && panel.menu === menu) {
        break
      }
      index++
    }

    if (panel != null) {
      // For a submenu, listeners are told the panel closed with the root menu, and the panel is
      // closed with `true` whatever `untimed` was. A top-level menu passes `untimed` through.
      if (isSubMenu) {
        delegate.notifyPanelClosed(panel.featureId, panel, root)
        delegate.closePanel(panel, true)
        return
      }
      delegate.closePanel(panel, untimed)
    }
  }

  override fun baseline(velocity: Float, offset: Float): Float {
    // Always zero, whatever the velocity or offset.
    return 0.0F
  }

  override fun snapOffset(velocity: Float): Float {
    return (this.value as SnapBehavior).snapOffset(velocity)
  }

  override fun dispatchMenuOpened(menu: MenuModel): Boolean {
    val delegate = this.value as WindowDelegate
    // Only a root menu in a window with an action bar is forwarded, and only while a callback
    // exists and the delegate is not destroyed. The value 108 is passed as the feature id.
    if (menu === menu.rootMenu() && delegate.hasActionBar) {
      val callback = delegate.window.callback
      if (callback != null && !delegate.destroyed) {
        callback.onMenuOpened(108, menu)
      }
    }

    // Returns true in every case, including when nothing was forwarded.
    return true
  }

  override fun getStatics(): StaticsBoundaryInterface {
    val statics = (this.value as WebViewProviderFactoryBoundaryInterface).getStatics()
    return BoundaryCasts.castToSupportClass(StaticsBoundaryInterface::class.java, statics) as StaticsBoundaryInterface
  }

  override fun setOptionValue(optionName: SymbolName, value: Any?) {
    val header = this.value as HeaderData
    val key = optionName.text()
    // A "version" that is not an IntArray is ignored, keeping the previous version. A non-string
    // "multifileClassName" clears the field to null. Other keys change nothing.
    if ("version" == key) {
      if (value is IntArray) {
        header.version = value
        return
      }
    } else if ("multifileClassName" == key) {
      header.multifileClassName = if (value is String) value else null
    }
  }

  @Throws(IOException::class)
  fun appendEncodedPairs(
    encodedContent: StringBuilder, pairsIt: Iterator<*>
  ) {
    val joiner = this.value as PairJoiner
    // Writes key=value pairs with the joiner's separator only between pairs. `{a=1, b=2}` with "&"
    // gives "a=1&b=2"; an empty iterator appends nothing.
    if (pairsIt.hasNext()) {
      val entry = pairsIt.next() as Map.Entry<*, *>
      encodedContent.append(PairJoiner.stringify(entry.key))
      encodedContent.append("=")
      encodedContent.append(PairJoiner.stringify(entry.value))

      while (pairsIt.hasNext()) {
        encodedContent.append(joiner.separator)
        val nextEntry = pairsIt.next() as Map.Entry<*, *>
        encodedContent.append(PairJoiner.stringify(nextEntry.key))
        encodedContent.append("=")
        encodedContent.append(PairJoiner.stringify(nextEntry.value))
      }
    }
  }

  override fun parseIntentResult(
    type: Serializable,
    resultCode: Int,
    data: Intent?
  ): Any {
    val module = this.value as FilePickerModule
    val pickerType = (type as PickerOptions).pickerType

    // Result code 0 is the platform's cancel code; it and a missing data intent both report
    // cancellation.
    if (resultCode == 0 || data == null) {
      return PickCancelled
    } else {
      // Keeps only the read and write grant bits (1 and 2) of the returned intent, so the
      // persisted permission never asks for more than was granted.
      val permissionFlags = data.flags and 3
      if (data.clipData == null) {
        val uri: Uri? = data.data
        if (uri != null) {
          // The application context is looked up only when there is a URI to persist; a null
          // context throws.
          val context = module.appContext.b.f()
            ?: throw IllegalArgumentException("React Application Context is null")

          context.contentResolver.takePersistableUriPermission(uri, permissionFlags)
        }

        // The enum ordinal picks file (0) or directory (1). A single result without a URI becomes
        // a path on `Uri.EMPTY`.
        val path: FileSystemPath = when (pickerType.ordinal) {
          0 -> FileSystemFile(uri ?: Uri.EMPTY, 0)
          1 -> FileSystemDirectory(uri ?: Uri.EMPTY, 0)
          else -> throw NoWhenBranchMatchedException()
        }

        return PickedPaths(listOf(path))
      } else {
        // Multiple selection arrives as ClipData. Items without a URI are skipped, so the list can
        // be shorter than `itemCount`.
        val paths = ArrayList<FileSystemPath>()
        val itemCount = data.clipData!!.itemCount

        for (index in 0 until itemCount) {
          val uri: Uri? = data.clipData!!.getItemAt(index).uri
          if (uri != null) {
            val context = module.appContext.b.f()
              ?: throw IllegalArgumentException("React Application Context is null")

            context.contentResolver.takePersistableUriPermission(uri, permissionFlags)
            val path: FileSystemPath = when (pickerType.ordinal) {
              0 -> FileSystemFile(uri, 0)
              1 -> FileSystemDirectory(uri, 0)
              else -> throw NoWhenBranchMatchedException()
            }

            paths.add(path)
          }
        }

        return PickedPaths(paths)
      }
    }
  }

  override fun toRequestBody(asRequestBody: RequestBody): RequestBody {
    // The stored listener is handed to the wrapping body along with the original request body.
    val tracker = this.value as uploads.ProgressListener
    return StreamRequestBody(asRequestBody, tracker)
  }

  override fun createOpenDocumentIntent(activity: HostActivity, input: Serializable): Intent {
    val options = input as PickerOptions
    val mimeTypes = options.mimeTypes
    val intent: Intent
    if (options.pickerType == PickerType.FILE) {
      intent = Intent("android.intent.action.OPEN_DOCUMENT")
      val firstType = mimeTypes.firstOrNull()
      intent.type = firstType ?: "*/*"

      if (mimeTypes.size > 1) {
        intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes.toTypedArray())
      }

      intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", options.allowMultiple)
    } else {
      // Tree selection gets neither MIME types nor the multiple flag.
      intent = Intent("android.intent.action.OPEN_DOCUMENT_TREE")
    }

    // The initial location extra is added only on API level 26 or higher.
    if (Build.VERSION.SDK_INT >= 26) {
      intent.putExtra("android.provider.extra.INITIAL_URI", options.initialUri)
    }

    return intent
  }

  override fun a(): ContentInfo {
    return this.value as ContentInfo
  }

  // Transcodes the image into a pooled buffer and hands the result to the consumer
  override fun A(image: EncodedPicture?, status: Int) {
    // A null image is passed straight to `consumer.g` with the flags unchanged.
    var flags = status
    val producer = this.value as com.facebook.imagepipeline.producers.T_2
    val consumer = producer.b
    var extraMap: ExtrasMap? = null
    if (image == null) {
      consumer.g(flags, null)
    } else {
      val transcoderFactory = producer.d
      image.ensureParsed()
      // The transcoder is chosen from the parsed image format and `producer.c`.
      val transcoder = transcoderFactory.createImageTranscoder(image.format, producer.c)!!
      val producerContext = producer.e
      val context = producerContext as com.facebook.imagepipeline.producers.d_2
      context.c.c(producerContext, "ResizeAndRotateProducer")
      val request = context.a
      val memoryFactory = producer.h.b.content as PooledMemoryFactory
      // Output is collected in a pooled stream sized from the first entry of the factory's sizes.
      val outputStream = PooledOutputStream(memoryFactory, memoryFactory.sizes[0])

      try {
        val rotationSpec = request.rotationSpec
        val resizeSpec = request.resizeSpec
        image.ensureParsed()
        val result = transcoder.transcode(image, outputStream, rotationSpec, resizeSpec, image.transcodeHint)
        val transcodeStatus = result.status
        // Status 2 is thrown so the catch below reports it like any other failure.
        if (transcodeStatus == 2) {
          throw RuntimeException("Error while transcoding the image")
        }

        extraMap = producer.m(image, request.resizeSpec, result, transcoder.identifier())
        val reference = SharedRef.wrap(outputStream.toBuffer())

        try {
          val output = EncodedPicture(reference)
          output.format = KnownFormats.defaultFormat

          try {
            output.parseMetadata()
            context.c.i(producerContext, "ResizeAndRotateProducer", extraMap)
            // Any status other than 1 adds bit 0x10 to the flags sent with the result.
            if (transcodeStatus != 1) {
              flags = flags or 0x10
            }

            // The producer listener is told of success before the consumer receives the output.
            consumer.g(flags, output)
          } finally {
            // Cleanup runs in three layers: the output picture closes after the consumer returns,
            // then the shared reference, and finally the pooled stream closes even on failure.
            output.close()
          }
        } finally {
          SharedRef.closeQuietly(reference)
        }
      } catch (exception: Exception) {
        // `extraMap` is still null if the failure happened before it was built. The consumer gets
        // the exception only when `c_2.a(flags)` returns true.
        context.c.k(producerContext, "ResizeAndRotateProducer", exception, extraMap)
        if (com.facebook.imagepipeline.producers.c_2.a(flags)) {
          consumer.e(exception)
        }
      } finally {
        outputStream.close()
      }
    }
  }

  override fun getFeatures(): Array<String> {
    val factory = this.value as WebViewProviderFactoryBoundaryInterface
    // Reads the feature list straight from the stored provider factory.
    return factory.supportedFeatures
  }

  override fun computeColor(layoutSize: Int, itemSize: Int, beforePadding: Int, afterPadding: Int, itemIndex: Int, itemCount: Int): Int {
    // Only `itemIndex` and `itemCount`, together with the state's current layout snapshot, feed
    // the result.
    val state = this.value as LayoutState
    val snapshot = state.layoutInfo.value as LayoutSnapshot
    return SnapMath.position(snapshot, itemIndex, itemCount)
  }

  override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
    val converter = (this.value as WebViewProviderFactoryBoundaryInterface).getWebkitToCompatConverter()
    // Adapted through BoundaryCasts like `createWebView` and `getStatics`.
    return BoundaryCasts.castToSupportClass(WebkitToCompatConverterBoundaryInterface::class.java, converter) as WebkitToCompatConverterBoundaryInterface
  }

  override fun toString(): String {
    return when (kind) {
      // Kind 10 wraps the ContentInfo's own text; every other kind falls back to Object's default.
      10 -> "ContentInfoCompat{" + (value as ContentInfo) + "}"
      else -> super.toString()
    }
  }

  companion object {
    /**
     * Shortcuts that log without a context code by passing `LogCode.None`.
     */
    @JvmStatic
    fun debug(holder: TaggedHolder, message: String) {
      holder.logDebug(message, LogCode.None)
    }

    @JvmStatic
    fun info(holder: TaggedHolder, message: String) {
      holder.logInfo(message, LogCode.None)
    }

    @JvmStatic
    fun buildLogEntry(
      message: String,
      context: LogCode,
      level: LogLevel,
      duration: Long?,
      traceId: String?,
      operation: String?
    ): String {
      // Each entry is stamped with the current time when it is built, carries the level's name,
      // and has no stack lines.
      val time = Date().time
      return LogEntry(time, message, context.code, level.levelName, duration, traceId, operation, null).toJson()
    }
  }
}
