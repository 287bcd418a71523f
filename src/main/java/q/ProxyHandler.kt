/*
 * Bundles many unrelated callback, factory and helper roles into one class whose behavior depends
 * on the `kind` code and `delegate` object chosen by the constructor. Each method casts `delegate`
 * to the one type it expects, so a method only works on an instance built with the matching
 * constructor; any other instance fails the cast. The largest path turns user maps, lists and
 * scalars into proto `Value` trees: `parseData`, `fieldMask`, `parseSetData`, `parseUpdate` and
 * `parseUpdateData` each create a `ParseAccumulator` with its own source code, then call the
 * recursive `parseValue`. `parseValue` records written leaf paths in the accumulator's field mask
 * and sentinel operations as field transforms. Other paths handle deferred deep link responses,
 * consent storage and encoding, an in-place butterfly pass over polynomial coefficients, and task
 * or network callbacks that release a latch, resume a continuation or post to a handler.
 */
package q

import actionbar.ToolbarActionBar
import android.app.BroadcastOptions
import android.content.ClipDescription
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.WindowInsetsController
import androidx.work.impl.WorkDatabase
import asserts.Assert
import broadcast.BroadcastCompat
import checks.Preconditions
import collect.CollectionHelper
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.cybedor.app.MainActivity
import completion.CompletionHandler
import coroutines.ResumableContinuation
import datasource.ByteArrayDataSource
import datasource.DataSource
import datasource.DataSourceFactory
import descriptors.ClassDescriptor
import document.ArrayRemoveFieldValue
import document.ArrayUnionFieldValue
import document.DeleteFieldValue
import document.DocumentReference
import document.FieldPathInput
import document.FieldValue
import document.IncrementFieldValue
import document.ServerTimestampFieldValue
import errors.CodedError
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.exception.UnexpectedException
import handlers.CallbackHandler
import handlers.HandlerTask
import inject.LazyProvider
import inject.Provider
import inputcontent.InputContentInfoImpl
import insets.InsetsControllerImpl
import iterables.Iterables
import javapackage.JavaPackageFragment
import crypto.Parameters
import crypto.Reduction
import layout.DepthComparator
import layout.LayoutNode
import layout.SortedNodeSet
import listener.SuccessCallback
import lookup.LookupLocation
import mapper.MapperOptions
import mapper.ObjectMapper
import measurement.ConsentSource
import measurement.ConsentType
import measurement.EventInterceptor
import measurement.MeasurementRuntime
import measurement.MeasurementService
import measurement.NetworkResponseCallback
import menu.MenuCallback
import menu.MenuModel
import model.DatabaseId
import model.FieldPath
import model.ObjectValue
import model.Values
import network.ResponseHandler
import observer.Observer
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import outcome.EmptyOutcome
import packages.PackageFragmentProvider
import parsing.ParseContext
import persistence.PersistRecord
import persistence.PersistStore
import expr.Expression
import lattice.Polynomial
import posting.PostedTask
import proto.ArrayValue
import proto.MapValue
import proto.Value
import reflectjava.ReflectJavaClass
import results.Pool
import results.Results
import service.Service
import service.ServiceHandle
import session.Session
import splash.SplashScreenHelper
import splashapi.Api31SplashScreenHelper
import split.SplitIterator
import split.SplitStrategy
import sync.ResultProcessor
import tables.IndexTable
import tasks.EventTask
import text.Splitter
import transform.ArrayRemoveOperation
import transform.ArrayUnionOperation
import transform.FieldMask
import transform.FieldTransform
import transform.IncrementOperation
import transform.ServerTimestampOperation
import update.ParsedUpdateData
import userdata.ParseAccumulator
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.concurrent.CountDownLatch

