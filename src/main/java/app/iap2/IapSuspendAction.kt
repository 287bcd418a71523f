/*
 * Wraps single operations, mostly billing and UI work, in classes whose suspending run method does
 * the work once. Callback APIs such as billing consume, acknowledge and PDF printing become
 * suspension through suspendCancellableCoroutine, so run returns only when the callback fires. The
 * promise-based actions share one shape. They read inputs, reach the store through an ActivityRef,
 * then either resolve the promise or log under "ExpoIap" and reject it on any Exception. The two
 * channel actions loop until their channel closes and launch a handler per item without waiting
 * for it.
 */
package app.iap2

import P5.b_2
import android.app.Activity
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.ScrollCaptureSession
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.billing2.ActivityRef
import app.bridge.PromiseHandler
import app.capture.ScrollCaptureHandler
import app.billing.AllProductsResult
import app.billing.InAppProductsResult
import app.billing.QueryRequest
import app.billing.SubscriptionProductsResult
import app.catalog.ProductTypes
import app.geometry.CaptureRect
import app.graphics.ViewConfig
import app.handlers.UiEventHandler
import app.handlers.UiSignalHandler
import app.playback.ThumbnailTask
import app.printing.PdfPrinter
import app.printing.PrintResultCallback
import app.printing.PrintingModule
import app.store.DeepLinkRequest
import app.store.DeveloperError
import app.store.ErrorMessages
import app.store.ExternalLinkRequest
import app.store.FailureResult
import app.store.IapException
import app.store.IapStore
import app.store.LaunchMode
import app.store.LinkType
import app.store.PurchaseItem
import app.store.ServiceError
import app.store.StorePurchase
import app.ui.UiEvent
import app.ui.UiSignal
import app.util.AppContextHolder
import b5.w_2
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.modules.Module
import expo.modules.print.PrintOptions
import expo.modules.video.records.VideoThumbnailOptions
import j5.o
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.File
import java.util.function.Consumer
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.time.Duration

/**
 * Finishes a purchase with the billing client: it consumes the purchase when skipAck is true and
 * otherwise acknowledges it.
 */
class IapSuspendAction(private val config: IapStore, private val purchase: StorePurchase, private val skipAck: Boolean?) {

    suspend fun run(scope: CoroutineScope) {
        // A missing client and a client that is not ready fail the same way, by throwing
        // FailureResult, before the purchase is read.
        val client = config.billingClient ?: throw FailureResult
        if (!client.isReady) throw FailureResult
        // The cast throws ClassCastException for any other StorePurchase type; a null token
        // becomes an empty string, so the blank check below rejects it too.
        val token: String = (purchase as PurchaseItem).purchaseToken ?: ""
        if (token.isBlank()) throw IapException("Missing purchase token on purchase")
        val result: BillingResult
        // Only true selects consume; false and null both fall through to acknowledge.
        if (skipAck == true) {
            val params = ConsumeParams.newBuilder().setPurchaseToken(token).build()
            // Suspends until the billing client calls the listener; the listener's second argument
            // is ignored and only the BillingResult is kept.
            result = suspendCancellableCoroutine { continuation ->
                client.consumeAsync(params) { billingResult, _ -> continuation.resume(billingResult) }
            }
        } else {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()
            result = suspendCancellableCoroutine { continuation ->
                client.acknowledgePurchase(params) { billingResult -> continuation.resume(billingResult) }
            }
        }
        // Any response code other than OK surfaces as an IapException carrying the billing
        // client's debug message.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) throw IapException(result.debugMessage)
    }
}

class ConstraintTrackingWorkerAction(private val worker: ConstraintTrackingWorker, private val delegate: w_2, private val tracker: b_2, private val spec: o) {

    suspend fun run(scope: CoroutineScope): Any? {
        return ConstraintTrackingWorker.a(worker, delegate, tracker, spec)
    }
}

/**
 * Extracts one thumbnail per requested time from a shared MediaMetadataRetriever.
 */
class FetchThumbnailsAction(private val times: List<Duration>, private val module: Module, private val options: VideoThumbnailOptions) {

