package app.billing

import com.android.billingclient.api.BillingClient
import kotlin.coroutines.CoroutineContext

/** Where product queries run ([queryContext]) and the store connection, null until connected. */
class ProductRepository(val queryContext: CoroutineContext, var billingClient: BillingClient?)