class ProxyHandler : ResultProcessor, SplitStrategy, SuccessCallback, OnSuccessListener<Any?>, OnFailureListener,
    OnCanceledListener, DataSourceFactory, Provider, CompletionHandler, Callback, NetworkResponseCallback,
    EventInterceptor, MenuCallback {

    /**
     * Selects the branch taken in `toString`, `onFailure` and `onSuccess`; fixed at construction
     * and never changed afterwards.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the object every method casts to its expected type, such as a `Polynomial` array,
     * consent map, latch, handler or database id; a mismatch with the method called throws
     * `ClassCastException`.
     */
    @JvmField
    val delegate: Any?

    constructor(params: Parameters) {
        // Kind 1 holds one `Polynomial` per `params.count`, which `transformBlocks` and `toString`
        // rely on; a count of 0 gives an empty array.
        kind = 1
        val count = params.count
        val arr = arrayOfNulls<Polynomial>(count)
        for (i in 0 until count) {
            arr[i] = Polynomial(params)
        }
        delegate = arr
    }

    /**
     * Stores both values as given, so the caller must pair a kind with a delegate of the type the
     * intended methods cast to.
     */
    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Copies the entries into a new `EnumMap`, so later puts through `setConsent` do not change
     * the caller's map, and vice versa.
     */
    constructor(map: EnumMap<ConsentType, ConsentSource>) {
        kind = 25
        val copy = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        delegate = copy
        copy.putAll(map)
    }

    /**
     * Uses the generic constructor with kind 24 and the database as the delegate.
     */
    constructor(workDatabase: WorkDatabase) : this(workDatabase, 24)

    constructor(activity: MainActivity) {
        kind = 10
        // API 31 and above use the `Api31` helper. `install()` runs inside the constructor, so
        // building this object installs the splash screen at once; `dismiss()` later requires this
        // kind 10 instance.
        val splash: SplashScreenHelper = if (Build.VERSION.SDK_INT >= 31) {
            Api31SplashScreenHelper(activity)
        } else {
            SplashScreenHelper(activity)
        }
        splash.install()
        delegate = splash
    }

    constructor(view: View) {
        kind = 12
        // Kind 12 on API 30 and above uses `A_2` with the view stored in `c`; older versions use
        // `InsetsControllerImpl` for the same view.
        delegate = if (Build.VERSION.SDK_INT >= 30) {
            androidx.core.view.A_2(view, 5).apply { c = view }
        } else {
            InsetsControllerImpl(view, 5)
        }
    }

    constructor(window: WindowInsetsController) {
        kind = 12
        // Also kind 12, but `A_2` gets no view and holds the given insets controller in `d`
        // instead.
        val instance = androidx.core.view.A_2(null, 5)
        instance.d = window
        delegate = instance
    }

    constructor(uri: Uri?, mimeTypeFilter: ClipDescription?, siteUrl: Uri?) {
        kind = 16
        // Kind 16 uses `InputContentInfoImpl` on API 25 and above and the `o` class otherwise,
        // passing the same three arguments.
        delegate = if (Build.VERSION.SDK_INT >= 25) {
            InputContentInfoImpl(uri, mimeTypeFilter, siteUrl)
        } else {
            com.facebook.react.devsupport.o(uri, mimeTypeFilter, siteUrl, 7)
        }
    }

    constructor(kind: Int) {
        this.kind = kind
        // Picks a default delegate from the kind. Any kind not listed gets a one-count latch,
        // which the first `countDown` from `onSuccess`, `onFailure` or `onCanceled` releases.
        delegate = when (kind) {
            18 -> IndexTable(17)
            20 -> SortedNodeSet(DepthComparator.INSTANCE)
            21 -> Pool(25)
            25 -> EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            else -> CountDownLatch(1)
        }
    }

    /**
     * Returns a lazy iterator bound to this strategy, the splitter and the input; the splitting
     * happens as the iterator advances.
     */
    override fun makeSequence(splitter: Splitter, input: CharSequence): Iterator<*> {
        return SplitIterator(this, splitter, input, 0)
    }

    fun addNode(node: LayoutNode) {
        // Requires a kind 20 instance and an attached node, and checks attachment before inserting
        // into the depth-sorted set.
        if (!node.isAttached()) {
            Preconditions.fail("DepthSortedSet.add called on an unattached node")
        }
        (delegate as SortedNodeSet).add(node)
    }

    /**
     * Null or empty origins are dropped: an error is logged only when the runtime exists, and
     * nothing is scheduled. Any other event is handed to the service's worker as an `EventTask`
     * that carries this object.
     */
    override fun logEvent(origin: String?, name: String?, params: Bundle?) {
        val v1 = delegate as MeasurementService
        if (TextUtils.isEmpty(origin)) {
            val runtime = v1.runtime
            if (runtime != null) {
                val logger = runtime.logger
                MeasurementRuntime.requireInitialized(logger)
                logger.error.logWithArg(name, "AppId not known when logging event")
            }
            return
        }
        v1.scheduler().runOnWorker(EventTask(this, origin, name, params, 16))
    }

    fun parseData(fields: Map<*, *>, parseContext: ParseContext): ObjectValue {
        if (fields.javaClass.isArray) {
            throw IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was an array")
        }
        // The input is first converted to plain maps and lists. `parseValue` returns null only for
        // sentinel values, so `!!` fails if the converted input is itself a sentinel, and any
        // non-map result is rejected with the input's class name.
        val jsonData = parseValue(ObjectMapper.toPlainObject(fields, MapperOptions.DEFAULT), parseContext)
        if (!jsonData!!.hasMapValue()) {
            throw IllegalArgumentException(
                "Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: ${fields.javaClass.name}"
            )
        }
        return ObjectValue(jsonData)
    }

    fun updateListener(listener: Any?, args: Boolean) {
        val callback = listener as Observer
        val pair = delegate as com.google.firebase.messaging.z_2
        // Locks on the delegate so that adds and removes on its `e` set do not interleave. `true`
        // adds the observer and `false` removes it; adding one already present leaves the set
        // unchanged.
        synchronized(pair) {
            if (args) {
                (pair.e as LinkedHashSet<Any?>).add(callback)
            } else {
                (pair.e as LinkedHashSet<Any?>).remove(callback)
            }
        }
    }

    fun parseList(list: List<*>): ArrayList<Value?> {
        // One accumulator with source 4 is shared by all elements. Each element gets a null path
        // and the array-element flag, so no mask paths are recorded, nested lists are rejected,
        // and sentinels raise the inside-arrays or write-only error.
        val accumulator = ParseAccumulator(4, 20)
        val arr = ArrayList<Value?>(list.size)
        for (i in 0 until list.size) {
            val el = list[i]
            val childContext = ParseContext(accumulator, null, true, 16)
            val parsedValue = parseValue(ObjectMapper.toPlainObject(el, MapperOptions.DEFAULT), childContext)
            arr.add(parsedValue)
        }
        return arr
    }

    /**
     * Recursive core of the parsers, dispatching on the input's runtime type. Concrete leaves and
     * empty maps add their path to `accumulator.fieldMask`. Sentinels add a transform through
     * `parseContext` and return null, so callers leave that field out of the value. A null
     * `parentPath` means the value sits inside an array.
     */
    fun parseValue(input: Any?, parseContext: ParseContext): Value? {
        val parentPath = parseContext.path as FieldPath?
        val accumulator = parseContext.accumulator as ParseAccumulator
        if (input is Map<*, *>) {
            if (input.isEmpty()) {
                // An empty map below the root records its own path so that it is written as an
                // empty map; for example, `{a: {}}` adds `a`. At the root path nothing is
                // recorded.
                if (parentPath != null && !parentPath.isEmpty()) {
                    val paths = accumulator.fieldMask as HashSet<Any?>
                    paths.add(parentPath)
                }
                val valueProto = Value.newBuilder()
                valueProto.setMapValue(MapValue.getDefaultInstance())
                return valueProto.i() as Value
            } else {
                val protoMap = MapValue.newBuilder()
                // Only leaves are masked: `{a: {b: 1}}` records `a.b`, not `a`. Children inside an
                // array keep a null path. Children that return null are left out, so `{a: 1, b:
                // <timestamp sentinel>}` yields a map holding only `a`, plus a transform at `b`.
                for ((key, value) in input.entries) {
                    if (key !is String) {
                        throw parseContext.createError("Non-String Map key (%s) is not allowed".format(key))
                    }
                    val childPath = if (parentPath == null) null else parentPath.appendSegment(key) as FieldPath?
                    val childContext = ParseContext(accumulator, childPath, false, 16)
                    childContext.validatePathSegment(key)
                    val parsedElement = parseValue(value, childContext)
                    if (parsedElement != null) {
                        protoMap.putField(parsedElement, key)
                    }
                }
                val valueProto = Value.newBuilder()
                valueProto.setMapValueBuilder(protoMap)
                return valueProto.i() as Value
            }
        } else if (input is FieldValue) {
            val sentinelObject = input
            // Sentinels need a write context and a real path; both checks run before the subtype
            // is inspected.
            if (!parseContext.isWrite()) {
                throw parseContext.createError("${sentinelObject.methodName()}() can only be used with set() and update()")
            }
            if (parentPath == null) {
                throw parseContext.createError("${sentinelObject.methodName()}() is not currently supported inside arrays")
            }
            // The accumulator source decides what a delete means. Source 2, used by `fieldMask`,
            // masks the path without a value so the field is removed. Source 3, used by
            // `parseUpdateData`, handles top-level deletes before parsing, so reaching this point
            // means the delete is nested.
            if (sentinelObject is DeleteFieldValue) {
                val source = accumulator.source
                if (source == 2) {
                    val paths = accumulator.fieldMask as HashSet<Any?>
                    paths.add(parentPath)
                    return null
                }
                if (source == 3) {
                    Assert.hardAssert(
                        "FieldValue.delete() at the top level should have already been handled.",
                        parentPath.segments.size > 0
                    )
                    throw parseContext.createError("FieldValue.delete() can only appear at the top level of your update data")
                }
                throw parseContext.createError("FieldValue.delete() can only be used with update() and set() with SetOptions.merge()")
            } else if (sentinelObject is ServerTimestampFieldValue) {
                // The server timestamp becomes a transform only; returning null keeps the field
                // out of the parsed map.
                parseContext.addTransform(parentPath, ServerTimestampOperation.INSTANCE)
                return null
            } else if (sentinelObject is ArrayUnionFieldValue) {
                // Union and remove elements are parsed by `parseList` with its own accumulator, so
                // they add no paths or transforms to the outer parse.
                val arrayUnion = parseList(sentinelObject.elements)
                parseContext.addTransform(parentPath, ArrayUnionOperation(arrayUnion))
                return null
            } else if (sentinelObject is ArrayRemoveFieldValue) {
                val arrayRemove = parseList(sentinelObject.elements)
                parseContext.addTransform(parentPath, ArrayRemoveOperation(arrayRemove))
                return null
            } else if (sentinelObject is IncrementFieldValue) {
                // The operand is parsed on its own through `parseSetData` with source 4. That call
                // asserts it produced a value and no transforms.
                val parsedData = parseSetData(sentinelObject.operand, false)
                parseContext.addTransform(parentPath, IncrementOperation(parsedData))
                return null
            } else {
                // Unknown sentinel subtypes are reported through `failWith`; the following throw
                // ends the branch even if that call returns.
                Assert.failWith("Unknown FieldValue type: %s", sentinelObject.javaClass.name)
                throw NullPointerException()
            }
        } else {
            // Lists and scalars, including null, are written whole at this path, so the mask holds
            // the list's path rather than the paths of its elements.
            if (parentPath != null) {
                val paths = accumulator.fieldMask as HashSet<Any?>
                paths.add(parentPath)
            }
            if (input is List<*>) {
                // A list directly inside another list is rejected unless the accumulator source is
                // 5, the source `parseSetData` uses when `setOptions` is true.
                if (parseContext.isArrayElement && accumulator.source != 5) {
                    throw parseContext.createError("Nested arrays are not supported")
                }
                val listBuilder = ArrayValue.newBuilder()
                for (element in input) {
                    val parsed = parseValue(element, ParseContext(accumulator, null, true, 16))
                    // A null element result is stored as an explicit null value, so the list keeps
                    // one entry per input element.
                    val parsedElement = if (parsed == null) {
                        val valueNull = Value.newBuilder()
                        valueNull.k()
                        Value.setNullValue(valueNull.b as Value)
                        valueNull.i() as Value
                    } else {
                        parsed
                    }
                    listBuilder.addValue(parsedElement)
                }
                val listValue = Value.newBuilder()
                listValue.setArrayValueBuilder(listBuilder)
                return listValue.i() as Value
            } else {
                if (input != null) {
                    // Java arrays, references to another database and pipeline expressions are
                    // rejected before the generic conversion. The reference check requires the
                    // delegate to be the `DatabaseId` the data is written to.
                    if (input.javaClass.isArray) {
                        throw parseContext.createError("Arrays are not supported; use a List instead")
                    } else if (input is DocumentReference) {
                        val dbId = input.firestore.databaseId
                        val path = delegate as DatabaseId
                        if (dbId != path) {
                            throw parseContext.createError(
                                "Document reference is for database ${dbId.projectId}/${dbId.database} but should be for database ${path.projectId}/${path.database}"
                            )
                        }
                        return Values.referenceValue(input)
                    } else if (input is Expression) {
                        throw parseContext.createError("Pipeline expressions are not supported user objects")
                    }
                    try {
                        return Values.valueOf(input)
                    } catch (e: IllegalArgumentException) {
                        throw parseContext.createError("Unsupported type: ${input.javaClass.name}")
                    }
                }
                // Null input becomes the shared null value; its path was already masked above.
                return Values.NULL_VALUE
            }
        }
    }

    override fun get(): Any {
        // Pulls the service from the lazy provider on every call and wraps it in a new
        // `ServiceHandle` each time.
        val service = (delegate as LazyProvider).get() as Service
        return ServiceHandle(service)
    }

    override fun onDeferredDeepLinkResponse(code: Int, e: Throwable?, responseJsonBytes: ByteArray?) {
        val handler = delegate as MeasurementRuntime
        val logger = handler.logger
        var responseCode = 200
        // Codes 200 and 204 pass through unchanged and 304 is kept as 304. Any other code logs a
        // warning and returns before the retrieved flag is set; for example, 500 logs and exits.
        if (!(code == 200 || code == 204)) {
            if (code == 304) {
                responseCode = 304
            } else {
                MeasurementRuntime.requireInitialized(logger)
                logger.warning.logWithTwoArgs(code, e, "Network Request for Deferred Deep Link failed. response, exception")
                return
            }
        } else {
            responseCode = code
        }
        // A non-null exception aborts even on an accepted code, again before the retrieved flag is
        // set.
        if (e != null) {
            MeasurementRuntime.requireInitialized(logger)
            logger.warning.logWithTwoArgs(responseCode, e, "Network Request for Deferred Deep Link failed. response, exception")
            return
        }
        val prefs = handler.prefs
        MeasurementRuntime.requireComponent(prefs)
        // The flag is set before the body is read, so an empty, link-less or malformed body still
        // counts as retrieved.
        prefs.deepLinkRetrieved.set(true)
        if (responseJsonBytes != null && responseJsonBytes.isNotEmpty()) {
            val json = String(responseJsonBytes)
            try {
                val jsonObject = JSONObject(json)
                // A missing or empty `deeplink` key yields "" and only an info line is logged.
                val deepLink = jsonObject.optString("deeplink", "")
                if (TextUtils.isEmpty(deepLink)) {
                    MeasurementRuntime.requireInitialized(logger)
                    logger.info.log("Deferred Deep Link is empty.")
                    return
                }
                val gclid = jsonObject.optString("gclid", "")
                val gbraid = jsonObject.optString("gbraid", "")
                val gadSource = jsonObject.optString("gad_source", "")
                val timestamp = jsonObject.optDouble("timestamp", 0.0)
                val params = Bundle()
                val deepLinkComponent = handler.deepLinkComponent
                MeasurementRuntime.requireComponent(deepLinkComponent)
                val componentRuntime = deepLinkComponent.runtime as MeasurementRuntime
                if (!TextUtils.isEmpty(deepLink)) {
                    val context = componentRuntime.context
                    // The link is acted on only if some activity resolves a VIEW intent for its
                    // URI. Otherwise the code falls through to the validation warning that logs
                    // gclid, gbraid and the link.
                    val resolves = context.packageManager.queryIntentActivities(
                        Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0
                    )
                    if (resolves != null && resolves.isNotEmpty()) {
                        // `gbraid` and `gad_source` are added only when non-empty, while `gclid`
                        // is always added, even as "". The bundle is logged as an internal `_cmp`
                        // event with origin "auto".
                        if (!TextUtils.isEmpty(gbraid)) {
                            params.putString("gbraid", gbraid)
                        }
                        if (!TextUtils.isEmpty(gadSource)) {
                            params.putString("gad_source", gadSource)
                        }
                        params.putString("gclid", gclid)
                        params.putString("_cis", "ddp")
                        handler.eventLogger.logInternalEvent("auto", "_cmp", params)
                        if (!TextUtils.isEmpty(deepLink)) {
                            try {
                                val editor = context.getSharedPreferences(
                                    "google.analytics.deferred.deeplink.prefs", 0
                                ).edit()
                                editor.putString("deeplink", deepLink)
                                // The timestamp is stored as the raw bits of the double, so
                                // readers must convert it back with `longBitsToDouble`; a missing
                                // timestamp stores the bits of 0.0, which are 0.
                                editor.putLong("timestamp", java.lang.Double.doubleToRawLongBits(timestamp))
                                // A failed commit returns without logging or broadcasting; the
                                // event above has already been logged.
                                if (!editor.commit()) {
                                    return
                                }
                            } catch (t: RuntimeException) {
                                val ownerLogger = (deepLinkComponent.runtime as MeasurementRuntime).logger
                                MeasurementRuntime.requireInitialized(ownerLogger)
                                ownerLogger.error.logWithArg(t, "Failed to persist Deferred Deep Link. exception")
                                return
                            }
                            val intent = Intent("android.google.analytics.action.DEEPLINK_ACTION")
                            // Below API 34 a plain broadcast is sent; from API 34 on, the intent
                            // goes out with a bundle built from basic `BroadcastOptions`.
                            if (Build.VERSION.SDK_INT < 34) {
                                context.sendBroadcast(intent)
                                return
                            }
                            BroadcastCompat.sendBroadcast(
                                context,
                                intent,
                                BroadcastCompat.prepareOptions(BroadcastOptions.makeBasic()).toBundle()
                            )
                            return
                        }
                        return
                    }
                }
                MeasurementRuntime.requireInitialized(logger)
                logger.warning.logWithThreeArgs("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink)
            } catch (e2: JSONException) {
                // A body that is not valid JSON logs an error; the retrieved flag stays set.
                MeasurementRuntime.requireInitialized(logger)
                logger.error.logWithArg(e2, "Failed to parse the Deferred Deep Link response. exception")
            }
        } else {
            MeasurementRuntime.requireInitialized(logger)
            logger.info.log("Deferred Deep Link response empty.")
        }
    }

    override fun createDataSource(): DataSource {
        // Each call wraps the delegate byte array in a new data source.
        return ByteArrayDataSource(delegate as ByteArray)
    }

    fun fieldMask(data: Map<*, *>, mask: FieldMask?): com.facebook.react.devsupport.o {
        // Source 2 allows deletes, which are masked without a value. With no mask, every written
        // leaf path and every transform is returned.
        val accumulator = ParseAccumulator(2, 20)
        val fieldMaskPaths = accumulator.fieldMask as HashSet<FieldPath>
        val leafFieldTransforms = accumulator.fieldTransforms as ArrayList<FieldTransform>
        val parseContext = ParseContext(accumulator, FieldPath.EMPTY, false, 16)
        val parsed = parseData(data, parseContext)
        if (mask != null) {
            val maskPaths = mask.paths as Set<FieldPath>
            // Every masked path must be covered by a written field or a field transform.
            outer@ for (path in maskPaths) {
                for (covered in fieldMaskPaths) {
                    if (path.isPrefixOf(covered)) {
                        continue@outer
                    }
                }
                for (transform in leafFieldTransforms) {
                    if (path.isPrefixOf(transform.fieldPath)) {
                        continue@outer
                    }
                }
                throw IllegalArgumentException(
                    "Field '" + path.canonicalString() + "' is specified in your field mask but not in your input data."
                )
            }
            // Only transforms under some mask path are kept, so in the example above the transform
            // at `c` is dropped. The parsed value itself is returned unfiltered.
            val filtered = ArrayList<FieldTransform>()
            for (transform in leafFieldTransforms) {
                val transformPath = transform.fieldPath
                for (path in maskPaths) {
                    if (path.isPrefixOf(transformPath)) {
                        filtered.add(transform)
                        break
                    }
                }
            }
            return com.facebook.react.devsupport.o(parsed, mask, Collections.unmodifiableList(filtered), 17)
        }
        return com.facebook.react.devsupport.o(
            parsed,
            FieldMask(fieldMaskPaths),
            Collections.unmodifiableList(leafFieldTransforms),
            17
        )
    }

    fun parseSetData(args: Any?, setOptions: Boolean): Value? {
        // Source 5 when `setOptions` is true, which allows nested lists, and 4 otherwise. Both
        // asserts hold the result to one non-null value with no transforms.
        val accumulator = ParseAccumulator(if (setOptions) 5 else 4, 20)
        val parseContext = ParseContext(accumulator, FieldPath.EMPTY, false, 16)
        val parsed = parseValue(ObjectMapper.toPlainObject(args, MapperOptions.DEFAULT), parseContext)
        Assert.hardAssert("Parsed data should not be null.", parsed != null)
        Assert.hardAssert(
            "Field transforms should have been disallowed.",
            (accumulator.fieldTransforms as ArrayList<*>).isEmpty()
        )
        return parsed
    }

    fun parseUpdate(fields: Map<*, *>): com.facebook.react.devsupport.o {
        // Source 1 makes any delete sentinel throw. The result carries no field mask, only the
        // parsed map and its transforms.
        val accumulator = ParseAccumulator(1, 20)
        val parseContext = ParseContext(accumulator, FieldPath.EMPTY, false, 16)
        val parsed = parseData(fields, parseContext)
        return com.facebook.react.devsupport.o(
            parsed,
            null,
            Collections.unmodifiableList(accumulator.fieldTransforms as ArrayList<*>),
            17
        )
    }

    /**
     * Each key is a dot-separated field path. A top-level delete adds the path to the mask with no
     * value, which marks the field for removal.
     */
    fun parseUpdateData(mergeMap: Map<*, *>): ParsedUpdateData {
        val accumulator = ParseAccumulator(3, 20)
        val fieldMaskPaths = accumulator.fieldMask as HashSet<Any?>
        val emptyPath = FieldPath.EMPTY
        val filter = ObjectValue()
        for ((key, value) in mergeMap.entries) {
            val fieldValue = FieldPathInput.fromDotSeparated(key as String).internalPath
            if (value is DeleteFieldValue) {
                fieldMaskPaths.add(fieldValue)
                continue
            }
            val childPath: FieldPath? = if (emptyPath == null) {
                null
            } else {
                emptyPath.appendPath(fieldValue) as FieldPath
            }
            // Every segment of the key's path is validated before the value is parsed.
            val parseContext = ParseContext(accumulator, childPath, false, 16)
            if (childPath != null) {
                for (i in 0 until childPath.segments.size) {
                    parseContext.validatePathSegment(childPath.getSegment(i))
                }
            }
            val parsedValue = parseValue(ObjectMapper.toPlainObject(value, MapperOptions.DEFAULT), parseContext)
            if (parsedValue != null) {
                // Nested leaves were already masked by `parseValue`, so `{"a": {"x": 1}}` masks
                // both `a.x` and `a`. A sentinel returns null, which leaves only its transform and
                // no mask entry for the key.
                fieldMaskPaths.add(fieldValue)
                filter.set(parsedValue, fieldValue)
            }
        }
        return ParsedUpdateData(
            filter,
            FieldMask(fieldMaskPaths),
            Collections.unmodifiableList(accumulator.fieldTransforms as ArrayList<*>)
        )
    }

    // Applies the butterfly passes to every polynomial's coefficients and stores the result.
    fun transformBlocks() {
        val blocks = delegate as Array<Polynomial>
        var idx = 0
        while (true) {
            if (idx >= blocks.size) return
            val block = blocks[idx]
            val origArr = block.coefficients as IntArray
            // Works on a copy and swaps it in at the end; coefficient arrays need at least 256
            // entries.
            val arr = Arrays.copyOf(origArr, origArr.size)
            // The half sizes run 128, 64, …, 1, giving eight passes over 256 slots.
            var halfBlockSize = 128
            var blockSize = 0
            while (halfBlockSize > 0) {
                var block2 = 0
                while (block2 < 256) {
                    // Incremented once per group across all passes: the first pass uses `roots[1]`
                    // for pairs (0,128)…(127,255), and the last pass uses `roots[128]` through
                    // `roots[255]`, for 255 roots in total.
                    blockSize++
                    val r2 = Reduction.roots[blockSize]
                    var pos = block2
                    while (pos < block2 + halfBlockSize) {
                        val pairPos = pos + halfBlockSize
                        // Only the product is reduced; the sum and difference are stored without
                        // reduction.
                        val b_pair = r2.toLong() * arr[pairPos].toLong()
                        val t = Reduction.reduce(b_pair)
                        arr[pairPos] = arr[pos] - t
                        arr[pos] = arr[pos] + t
                        pos++
                    }
                    // The inner loop leaves `pos` at `block2 + halfBlockSize`, so the next group
                    // starts `2 * halfBlockSize` after the previous one.
                    block2 = pos + halfBlockSize
                }
                halfBlockSize = halfBlockSize ushr 1
            }
            block.coefficients = arr
            idx++
        }
    }

    override fun onMenuItemSelected(menu: MenuModel?, item: MenuItem?): Boolean {
        // Reports every selection as unhandled.
        return false
    }

    /**
     * A cancellation releases the latch just as a success does.
     */
    override fun onCanceled() {
        (delegate as CountDownLatch).countDown()
    }

    override fun onFailure(exception: Exception) {
        // Kind 4 resumes the continuation with a failure: a `CodedException` passes through
        // unchanged, a `CodedError` is rebuilt with the same code, message and cause, and anything
        // else is wrapped as unexpected. Kind 6 releases the latch. All other kinds post the
        // exception to the handler.
        when (kind) {
            4 -> {
                val wrapped = when (exception) {
                    is CodedException -> exception
                    is CodedError -> CodedException(exception.code(), exception.message, exception.cause)
                    else -> UnexpectedException(exception)
                }
                (delegate as ResumableContinuation).resumeWith(Results.failure(wrapped))
            }
            6 -> {
                (delegate as CountDownLatch).countDown()
            }
            else -> {
                val handler = delegate as CallbackHandler
                handler.post(PostedTask(6, handler, exception))
            }
        }
    }

    /**
     * Forwards the whole response to the delegate handler without inspecting the status.
     */
    override fun onResponse(call: Call, response: Response) {
        (delegate as ResponseHandler).handleResponse(response)
    }

    override fun onSuccess() {
        // Kind 4 resumes the continuation with the empty outcome; every other kind posts a
        // `HandlerTask` to its handler.
        if (kind != 4) {
            val handler = delegate as CallbackHandler
            handler.post(HandlerTask(handler, 1))
        } else {
            (delegate as ResumableContinuation).resumeWith(EmptyOutcome.INSTANCE)
        }
    }

    /**
     * Requires the kind 10 instance, whose helper the constructor has already installed.
     */
    fun dismiss() {
        (delegate as SplashScreenHelper).dismiss()
    }

    fun removeNode(node: LayoutNode): Boolean {
        // Same attachment check as `addNode`; returns whether the node was present in the set.
        if (!node.isAttached()) {
            Preconditions.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (delegate as SortedNodeSet).remove(node)
    }

    override fun openOverflowMenu(panel: MenuModel?) {
        val parent = delegate as ToolbarActionBar
        val window_callback = parent.windowCallback
        // Acts as a toggle: a showing overflow menu is reported closed. Otherwise the menu opens
        // only if preparing panel 0 succeeds.
        if (parent.decor.toolbar.isOverflowMenuShowing()) {
            window_callback.onPanelClosed(108, panel)
            return
        }
        if (window_callback.onPreparePanel(0, null, panel)) {
            window_callback.onMenuOpened(108, panel)
        }
    }

    /**
     * Nested classes resolve their declaring class recursively and then look up the simple name in
     * its inner-classes scope. Top-level classes use the first package fragment for the parent
     * package. If any step finds nothing, including a classifier that is not a `ClassDescriptor`,
     * the result is null.
     */
    fun resolveClass(javaClass: ReflectJavaClass): ClassDescriptor? {
        val fqName = javaClass.fqName()
        val declaringClass = javaClass.klass.declaringClass
        val outerClass = if (declaringClass != null) {
            ReflectJavaClass(declaringClass)
        } else {
            null
        }
        // When an outer class exists but cannot be resolved, the package lookup is not tried.
        if (outerClass != null) {
            val outerDescriptor = resolveClass(outerClass)
            val scope = outerDescriptor?.innerClassesScope()
            val classifier = scope?.getContributedClassifier(javaClass.name(), LookupLocation.FROM_JAVA_LOADER)
            if (classifier is ClassDescriptor) {
                return classifier
            }
        } else if (fqName != null) {
            val fragment = Iterables.firstOrNull(
                CollectionHelper.toIterable((delegate as PackageFragmentProvider).getPackageFragments(fqName.parent()))
            ) as JavaPackageFragment?
            if (fragment != null) {
                val classScope = fragment.scope.classScope
                return classScope.findClass(javaClass.name(), javaClass)
            }
        }
        return null
    }

    override fun processResults(si: Session?, requestedEntities: Any?, resultMap: Any?): Any? {
        // Records already marked persisted are skipped; each other record is saved as a copy with
        // the persisted flag set to true. `resultMap` is not read, and null is always returned.
        val map = requestedEntities as Map<*, *>
        for (entry in map.entries) {
            val record = entry.value as PersistRecord
            if (!record.persisted) {
                (delegate as PersistStore).save(
                    PersistRecord(record.id, record.type, record.data, true, record.metadata)
                )
            }
        }
        return null
    }

    // Maps a numeric consent source code to its source value.
    fun setConsentFromCode(purpose: ConsentType, code: Int) {
        // Codes -20 and 0 both map to API, and any unlisted code maps to UNSET. The put replaces
        // any earlier source for that purpose.
        val source = when (code) {
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        (delegate as EnumMap<ConsentType, ConsentSource>).put(purpose, source)
    }

    override fun toString(): String {
        when (kind) {
            // Kind 1 yields "\n[" plus "Inner Matrix i …" per polynomial, joined by ",\n" and
            // closed with "]". Two blocks give "\n[Inner Matrix 0 …,\nInner Matrix 1 …]".
            1 -> {
                val blocksArr = delegate as Array<Polynomial>
                var str = "\n["
                for (i in blocksArr.indices) {
                    str += "Inner Matrix ${i} ${blocksArr[i].toString()}"
                    if (i != blocksArr.size - 1) {
                        str = "$str,\n"
                    }
                }
                return "$str]"
            }
            20 -> {
                return (delegate as SortedNodeSet).toString()
            }
            25 -> {
                // Kind 25 yields "1" followed by one source code per `ConsentType` in declaration
                // order, with missing entries encoded as UNSET. The string's length therefore
                // always equals the number of types plus one.
                val sb = StringBuilder("1")
                for (purpose in ConsentType.values()) {
                    var status = (delegate as EnumMap<ConsentType, ConsentSource>).get(purpose)
                    if (status == null) {
                        status = ConsentSource.UNSET
                    }
                    sb.append(status.code)
                }
                return sb.toString()
            }
            else -> {
                return super.toString()
            }
        }
    }

    /**
     * Overwrites any earlier source for the purpose; this requires a kind 25 map delegate.
     */
    fun setConsent(purpose: ConsentType, status: ConsentSource) {
        (delegate as EnumMap<ConsentType, ConsentSource>).put(purpose, status)
    }

    /**
     * Releases the latch whatever the result value is.
     */
    override fun onSuccess(result: Any?) {
        (delegate as CountDownLatch).countDown()
    }

    /**
     * Forwards the I/O failure to the same handler that `onResponse` uses.
     */
    override fun onFailure(call: Call, e: IOException) {
        (delegate as ResponseHandler).handleFailure(e)
    }
}