    suspend fun run(videoRetriever: MediaMetadataRetriever): List<Any?> {
        // Each load starts with async on the module's background scope rather than the caller's,
        // so with three times all three deferreds are started before any is awaited.
        val thumbnails = times.map { time ->
            module.appContext.backgroundCoroutineScope.async { ThumbnailTask.load(videoRetriever, time, options) }
        }
        // Results keep the order of times; awaitAll fails as soon as any load throws.
        return thumbnails.awaitAll()
    }
}

/**
 * Forwards UI events to the handler and drops a received event when another is already queued
 * behind it.
 */
class LatestEventAction(private val channel: Channel<UiEvent>, private val handler: UiEventHandler) {

    suspend fun run(scope: CoroutineScope) {
        for (event in channel) {
            // Skip ahead to the newest queued event, if one is already waiting
            val latest = channel.tryReceive().getOrNull() ?: event
            // The handler runs in its own coroutine, so the loop goes straight back to receiving
            // and handlers can overlap. For example, with A, B and C queued, A is received, B is
            // taken by tryReceive and handled, then C is received and handled, so only A is
            // dropped.
            scope.launch { handler.handle(latest) }
        }
    }
}

/**
 * Runs the same loop as LatestEventAction for UiSignal values and UiSignalHandler, ending only
 * when the channel closes.
 */
class LatestSignalAction(private val channel: Channel<UiSignal>, private val handler: UiSignalHandler) {

    suspend fun run(scope: CoroutineScope) {
        for (signal in channel) {
            // Skip ahead to the newest queued signal, if one is already waiting
            val latest = channel.tryReceive().getOrNull() ?: signal
            scope.launch { handler.handle(latest) }
        }
    }
}

class LaunchExternalLinkAction(private val params: Map<String, Any?>, private val promise: PromiseHandler, private val holder: ActivityRef) {

    suspend fun run(scope: CoroutineScope) {
        try {
            // A failure to get the activity is logged but not rethrown; it leaves activity null,
            // which the next check turns into a ServiceError rejection.
            val activityResult = runCatching { ActivityRef.activity(holder) }
            val failure = activityResult.exceptionOrNull()
            if (failure != null) {
                Log.e("ExpoIap", "launchExternalLinkAndroid activity failed: " + failure.localizedMessage, failure)
            }
            val activity = activityResult.getOrNull() as Activity?
            if (activity == null) { promise.reject(ServiceError.CODE, "Activity not available", null); return }
            val billingProgram = params["billingProgram"] as? String
            // When launchMode or linkType is missing or not a string, it defaults to
            // "unspecified". The when blocks below map that value, and any unrecognised string, to
            // Unspecified.
            val launchModeStr = params["launchMode"] as? String ?: "unspecified"
            val linkTypeStr = params["linkType"] as? String ?: "unspecified"
            val linkUri = params["linkUri"] as? String

            // billingProgram is checked first, so if both it and linkUri are missing only its
            // error is reported. Each rejection returns before the store is touched.
            if (billingProgram.isNullOrBlank()) { promise.reject(DeveloperError.CODE, "`billingProgram` is a required parameter.", null); return }
            if (linkUri.isNullOrBlank()) { promise.reject(DeveloperError.CODE, "`linkUri` is a required and non-empty parameter.", null); return }

            val request = ExternalLinkRequest(
                billingProgram = ActivityRef.billing(holder, billingProgram),
                launchMode = when (launchModeStr) {
                    "launch-in-external-browser-or-app" -> LaunchMode.LaunchInExternalBrowserOrApp
                    "caller-will-launch-link" -> LaunchMode.CallerWillLaunchLink
                    else -> LaunchMode.Unspecified
                },
                linkType = when (linkTypeStr) {
                    "link-to-digital-content-offer" -> LinkType.LinkToDigitalContentOffer
                    "link-to-app-download" -> LinkType.LinkToAppDownload
                    else -> LinkType.Unspecified
                },
                linkUri = linkUri
            )

            val state = holder.state.value
            val store = state.primary
            // The store call runs on the IO dispatcher, and its Boolean is resolved as is, so
            // false resolves rather than rejects.
            val ok: Boolean = withContext(Dispatchers.IO) { store.launchExternalLink(request, activity) }
            AppContextHolder.check(ok, "launchExternalLinkAndroid")
            promise.resolve(ok)
        } catch (e: Exception) {
            Log.e("ExpoIap", "launchExternalLinkAndroid failed: ${e.localizedMessage}", e)
            promise.reject(ServiceError.CODE, e.message, e)
        }
    }
}

