/*
 * Holds four unrelated suspend tasks in one class. The private constructor stores the arguments in
 * generic slots along with a case number, each public constructor picks the case and the slot
 * order, and invoke casts the slots back and branches on that number. Case 0 runs a block under a
 * guard's lock, case 1 re-emits the global animator duration scale on each channel signal, case 2
 * repeats a spring selection animation forever, and any other case loads billing product details.
 * The scope given to invoke must match the case: a CoroutineScope for cases 0 and 2, and a
 * FlowCollector of Float for case 1.
 */
package app.core2

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.SpringSpec
import app.billing.AllProductsResult
import app.billing.BillingUnavailableError
import app.billing.EmptyQueryError
import app.billing.InAppEntry
import app.billing.InAppProductsResult
import app.billing.ProductEntry
import app.billing.ProductRepository
import app.billing.ProductType
import app.billing.QueryRequest
import app.billing.SubscriptionEntry
import app.billing.SubscriptionProductsResult
import app.core.FloatState
import app.core.SelectionState
import app.internal.animateSelection
import app.products.toInAppProduct
import app.products.toSubscriptionProduct
import app.query.queryProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

/**
 * What each slot holds depends on caseIndex, and the constructor arguments below are not stored in
 * the order they are declared.
 */
class ProductFetchLambda private constructor(
    private val caseIndex: Int,
    private val pending: Any?,
    private val receiver: Any?,
    private val extra: Any?,
    private val input: Any? = null,
    private val argument: Any? = null,
) {
    /**
     * The guard goes into pending, the priority into receiver and the block into extra.
     */
    constructor(priority: MutationPriority, guard: MutationGuard, block: suspend () -> Any?) :
        this(0, guard, priority, block)

    /**
     * The observer goes into pending, the channel into receiver, the context into extra, the uri
     * into input and the resolver into argument.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: ContentObserver,
        channel: Channel<*>,
        context: Context,
    ) : this(1, observer, channel, context, uri, resolver)

    /**
     * The items go into pending, the selection into receiver, the float state into extra and the
     * animatable into input.
     */
    constructor(
        animatable: Animatable<*, *>,
        items: List<*>,
        selection: SelectionState,
        floatState: FloatState,
    ) : this(2, items, selection, floatState, animatable)

    constructor(repository: ProductRepository, request: QueryRequest) :
        this(3, null, repository, request)

    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(scope: Any?): Any? = when (caseIndex) {
        0 -> runMutation(scope as CoroutineScope)
        1 -> runAnimatorScale(scope as FlowCollector<Float>)
        2 -> runSelection(scope as CoroutineScope)
        else -> fetchProducts()
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runMutation(scope: CoroutineScope): Any? {
        val guard = pending as MutationGuard
        val block = extra as suspend () -> Any?
        val mutation = ActiveMutation(receiver as MutationPriority, scope.coroutineContext[Job]!!)
        // The mutation is handed to claim before the lock is awaited, so it is registered while it
        // still waits.
        MutationGuard.claim(guard, mutation)
        // Holding the lock makes blocks on the same guard run one at a time.
        return guard.lock.withLock {
            try {
                block()
            } finally {
                // Only clears the slot if no newer mutation has replaced this one
                guard.current.compareAndSet(mutation, null)
            }
        }
    }

    private suspend fun runAnimatorScale(collector: FlowCollector<Float>) {
        val resolver = argument as ContentResolver
        val observer = pending as ContentObserver
        // The finally block unregisters the observer even when collection is cancelled or emit
        // throws.
        resolver.registerContentObserver(input as Uri, false, observer)
        try {
            // Each signal on the channel means the setting may have changed
            for (signal in receiver as Channel<*>) {
                val context = extra as Context
                // This reads through the context's resolver, not the one passed in, and falls back
                // to 1.0f when the setting is missing.
                val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                collector.emit(scale)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }

    private suspend fun runSelection(scope: CoroutineScope): Nothing {
        // Damping ratio 0.6, stiffness 200 and visibility threshold 0.1.
        val spec = SpringSpec(0.6f, 200.0f, 0.1f)
        while (true) {
            val animatable = input as Animatable<*, *>
            val items = pending as List<*>
            val selection = receiver as SelectionState
            val floatState = extra as FloatState
            val animation = scope.async {
                animateSelection(animatable, spec, items, selection, floatState)
            }
            // Each pass lasts at least 650 ms: an animation that takes 400 ms still gives a 650 ms
            // pass, while one that takes 900 ms stretches the pass to 900 ms.
            delay(650L)
            animation.await()
        }
    }

    private suspend fun fetchProducts(): Any {
        val repository = receiver as ProductRepository
        val queryContext = repository.queryContext
        val request = extra as QueryRequest
        val client = repository.billingClient
        // Readiness is checked first, so an unavailable client is reported even when the ids are
        // empty.
        if (client == null || !client.isReady) {
            throw BillingUnavailableError
        }
        // An empty id list is accepted only for ProductType.All.
        if (request.productIds.isEmpty() && request.type != ProductType.All) {
            throw EmptyQueryError
        }
        return when (request.type) {
            ProductType.InApp -> InAppProductsResult(
                queryProductDetails(client, queryContext, request.productIds, "inapp").map { it.toInAppProduct() }
            )
            ProductType.Subscription -> SubscriptionProductsResult(
                queryProductDetails(client, queryContext, request.productIds, "subs").map { it.toSubscriptionProduct() }
            )
            ProductType.All -> {
                val entries = ArrayList<ProductEntry>()
                val inAppIds = LinkedHashSet<String>()
                var firstError: Throwable? = null

                val inAppResult = runCatching {
                    queryProductDetails(client, queryContext, request.productIds, "inapp")
                }
                // Only the first failure is kept, so an in-app error takes priority over a
                // subscription error.
                inAppResult.exceptionOrNull()?.let { firstError = firstError ?: it }
                for (details in inAppResult.getOrDefault(emptyList())) {
                    entries.add(InAppEntry(details.toInAppProduct()))
                    inAppIds.add(details.productId)
                }

                val subsResult = runCatching {
                    queryProductDetails(client, queryContext, request.productIds, "subs")
                }
                subsResult.exceptionOrNull()?.let { firstError = firstError ?: it }
                for (details in subsResult.getOrDefault(emptyList())) {
                    // A product already listed as in-app is not added again
                    if (!inAppIds.contains(details.productId)) {
                        entries.add(SubscriptionEntry(details.toSubscriptionProduct()))
                    }
                }

                // Failures only surface when nothing at all could be loaded
                if (entries.isEmpty()) {
                    // If in-app fails but subscriptions return two items, those two are returned
                    // and the error is dropped.
                    firstError?.let { throw it }
                }

                var result: List<ProductEntry> = entries
                // With no ids given, the order is all in-app entries first, then subscriptions.
                if (request.productIds.isNotEmpty()) {
                    // Return the entries in the order the ids were requested
                    val byId = entries.associateBy { entry ->
                        when (entry) {
                            is InAppEntry -> entry.product.productId
                            is SubscriptionEntry -> entry.product.productId
                        }
                    }
                    // Ids with no match are dropped: with ids [b, a, x] and entries for a and b,
                    // the result is [b, a].
                    result = request.productIds.mapNotNull { byId[it] }
                }
                AllProductsResult(result)
            }
        }
    }
}
