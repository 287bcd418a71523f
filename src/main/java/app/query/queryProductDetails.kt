package app.query

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** Asks the store for the details of [productIds] of [productType] ("inapp" or "subs"), on [context]. */
suspend fun queryProductDetails(
    client: BillingClient,
    context: CoroutineContext,
    productIds: List<String>,
    productType: String,
): List<ProductDetails> = withContext(context) { client.queryProductDetails(productType, productIds) }