/**
 * Queries product details for the given SKUs, with the type string resolved through
 * ProductTypes.lookup.
 */
class FetchProductsAction(private val promise: PromiseHandler, private val type: String, private val skus: Array<String>, private val holder: ActivityRef) {

    suspend fun run(scope: CoroutineScope) {
        try {
            val productQueryRequest = QueryRequest(
                productIds = skus.toList(),
                type = ProductTypes.lookup(type)
            )

            val response = holder.client().query(productQueryRequest)
            // Each known result kind is mapped with toRecord; any other kind resolves as an empty
            // list rather than failing.
            val products: List<Any?> = when (response) {
                is InAppProductsResult -> response.products.map { it.toRecord() }
                is SubscriptionProductsResult -> response.products.map { it.toRecord() }
                is AllProductsResult -> response.products.map { it.toRecord() }
                else -> emptyList<Any>()
            }
            AppContextHolder.check(products, "fetchProducts")

            promise.resolve(products)
        } catch (e: Exception) {
            Log.e("ExpoIap", "fetchProducts failed: ${e.localizedMessage}", e)
            // Rejects with ErrorMessages.Fetch and passes only the exception's message, with no
            // cause.
            promise.reject(ErrorMessages.Fetch, e.message, null)
        }
    }
}

class DeepLinkToSubscriptionsAction(private val promise: PromiseHandler, private val packageName: String, private val sku: String, private val holder: ActivityRef) {

    suspend fun run(scope: CoroutineScope) {
        try {
            holder.client().deepLink(DeepLinkRequest(packageName = packageName, sku = sku))
            AppContextHolder.check(true, "deepLinkToSubscriptionsAndroid")
            // Success carries no value, so the promise resolves with null.
            promise.resolve(null)
        } catch (e: Exception) {
            Log.e("ExpoIap", "deepLinkToSubscriptionsAndroid failed: ${e.localizedMessage}", e)
            promise.reject(ServiceError.CODE, e.message, null)
        }
    }
}

/**
 * Answers a scroll-capture request by copying the bounds into a CaptureRect, asking the handler
 * for the image and converting its result back to a Rect.
 */
class ScrollCaptureCallbackAction(private val callback: ScrollCaptureHandler, private val session: ScrollCaptureSession, private val scrollBounds: Rect, private val onReady: Consumer<Rect>) {

    suspend fun run(scope: CoroutineScope) {
        val captureRect = CaptureRect(scrollBounds.left, scrollBounds.top, scrollBounds.right, scrollBounds.bottom)
        val finalRect = ScrollCaptureHandler.requestImage(callback, session, captureRect)
        // onReady is called only if requestImage returns normally.
        onReady.accept(ViewConfig.toRect(finalRect))
    }
}

class PrintManagerPrintToFileAction(private val printingModule: PrintingModule, private val attributes: PrintOptions, private val outputFile: Ref.ObjectRef<File>, private val outputDescriptor: Ref.ObjectRef<ParcelFileDescriptor>) {

    suspend fun run(scope: CoroutineScope): Any? {
        // The file and descriptor are read from their holders when printing starts. The
        // continuation goes to PrintResultCallback, and the value it resumes with becomes run's
        // result. A module context that is not a ReactApplicationContext makes the cast throw.
        return suspendCancellableCoroutine<Any?> { continuation ->
            PdfPrinter(printingModule.context as ReactApplicationContext, attributes)
                .print(outputFile.element, outputDescriptor.element, PrintResultCallback(attributes, continuation))
        }
    }
}
