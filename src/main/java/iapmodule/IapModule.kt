/*
 * Registers each JS function with a handler that reads its arguments by unchecked casts and
 * settles the promise it is given. Most handlers launch a coroutine on the app context's scope and
 * run an action there that shares the openIap reference. Three billing queries instead call
 * BillingActionLambda directly with a kind number.
 */
package iapmodule

import android.app.Activity
import app.billing2.ActivityRef
import app.billing2.BillingActionLambda
import app.core.MultiStateSuspendLambda
import app.iap.InitConnectionCoroutine
import app.iap2.FetchProductsAction
import app.iap2.IapSuspendAction
import app.iap2.LaunchExternalLinkAction
import app.iap2.DeepLinkToSubscriptionsAction
import app.store.PurchaseItem
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import modules.Module
import modules.ModuleDefinition
import modules.PromiseHandler

/** The in-app purchase module JS calls as ExpoIap: its connection state and the store calls over OpenIAP. */
class IapModule : Module() {
    /** Serializes initConnection and endConnection. */
    val connectionMutex = Mutex()

    val isInitialized = AtomicBoolean(false)

    /**
     * Volatile, so a value set on one coroutine's thread is seen by the others.
     */
    @Volatile
    var listenersAttached = false

    /** The store listeners' registrations. */
    val listenerState = ConcurrentHashMap<String, Any>()

    /** Events raised before the connection was ready, delivered in order once it is. */
    val bufferedEvents = ConcurrentLinkedQueue<Pair<String, Map<String, Any?>?>>()

    private val openIap = ActivityRef()

    fun openIap(): ActivityRef = openIap

    fun currentActivity(): Activity = appContext.currentActivity() ?: throw IllegalStateException("Activity not available")

    /**
     * A getter, so appContext.m is read again on every launch.
     */
    private val scope: CoroutineScope get() = appContext.m

    @Suppress("UNCHECKED_CAST")
    override fun definition() = ModuleDefinition {
        Name("ExpoIap")

        // A config that is not a map reaches the coroutine as null instead of failing.
        AsyncFunction("initConnection") { config, promise ->
            scope.launch { InitConnectionCoroutine(this@IapModule, promise, config as? Map<String, Any?>).invoke(this) }
        }

        // params: { skus: [...], type: "in-app" | "subs" | "all" }
        AsyncFunction("fetchProducts") { params, promise ->
            val request = params as Map<String, Any?>
            // A missing or non-list skus throws here, before any coroutine starts; a missing type
            // falls back to in-app.
            val skus = (request["skus"] as List<String>).toTypedArray()
            scope.launch { FetchProductsAction(promise, request["type"] as? String ?: "in-app", skus, openIap).run(this) }
        }

        // [purchase { productId, purchaseToken }, isConsumable]
        AsyncFunction("finishTransaction") { args, promise ->
            val (purchase, isConsumable) = (args as Array<Any?>).let { (it[0] as Map<String, Any?>) to (it.getOrNull(1) as Boolean?) }
            // A missing productId becomes an empty string, and the token may be null. isConsumable
            // is null when only one argument was sent.
            val item = PurchaseItem(purchase["productId"] as? String ?: "", purchase["purchaseToken"] as String?)
            scope.launch {
                try {
                    // The primary value is read only when the coroutine runs. Any Exception,
                    // including cancellation, rejects the promise; otherwise it resolves true.
                    IapSuspendAction(openIap.state.value.primary, item, isConsumable).run(this)
                    promise.resolve(true)
                } catch (e: Exception) {
                    promise.reject(e)
                }
            }
        }

        // The promise is used as is when it already has the expected type; otherwise it is wrapped
        // in an object that forwards every PromiseHandler call to it.
        AsyncFunction("endConnection") { _, promise ->
            val settle = promise as? Gh.m_2 ?: object : Gh.m_2, PromiseHandler by promise {}
            scope.launch(block = MultiStateSuspendLambda(this@IapModule, settle, null, 8) as suspend CoroutineScope.() -> Unit)
        }

        AsyncFunction("launchExternalLinkAndroid") { params, promise ->
            scope.launch { LaunchExternalLinkAction(params as Map<String, Any?>, promise, openIap).run(this) }
        }

        AsyncFunction("deepLinkToSubscriptionsAndroid") { params, promise ->
            val options = params as Map<String, Any?>
            scope.launch {
                // A missing package name or sku is passed as an empty string.
                DeepLinkToSubscriptionsAction(promise, options["packageNameAndroid"] as? String ?: "", options["skuAndroid"] as? String ?: "", openIap).run(this)
            }
        }

        // These three run on the calling thread rather than on scope, and the number selects the
        // billing action.
        AsyncFunction("showAlternativeBillingDialogAndroid") { _, promise -> BillingActionLambda(openIap, 0).invoke(arrayOf(promise)) }

        AsyncFunction("getStorefront") { _, promise -> BillingActionLambda(openIap, 2).invoke(arrayOf(promise)) }

        AsyncFunction("checkAlternativeBillingAvailabilityAndroid") { _, promise -> BillingActionLambda(openIap, 3).invoke(arrayOf(promise)) }
    }
}
